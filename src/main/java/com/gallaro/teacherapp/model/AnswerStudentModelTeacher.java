/*
 * Carries one student's answer as eleven strings: id, name, mobile, profile picture, class id,
 * school, the answer and its type, the is_status and is_star flags, and my_answer. The object can
 * be passed between Android components as a Parcel. writeToParcel and the Parcel constructor list
 * the fields in the same fixed order. Every field is a String, so a mismatch between the two
 * raises no error and instead shifts values into the wrong fields.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerStudentModelTeacher implements Parcelable {
    /**
     * The fields are declared in the same order that writeToParcel and the Parcel constructor use,
     * which makes the three lists easy to compare when a field is added.
     */
    private String id, first_name, answer, ans_type, mobile, profile_pic, class_id, school, is_status, is_star, my_answer;

    public String getAns_type() {
        return ans_type;
    }

    public void setAns_type(String ans_type) {
        this.ans_type = ans_type;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getMy_answer() {
        return my_answer;
    }

    public void setMy_answer(String my_answer) {
        this.my_answer = my_answer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getIs_status() {
        return is_status;
    }

    public void setIs_status(String is_status) {
        this.is_status = is_status;
    }

    public String getIs_star() {
        return is_star;
    }

    public void setIs_star(String is_star) {
        this.is_star = is_star;
    }

    /**
     * The no-argument constructor leaves every field null until its setter is called.
     */
    public AnswerStudentModelTeacher() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There are eleven writeString calls here, and each must pair with one readString at the
        // same position in the constructor below.
        dest.writeString(id);
        dest.writeString(first_name);
        dest.writeString(answer);
        dest.writeString(ans_type);
        dest.writeString(mobile);
        dest.writeString(profile_pic);
        dest.writeString(class_id);
        dest.writeString(school);
        dest.writeString(is_status);
        dest.writeString(is_star);
        dest.writeString(my_answer);
    }


    /**
     * Reads the eleven strings back in write order, and a field written as null is read back as
     * null.
     */
    protected AnswerStudentModelTeacher(Parcel in) {
        id = in.readString();
        first_name = in.readString();
        answer = in.readString();
        ans_type = in.readString();
        mobile = in.readString();
        profile_pic = in.readString();
        class_id = in.readString();
        school = in.readString();
        is_status = in.readString();
        is_star = in.readString();
        my_answer = in.readString();
    }

    public static final Creator<AnswerStudentModelTeacher> CREATOR = new Creator<AnswerStudentModelTeacher>() {
        @Override
        public AnswerStudentModelTeacher createFromParcel(Parcel in) {
            return new AnswerStudentModelTeacher(in);
        }

        @Override
        public AnswerStudentModelTeacher[] newArray(int size) {
            return new AnswerStudentModelTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
