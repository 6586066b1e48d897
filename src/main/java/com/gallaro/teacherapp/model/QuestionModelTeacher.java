/*
 * Builds up one question with up to five options and an answer through setters, then carries it
 * between Android components as a Parcelable. The twelve fields are written by writeToParcel and
 * read back by the Parcel constructor in one shared order, with time_stamp as the only non-string
 * entry. teacher_id, ans_type, type and time_stamp have setters but no getters, so inside this
 * class they are read only when the object is parcelled.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionModelTeacher implements Parcelable {
    private String teacher_id;
    private String question;
    private String ans_type;
    private String type;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    private String option5;
    /**
     * Primitive long, so an instance built with the no-arg constructor holds 0 until setTime_stamp
     * is called; unlike the string fields it can never be null.
     */
    private long time_stamp;
    private String answer;
    /**
     * No setter exists here, so within this class id only gets a value from the Parcel
     * constructor.
     */
    private String id;

    public QuestionModelTeacher() {
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setAns_type(String ans_type) {
        this.ans_type = ans_type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOption1() {
        return option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getOption3() {
        return option3;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public String getOption4() {
        return option4;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public String getOption5() {
        return option5;
    }

    public void setOption5(String option5) {
        this.option5 = option5;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getId() {
        return id;
    }

    protected QuestionModelTeacher(Parcel in) {
        teacher_id = in.readString();
        question = in.readString();
        ans_type = in.readString();
        type = in.readString();
        option1 = in.readString();
        option2 = in.readString();
        option3 = in.readString();
        option4 = in.readString();
        option5 = in.readString();
        // readLong must sit between option5 and answer to match writeLong in writeToParcel;
        // reading it as a string or out of place would shift every later field.
        time_stamp = in.readLong();
        answer = in.readString();
        id = in.readString();
    }

    public static final Creator<QuestionModelTeacher> CREATOR = new Creator<QuestionModelTeacher>() {
        @Override
        public QuestionModelTeacher createFromParcel(Parcel in) {
            return new QuestionModelTeacher(in);
        }

        @Override
        public QuestionModelTeacher[] newArray(int size) {
            return new QuestionModelTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(teacher_id);
        dest.writeString(question);
        dest.writeString(ans_type);
        dest.writeString(type);
        dest.writeString(option1);
        dest.writeString(option2);
        dest.writeString(option3);
        dest.writeString(option4);
        dest.writeString(option5);
        dest.writeLong(time_stamp);
        dest.writeString(answer);
        dest.writeString(id);
    }
}
