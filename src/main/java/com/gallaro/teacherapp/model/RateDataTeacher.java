/*
 * Read-only holder for one rating entry: the rater's name and picture plus rating, performance and
 * review text, all as strings with getters only.
 */
package com.gallaro.teacherapp.model;

public class RateDataTeacher {
    private String first_name;
    private String rating;
    private String perfarmance;
    private String review;
    private String profile_pic;

    public String getFirst_name() {
        return first_name;
    }

    public String getRating() {
        return rating;
    }

    public String getPerfarmance() {
        return perfarmance;
    }

    public String getReview() {
        return review;
    }

    public String getProfile_pic() {
        return profile_pic;
    }
}
