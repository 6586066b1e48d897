/*
 * Wraps a list of ActivityData that starts empty rather than null.
 */
package com.gallaro.teacherapp.model;

import java.util.ArrayList;
import java.util.List;

public class MainActivityResponse {
    private List<ActivityData> activity = new ArrayList<>();

    public List<ActivityData> getActivity() {
        return activity;
    }
}
