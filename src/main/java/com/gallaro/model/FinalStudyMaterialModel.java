/*
 * Carries eight string fields of one study-material entry as a Parcelable that exposes getters
 * only. Within this class, only the Parcel constructor sets the fields, reading them in the order
 * writeToParcel writes them. The public no-argument constructor leaves all eight null.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FinalStudyMaterialModel implements Parcelable {

    private String subject_name;
    private String title;
    private String description;
    private String created_at;
    private String content_view;
    /**
     * rating_number and content_view are held as strings, so any caller that needs numbers must
     * parse them.
     */
    private String rating_number;
    private String teacher_name;
    private String profile_img;

    public String getSubject_name() {
        return subject_name;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getContent_view() {
        return content_view;
    }

    public String getRating_number() {
        return rating_number;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getProfile_img() {
        return profile_img;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order subject_name, title, description, created_at, content_view, rating_number,
        // teacher_name, profile_img is the Parcel layout and must match the reads one for one.
        dest.writeString(this.subject_name);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.created_at);
        dest.writeString(this.content_view);
        dest.writeString(this.rating_number);
        dest.writeString(this.teacher_name);
        dest.writeString(this.profile_img);
    }

    /**
     * This public constructor exists alongside the protected Parcel constructor. With no setters,
     * an instance made here stays empty within this class.
     */
    public FinalStudyMaterialModel() {
    }

    protected FinalStudyMaterialModel(Parcel in) {
        this.subject_name = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.created_at = in.readString();
        this.content_view = in.readString();
        this.rating_number = in.readString();
        this.teacher_name = in.readString();
        this.profile_img = in.readString();
    }

    public static final Parcelable.Creator<FinalStudyMaterialModel> CREATOR = new Parcelable.Creator<FinalStudyMaterialModel>() {
        @Override
        public FinalStudyMaterialModel createFromParcel(Parcel source) {
            return new FinalStudyMaterialModel(source);
        }

        @Override
        public FinalStudyMaterialModel[] newArray(int size) {
            return new FinalStudyMaterialModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
