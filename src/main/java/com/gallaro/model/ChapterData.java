/*
 * Holds the name, data_amount, pay_type and chapter_id strings for one entry as a Parcelable that
 * exposes only getters. Values arrive through the parcel constructor, and the public no-argument
 * constructor leaves all four null.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ChapterData implements Parcelable {
    private String name;
    private String data_amount;
    private String pay_type;
    private String chapter_id;

    public String getChapter_id() {
        return chapter_id;
    }

    public String getName() {
        return name;
    }

    public String getData_amount() {
        return data_amount;
    }

    public String getPay_type() {
        return pay_type;
    }

    public ChapterData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The four strings are written in the same order that the parcel constructor reads them,
        // with chapter_id last in both.
        dest.writeString(name);
        dest.writeString(data_amount);
        dest.writeString(pay_type);
        dest.writeString(chapter_id);
    }

    public static final Creator<ChapterData> CREATOR = new Creator<ChapterData>() {
        @Override
        public ChapterData createFromParcel(Parcel in) {
            return new ChapterData(in);
        }

        @Override
        public ChapterData[] newArray(int size) {
            return new ChapterData[size];
        }
    };

    protected ChapterData(Parcel in) {
        name = in.readString();
        data_amount = in.readString();
        pay_type = in.readString();
        chapter_id = in.readString();
    }
}
