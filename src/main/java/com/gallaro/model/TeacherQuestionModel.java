/*
 * Groups a date string with a list of QuestionsModel entries and passes both through a Parcel,
 * with the list written as a typed list of parcelable items.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public class TeacherQuestionModel implements Parcelable {
    private String date;
    private List<QuestionsModel> questions = new ArrayList<>();

    public TeacherQuestionModel() {
    }

    public String getDate() {
        return date;
    }

    public List<QuestionsModel> getQuestions() {
        return questions;
    }

    protected TeacherQuestionModel(Parcel in) {
        date = in.readString();
        // Rebuilds the list with QuestionsModel.CREATOR, replacing the empty list from the field
        // initializer. A null list written by writeTypedList comes back null, not empty.
        questions = in.createTypedArrayList(QuestionsModel.CREATOR);
    }

    public static final Creator<TeacherQuestionModel> CREATOR = new Creator<TeacherQuestionModel>() {
        @Override
        public TeacherQuestionModel createFromParcel(Parcel in) {
            return new TeacherQuestionModel(in);
        }

        @Override
        public TeacherQuestionModel[] newArray(int size) {
            return new TeacherQuestionModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        // Writes the item count and then each item in turn, after the date, matching the read
        // order above.
        dest.writeTypedList(questions);
    }
}
