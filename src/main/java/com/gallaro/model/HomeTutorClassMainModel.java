/*
 * Holds a numeric status, a message and a list of class entries, and packs them into and rebuilds
 * them from an Android Parcel. writeToParcel writes status, message and list in that order, and
 * the Parcel constructor behind CREATOR reads them in the same order. A new field has to go in at
 * the same position in both methods.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HomeTutorClassMainModel implements Parcelable {
    private Integer status;
    private String msg;

    protected HomeTutorClassMainModel(Parcel in) {
        // readValue pairs with writeValue, so a null status survives the trip, which a plain
        // readInt could not carry.
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        msg = in.readString();
        classe_s = in.createTypedArrayList(HomeTutorClassModel.CREATOR);
    }

    public static final Creator<HomeTutorClassMainModel> CREATOR = new Creator<HomeTutorClassMainModel>() {
        @Override
        public HomeTutorClassMainModel createFromParcel(Parcel in) {
            return new HomeTutorClassMainModel(in);
        }

        @Override
        public HomeTutorClassMainModel[] newArray(int size) {
            return new HomeTutorClassMainModel[size];
        }
    };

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

    public List<HomeTutorClassModel> getClasse_s() {
        return classe_s;
    }

    public void setClasse_s(List<HomeTutorClassModel> classe_s) {
        this.classe_s = classe_s;
    }

    /**
     * Starts empty, so getClasse_s returns a list on a fresh instance. A null passed to the setter
     * is written as null and read back as null.
     */
    private List<HomeTutorClassModel> classe_s = new ArrayList<>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeString(msg);
        dest.writeTypedList(classe_s);
    }
    public HomeTutorClassMainModel() {
    }
}
