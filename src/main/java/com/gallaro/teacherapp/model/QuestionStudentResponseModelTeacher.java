/*
 * Carries a list of student answers between Android components as a Parcelable; writeToParcel and
 * the Parcel constructor form a matching pair, and CREATOR is how the platform rebuilds an
 * instance from a Parcel.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class QuestionStudentResponseModelTeacher implements Parcelable {

    private ArrayList<AnswerStudentModelTeacher> answer ;

    public QuestionStudentResponseModelTeacher(){
        answer = new ArrayList<>();
    }

    public ArrayList<AnswerStudentModelTeacher> getAnswer() {
        return answer;
    }

    public void setAnswer(ArrayList<AnswerStudentModelTeacher> answer) {
        this.answer = answer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 length marker, which createTypedArrayList below reads
        // back as a null list rather than an empty one.
        dest.writeTypedList(this.answer);
    }

    protected QuestionStudentResponseModelTeacher(Parcel in) {
        // Each element is rebuilt by AnswerStudentModelTeacher.CREATOR, mirroring the
        // writeTypedList call above.
        this.answer = in.createTypedArrayList(AnswerStudentModelTeacher.CREATOR);
    }

    public static final Creator<QuestionStudentResponseModelTeacher> CREATOR = new Creator<QuestionStudentResponseModelTeacher>() {
        @Override
        public QuestionStudentResponseModelTeacher createFromParcel(Parcel source) {
            return new QuestionStudentResponseModelTeacher(source);
        }

        @Override
        public QuestionStudentResponseModelTeacher[] newArray(int size) {
            return new QuestionStudentResponseModelTeacher[size];
        }
    };
}
