/*
 * Pairs a category with question content, both strings, as a Parcelable. Quiz builds it from a
 * JSON question and a caller-given category, then parcels it inside the quiz.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionData implements Parcelable {
    private String category;
    private String content;

    /**
     * The only public constructor; both values are fixed after construction because there are no
     * setters. Either may be null.
     */
    public QuestionData(String category, String content) {
        this.category = category;
        this.content = content;
    }

    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    /**
     * Reads category then content, the same order writeToParcel uses.
     */
    protected QuestionData(Parcel in) {
        category = in.readString();
        content = in.readString();
    }

    public static final Creator<QuestionData> CREATOR = new Creator<QuestionData>() {
        @Override
        public QuestionData createFromParcel(Parcel in) {
            return new QuestionData(in);
        }

        @Override
        public QuestionData[] newArray(int size) {
            return new QuestionData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeString(content);
    }
}
