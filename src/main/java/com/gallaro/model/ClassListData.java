/*
 * Holds six string fields for one class entry and lets Android carry it between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. CREATOR is the entry point the framework calls to rebuild
 * instances or allocate arrays. Parcel data carries no field names, so adding or reordering a
 * field means changing both methods together.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassListData implements Parcelable {

    private String id;
    private String board_id;
    private String name;
    private String active;
    private String amount;
    private String is_all;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getIs_all() {
        return is_all;
    }

    public void setIs_all(String is_all) {
        this.is_all = is_all;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBoard_id() {
        return board_id;
    }

    public void setBoard_id(String board_id) {
        this.board_id = board_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    /**
     * The no-argument constructor leaves every field null, so each getter returns null until a
     * setter runs or the object is read from a Parcel.
     */
    public ClassListData() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the Parcel layout: id, board_id, name, active, amount, is_all. The
        // Parcel constructor must read in exactly this order.
        dest.writeString(this.id);
        dest.writeString(this.board_id);
        dest.writeString(this.name);
        dest.writeString(this.active);
        dest.writeString(this.amount);
        dest.writeString(this.is_all);
    }

    @Override
    public int describeContents() {
        // Zero means none of the written contents are file descriptors.
        return 0;
    }

    protected ClassListData(Parcel in) {
        this.id = in.readString();
        this.board_id = in.readString();
        this.name = in.readString();
        this.active = in.readString();
        this.amount = in.readString();
        this.is_all = in.readString();
    }

    public static final Parcelable.Creator<ClassListData> CREATOR = new Parcelable.Creator<ClassListData>() {
        @Override
        public ClassListData createFromParcel(Parcel source) {
            return new ClassListData(source);
        }

        @Override
        public ClassListData[] newArray(int size) {
            return new ClassListData[size];
        }
    };
}
