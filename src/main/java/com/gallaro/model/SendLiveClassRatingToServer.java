/*
 * Collects a rating submission: a list of RatingData entries, an optional comment string and a
 * float total, each filled in through its own setter.
 */
package com.gallaro.model;

import java.util.ArrayList;
import java.util.List;

public class SendLiveClassRatingToServer {
    /**
     * Starts as an empty list, so an instance never passed to setRatings still holds a non-null
     * list.
     */
    private List<RatingData> ratings = new ArrayList<>();
    private String comment;
    private float total_rating;

    public void setRatings(List<RatingData> ratings) {
        this.ratings = ratings;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setTotal_rating(float total_rating) {
        this.total_rating = total_rating;
    }
}
