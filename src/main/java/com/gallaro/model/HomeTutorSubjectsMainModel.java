/*
 * Bundles a numeric status, a message, an amount string, a list of fees and a list of subjects
 * into one Parcelable. writeToParcel writes them in that order, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order. The fee list is rebuilt with
 * ClassBaseAmount.CREATOR and the subject list with HomeTutorSubjectsModel.CREATOR.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallaro.teacherapp.Utils.ClassBaseAmount;

import java.util.ArrayList;
import java.util.List;

public class HomeTutorSubjectsMainModel implements Parcelable {


    private Integer status;
    private String msg;

    public List<ClassBaseAmount> getFees() {
        return fees;
    }

    public void setFees(List<ClassBaseAmount> fees) {
        this.fees = fees;
    }

    private List<ClassBaseAmount> fees = new ArrayList<>();

    /**
     * Field initializers run before this body, so the empty default lists are replaced here. A
     * list that was written as null reads back as null.
     */
    protected HomeTutorSubjectsMainModel(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        msg = in.readString();
        amount = in.readString();
        fees = in.createTypedArrayList(ClassBaseAmount.CREATOR);
        subjects = in.createTypedArrayList(HomeTutorSubjectsModel.CREATOR);
    }

    public static final Creator<HomeTutorSubjectsMainModel> CREATOR = new Creator<HomeTutorSubjectsMainModel>() {
        @Override
        public HomeTutorSubjectsMainModel createFromParcel(Parcel in) {
            return new HomeTutorSubjectsMainModel(in);
        }

        @Override
        public HomeTutorSubjectsMainModel[] newArray(int size) {
            return new HomeTutorSubjectsMainModel[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Kept as text rather than a number, so it travels through writeString and may be null.
     */
    private String amount;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<HomeTutorSubjectsModel> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<HomeTutorSubjectsModel> subjects) {
        this.subjects = subjects;
    }

    private List<HomeTutorSubjectsModel> subjects = new ArrayList<>();

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Swapping the two list writes would make the reader hand fee data to the subject creator.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeString(msg);
        dest.writeString(amount);
        dest.writeTypedList(fees);
        dest.writeTypedList(subjects);
    }
    public HomeTutorSubjectsMainModel() {
    }
}
