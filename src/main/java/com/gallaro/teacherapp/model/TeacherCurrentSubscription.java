/*
 * Holds a status, a message and a payment_history list of PackegeData, and parcels them in that
 * order: two strings, then one typed list. The Parcel constructor reads them back in the same
 * order. Any new field must be added at matching positions on both sides.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TeacherCurrentSubscription implements Parcelable {

    private String status;
    private String msg;
    /**
     * Starts empty. After unparceling it is the list the parcel held, or null if null was written,
     * so code reading a parcelled copy cannot assume it is non-null.
     */
    private List<PackegeData> payment_history = new ArrayList<>();

    public TeacherCurrentSubscription() {
    }

    protected TeacherCurrentSubscription(Parcel in) {
        status = in.readString();
        msg = in.readString();
        payment_history = in.createTypedArrayList(PackegeData.CREATOR);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<PackegeData> getPayment_history() {
        return payment_history;
    }

    public void setPayment_history(List<PackegeData> payment_history) {
        this.payment_history = payment_history;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(msg);
        // Only each element's fields are written, not its class, so the Parcel constructor must
        // rebuild them with PackegeData.CREATOR.
        dest.writeTypedList(payment_history);
    }

    public static final Creator<TeacherCurrentSubscription> CREATOR = new Creator<TeacherCurrentSubscription>() {
        @Override
        public TeacherCurrentSubscription createFromParcel(Parcel in) {
            return new TeacherCurrentSubscription(in);
        }

        @Override
        public TeacherCurrentSubscription[] newArray(int size) {
            return new TeacherCurrentSubscription[size];
        }
    };
}
