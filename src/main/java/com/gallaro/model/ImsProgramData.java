/*
 * Describes a program tied to an institute id, with class, subject, course and program names,
 * fees, duration, demo text, its own id and today_demo, and makes it parcelable. Nine fields
 * travel as strings; today_demo is a nullable Integer sent with writeValue at the third position.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImsProgramData implements Parcelable {
    private String class_name;
    private String subject_name;
    /**
     * A boxed Integer, so an absent value stays null rather than reading as 0; callers that unbox
     * it must handle null.
     */
    private Integer today_demo;
    private String inst_id;
    private String id;
    private String fees;
    private String prog_name;
    private String course_name;
    private String duration;
    private String demo;

    /**
     * Leaves all ten fields null; within this class only the Parcel constructor assigns them.
     */
    public ImsProgramData() {
    }

    public String getClass_name() {
        return class_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public Integer getToday_demo() {
        return today_demo;
    }

    public String getInst_id() {
        return inst_id;
    }

    public String getId() {
        return id;
    }

    public String getFees() {
        return fees;
    }

    public String getProg_name() {
        return prog_name;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getDuration() {
        return duration;
    }

    public String getDemo() {
        return demo;
    }

    protected ImsProgramData(Parcel in) {
        class_name = in.readString();
        subject_name = in.readString();
        // readValue uses the type tag written before the value to return null or an Integer;
        // reading it with readInt would return the tag and shift every field after it.
        today_demo = (Integer) in.readValue(Integer.class.getClassLoader());
        inst_id = in.readString();
        id = in.readString();
        fees = in.readString();
        prog_name = in.readString();
        course_name = in.readString();
        duration = in.readString();
        demo = in.readString();
    }

    public static final Creator<ImsProgramData> CREATOR = new Creator<ImsProgramData>() {
        @Override
        public ImsProgramData createFromParcel(Parcel in) {
            return new ImsProgramData(in);
        }

        @Override
        public ImsProgramData[] newArray(int size) {
            return new ImsProgramData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(class_name);
        dest.writeString(subject_name);
        // Writes a tag and then the value; for null only the tag is written, which readValue maps
        // back to null.
        dest.writeValue(today_demo);
        dest.writeString(inst_id);
        dest.writeString(id);
        dest.writeString(fees);
        dest.writeString(prog_name);
        dest.writeString(course_name);
        dest.writeString(duration);
        dest.writeString(demo);
    }
}
