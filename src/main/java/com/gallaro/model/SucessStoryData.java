/*
 * Holds a success story with heading, story text, user type, first name and image string, all
 * read-only here. It moves between components as a Parcelable that writes the five strings in
 * declaration order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SucessStoryData implements Parcelable {
    private String heading;
    private String story;
    private String user_type;
    private String first_name;
    private String story_img;

    public SucessStoryData() {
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

    public String getStory_img() {
        return story_img;
    }

    /**
     * Reads heading, story, user type, first name, then image, the same order as writeToParcel. If
     * one side gains or loses a field without the other, later strings shift; dropping the heading
     * read, for example, would put the story text into heading.
     */
    protected SucessStoryData(Parcel in) {
        heading = in.readString();
        story = in.readString();
        user_type = in.readString();
        first_name = in.readString();
        story_img = in.readString();
    }

    public static final Creator<SucessStoryData> CREATOR = new Creator<SucessStoryData>() {
        @Override
        public SucessStoryData createFromParcel(Parcel in) {
            return new SucessStoryData(in);
        }

        @Override
        public SucessStoryData[] newArray(int size) {
            return new SucessStoryData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(heading);
        dest.writeString(story);
        dest.writeString(user_type);
        dest.writeString(first_name);
        dest.writeString(story_img);
    }
}
