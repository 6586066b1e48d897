/*
 * Represents one answer option, its text and whether it is correct, fixed at construction and
 * parcelable for passing between components.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Choice implements Parcelable {
    private String content;
    private boolean correct;

    /**
     * The only public constructor requires both values, and there are no setters, so a Choice
     * cannot change after it is built.
     */
    public Choice(String content, boolean correct) {
        this.content = content;
        this.correct = correct;
    }

    public String getContent() {
        return content;
    }

    public boolean isCorrect() {
        return correct;
    }

    protected Choice(Parcel in) {
        content = in.readString();
        // correct is stored as a single byte and read back as true for any non-zero value.
        correct = in.readByte() != 0;
    }

    public static final Creator<Choice> CREATOR = new Creator<Choice>() {
        @Override
        public Choice createFromParcel(Parcel in) {
            return new Choice(in);
        }

        @Override
        public Choice[] newArray(int size) {
            return new Choice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeByte(correct ? (byte) 1 : (byte) 0);
    }
}
