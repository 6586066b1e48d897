/*
 * Holds a list of rating entries that starts empty rather than null.
 */
package com.gallaro.model;

import java.util.ArrayList;
import java.util.List;

public class MainResponseRatingParameter {
    private List<RatingData> data = new ArrayList<>();

    public List<RatingData> getData() {
        return data;
    }
}
