/*
 * Holds an expert batch and passes it through a Parcel. Its fields are chapter, subject and class
 * names, fee, hour, day name, start and end times, start and end dates, id, topic, title, batch
 * code and class id. All fifteen are strings with getters only, and inside this class only the
 * Parcel constructor assigns them. No date, time or fee is parsed or checked here.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpertBatchModel implements Parcelable {
    private String chapter_name;
    private String subject_name;
    private String class_name;
    private String batch_fee;
    private String hour;
    private String day_name;
    private String batch_start_time;
    private String batch_end_time;
    private String batch_start_date;
    private String batch_end_date;
    private String id;
    private String topic;
    private String title;
    private String batch_code;
    private String class_id;

    public ExpertBatchModel() {
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getBatch_fee() {
        return batch_fee;
    }

    public String getHour() {
        return hour;
    }

    public String getDay_name() {
        return day_name;
    }

    public String getBatch_start_time() {
        return batch_start_time;
    }

    public String getBatch_end_time() {
        return batch_end_time;
    }

    public String getBatch_start_date() {
        return batch_start_date;
    }

    public String getBatch_end_date() {
        return batch_end_date;
    }

    public String getId() {
        return id;
    }

    public String getTopic() {
        return topic;
    }

    public String getTitle() {
        return title;
    }

    public String getBatch_code() {
        return batch_code;
    }

    public String getClass_id() {
        return class_id;
    }

    /**
     * Reads the fifteen strings in the exact sequence writeToParcel writes them. With this many
     * fields of one type, a swapped pair would not fail. It would silently place, for example,
     * batch_start_time into batch_end_time, so any change must be mirrored slot for slot in both
     * methods.
     */
    protected ExpertBatchModel(Parcel in) {
        chapter_name = in.readString();
        subject_name = in.readString();
        class_name = in.readString();
        batch_fee = in.readString();
        hour = in.readString();
        day_name = in.readString();
        batch_start_time = in.readString();
        batch_end_time = in.readString();
        batch_start_date = in.readString();
        batch_end_date = in.readString();
        id = in.readString();
        topic = in.readString();
        title = in.readString();
        batch_code = in.readString();
        class_id = in.readString();
    }

    /**
     * Android looks up CREATOR by name. createFromParcel delegates to the Parcel constructor, and
     * newArray sizes typed arrays for lists of batches.
     */
    public static final Creator<ExpertBatchModel> CREATOR = new Creator<ExpertBatchModel>() {
        @Override
        public ExpertBatchModel createFromParcel(Parcel in) {
            return new ExpertBatchModel(in);
        }

        @Override
        public ExpertBatchModel[] newArray(int size) {
            return new ExpertBatchModel[size];
        }
    };

    /**
     * 0 signals that the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null fields are written as null and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chapter_name);
        dest.writeString(subject_name);
        dest.writeString(class_name);
        dest.writeString(batch_fee);
        dest.writeString(hour);
        dest.writeString(day_name);
        dest.writeString(batch_start_time);
        dest.writeString(batch_end_time);
        dest.writeString(batch_start_date);
        dest.writeString(batch_end_date);
        dest.writeString(id);
        dest.writeString(topic);
        dest.writeString(title);
        dest.writeString(batch_code);
        dest.writeString(class_id);
    }
}
