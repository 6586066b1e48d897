/*
 * Groups a category string with a list of Quiz items and parcels them together. The category is
 * written first and then the list, which is rebuilt through Quiz.CREATOR on read.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallaro.model.Quiz;

import java.util.ArrayList;
import java.util.List;

public class QuestionJson implements Parcelable {
    private String category;

    /**
     * Non-null when freshly built, but setQuizes can store null, which round-trips through the
     * parcel as null.
     */
    private List<Quiz> quizes = new ArrayList<>();

    public QuestionJson() {
    }


    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<Quiz> getQuizes() {
        return quizes;
    }

    public void setQuizes(List<Quiz> quizes) {
        this.quizes = quizes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.category);
        dest.writeTypedList(this.quizes);
    }

    protected QuestionJson(Parcel in) {
        this.category = in.readString();
        // Quiz comes from another package and must stay Parcelable with an accessible CREATOR for
        // this read and the typed-list write to compile.
        this.quizes = in.createTypedArrayList(Quiz.CREATOR);
    }

    public static final Creator<QuestionJson> CREATOR = new Creator<QuestionJson>() {
        @Override
        public QuestionJson createFromParcel(Parcel source) {
            return new QuestionJson(source);
        }

        @Override
        public QuestionJson[] newArray(int size) {
            return new QuestionJson[size];
        }
    };
}
