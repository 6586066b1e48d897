/*
 * Describes a stream by an id, a selected amount string and a list of per-class
 * FeesModelByClassData amounts, and copies all four through a Parcel. HomeTutorClassModel carries
 * a list of these objects.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FessClassAmountData implements Parcelable {
    private String id;
    private String stream;
    private String selcted_amount;
    /**
     * Package-private, unlike the other fields, so classes in this package can reach it directly.
     * It starts as an empty list, but the Parcel constructor replaces it with whatever list was
     * written, which can be null.
     */
    List<FeesModelByClassData> class_amount = new ArrayList<>();

    public FessClassAmountData() {

    }

    /**
     * Reads id, stream, selcted_amount and then the list, mirroring writeToParcel. Parcel values
     * carry no field names, so a change of order on one side shifts every later value into the
     * wrong field.
     */
    protected FessClassAmountData(Parcel in) {
        id = in.readString();
        stream = in.readString();
        selcted_amount = in.readString();
        class_amount=in.createTypedArrayList(FeesModelByClassData.CREATOR);
    }

    public static final Creator<FessClassAmountData> CREATOR = new Creator<FessClassAmountData>() {
        @Override
        public FessClassAmountData createFromParcel(Parcel in) {
            return new FessClassAmountData(in);
        }

        @Override
        public FessClassAmountData[] newArray(int size) {
            return new FessClassAmountData[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getSelcted_amount() {
        return selcted_amount;
    }

    public void setSelcted_amount(String selcted_amount) {
        this.selcted_amount = selcted_amount;
    }

    public List<FeesModelByClassData> getClass_amount() {
        return class_amount;
    }

    public void setClass_amount(List<FeesModelByClassData> class_amount) {
        this.class_amount = class_amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(stream);
        parcel.writeString(selcted_amount);
        parcel.writeTypedList(class_amount);

    }
}
