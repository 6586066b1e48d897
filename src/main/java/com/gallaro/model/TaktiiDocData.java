/*
 * Describes one document entry by subject, topic, class name, document type, URL and description,
 * all strings with getters only. It is Parcelable, writing and reading the six strings in
 * declaration order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TaktiiDocData implements Parcelable {
    private String subject;
    private String topic;
    private String class_name;
    private String doc_type;
    /**
     * Kept as plain text. Nothing here checks that it is a well-formed address, so callers must
     * handle null or malformed values.
     */
    private String url;
    private String desc;

    public TaktiiDocData() {
    }

    public String getSubject() {
        return subject;
    }

    public String getTopic() {
        return topic;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getDoc_type() {
        return doc_type;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Field order must match writeToParcel exactly: subject first, description last.
     */
    protected TaktiiDocData(Parcel in) {
        subject = in.readString();
        topic = in.readString();
        class_name = in.readString();
        doc_type = in.readString();
        url = in.readString();
        desc = in.readString();
    }

    public static final Creator<TaktiiDocData> CREATOR = new Creator<TaktiiDocData>() {
        @Override
        public TaktiiDocData createFromParcel(Parcel in) {
            return new TaktiiDocData(in);
        }

        @Override
        public TaktiiDocData[] newArray(int size) {
            return new TaktiiDocData[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subject);
        dest.writeString(topic);
        dest.writeString(class_name);
        dest.writeString(doc_type);
        dest.writeString(url);
        dest.writeString(desc);
    }
}
