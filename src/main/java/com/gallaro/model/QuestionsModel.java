/*
 * Holds one question together with the user's answer state: the text, five options, the answer and
 * answer type, the answered, chosen-answer and correct flags as strings, ids and a timestamp, plus
 * a boolean ims flag and an institute id. Only inst_id and ims have setters; every other field is
 * read-only here. The object is moved between Android components as a Parcelable. Because a Parcel
 * has no boolean slot, ims is stored as a byte. The reading order must mirror writeToParcel field
 * for field.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionsModel implements Parcelable {
    private String inst_id;
    /**
     * The only non-string field; it defaults to false for objects built with the no-arg
     * constructor.
     */
    private boolean ims;
    private String question;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    private String option5;
    private String answer;
    private String ans_type;
    /**
     * is_answered and is_correct are strings, not booleans, so their values are whatever text was
     * stored, compared as text by callers.
     */
    private String is_answered;
    private String my_answer;
    private String is_correct;
    private String id;
    private String teacher_id;
    private String batch_id;
    private String time_stamp;

    public QuestionsModel() {
    }

    public String getInst_id() {
        return inst_id;
    }

    /**
     * Lets the caller attach an institute id after construction; one of the two mutable fields.
     */
    public void setInst_id(String inst_id) {
        this.inst_id = inst_id;
    }

    public boolean isIms() {
        return ims;
    }

    /**
     * Sets the flag that writeToParcel encodes as a single byte.
     */
    public void setIms(boolean ims) {
        this.ims = ims;
    }

    public String getQuestion() {
        return question;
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

    public String getOption5() {
        return option5;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAns_type() {
        return ans_type;
    }

    public String getIs_answered() {
        return is_answered;
    }

    public String getMy_answer() {
        return my_answer;
    }

    public String getIs_correct() {
        return is_correct;
    }

    public String getId() {
        return id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getBatch_id() {
        return batch_id;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    /**
     * Reads in the same order writeToParcel writes, with the ims byte in second place between
     * inst_id and question. Moving it would make every later string read misalign.
     */
    protected QuestionsModel(Parcel in) {
        inst_id = in.readString();
        // Any non-zero byte counts as true. writeToParcel only ever writes 1 or 0, so true becomes
        // 1 and comes back as true.
        ims = in.readByte() != 0;
        question = in.readString();
        option1 = in.readString();
        option2 = in.readString();
        option3 = in.readString();
        option4 = in.readString();
        option5 = in.readString();
        answer = in.readString();
        ans_type = in.readString();
        is_answered = in.readString();
        my_answer = in.readString();
        is_correct = in.readString();
        id = in.readString();
        teacher_id = in.readString();
        batch_id = in.readString();
        time_stamp = in.readString();
    }

    public static final Creator<QuestionsModel> CREATOR = new Creator<QuestionsModel>() {
        @Override
        public QuestionsModel createFromParcel(Parcel in) {
            return new QuestionsModel(in);
        }

        @Override
        public QuestionsModel[] newArray(int size) {
            return new QuestionsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(inst_id);
        // Encodes the boolean as 1 or 0, since Parcel is written here through byte and string
        // calls only.
        dest.writeByte(ims ? (byte) 1 : (byte) 0);
        dest.writeString(question);
        dest.writeString(option1);
        dest.writeString(option2);
        dest.writeString(option3);
        dest.writeString(option4);
        dest.writeString(option5);
        dest.writeString(answer);
        dest.writeString(ans_type);
        dest.writeString(is_answered);
        dest.writeString(my_answer);
        dest.writeString(is_correct);
        dest.writeString(id);
        dest.writeString(teacher_id);
        dest.writeString(batch_id);
        dest.writeString(time_stamp);
    }
}
