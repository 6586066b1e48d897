/*
 * Read-only holder for one story: heading, text, author name, story image, add date and profile
 * image. It implements Serializable rather than Parcelable, so Java serialization writes its six
 * String fields without any hand-written ordering.
 */
package com.gallaro.teacherapp.model;

import java.io.Serializable;

public class StoriesDataTeacher implements Serializable {
    private String heading;
    private String story;
    private String first_name;
    private String story_img;
    private String add_date;
    private String profile_img;

    public String getHeading() {
        return heading;
    }

    public String getStory() {
        return story;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getStory_img() {
        return story_img;
    }

    public String getAdd_date() {
        return add_date;
    }

    public String getProfile_img() {
        return profile_img;
    }
}
