/*
 * Holds one question with its answer type, four option strings, the question text, and teacher,
 * batch and question ids, moved between Android components as a Parcelable. It exposes only
 * getters, so values cannot be changed through this class once built. Both parcel methods follow
 * one fixed order of the nine fields.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Question implements Parcelable {
    private String ans_type;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    private String question;
    private String teacher_id;
    private String batch_id;
    private String id;

    public Question() {
    }

    public String getAns_type() {
        return ans_type;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getQuestion() {
        return question;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getBatch_id() {
        return batch_id;
    }

    public String getId() {
        return id;
    }

    /**
     * Reads ans_type, the four options, question, teacher_id, batch_id and id in that order,
     * matching writeToParcel. Since all are strings, a mismatch shifts values without any
     * exception.
     */
    protected Question(Parcel in) {
        ans_type = in.readString();
        option1 = in.readString();
        option2 = in.readString();
        option3 = in.readString();
        option4 = in.readString();
        question = in.readString();
        teacher_id = in.readString();
        batch_id = in.readString();
        id = in.readString();
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ans_type);
        dest.writeString(option1);
        dest.writeString(option2);
        dest.writeString(option3);
        dest.writeString(option4);
        dest.writeString(question);
        dest.writeString(teacher_id);
        dest.writeString(batch_id);
        dest.writeString(id);
    }
}
