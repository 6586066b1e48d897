/*
 * Carries one story entry as seven strings: story image, profile image, creation value, heading,
 * story text, user type and first name. Instances are read-only here and move between components
 * as Parcelables by writing and reading the seven strings in the same order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StoryData implements Parcelable {
    private String story_img;
    private String profile_img;
    private String created;
    private String heading;
    private String story;
    private String user_type;
    private String first_name;

    public StoryData() {
    }

    public String getStory_img() {
        return story_img;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public String getCreated() {
        return created;
    }

    public String getHeading() {
        return heading;
    }

    public String getStory() {
        return story;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getFirst_name() {
        return first_name;
    }

    /**
     * Seven sequential readString calls mirror writeToParcel field for field. A new field must go
     * at the same position on both sides, or values land in the wrong fields.
     */
    protected StoryData(Parcel in) {
        story_img = in.readString();
        profile_img = in.readString();
        created = in.readString();
        heading = in.readString();
        story = in.readString();
        user_type = in.readString();
        first_name = in.readString();
    }

    public static final Creator<StoryData> CREATOR = new Creator<StoryData>() {
        @Override
        public StoryData createFromParcel(Parcel in) {
            return new StoryData(in);
        }

        @Override
        public StoryData[] newArray(int size) {
            return new StoryData[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings, with no file descriptors to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(story_img);
        dest.writeString(profile_img);
        dest.writeString(created);
        dest.writeString(heading);
        dest.writeString(story);
        dest.writeString(user_type);
        dest.writeString(first_name);
    }
}
