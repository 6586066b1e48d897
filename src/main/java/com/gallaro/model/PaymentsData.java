/*
 * Records one payment with teacher name, subjects, order id, amount and paid-on value, all as
 * strings, moved between Android components as a Parcelable. Nothing here converts amount or
 * paid_on, so their format is exactly what was stored.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentsData implements Parcelable {
    private String teacher_name;
    private String subjects;
    private String order_id;
    /**
     * Kept as text; arithmetic on it requires parsing by the caller, which can fail if the string
     * is not numeric.
     */
    private String amount;
    private String paid_on;

    public PaymentsData() {
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getSubjects() {
        return subjects;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getAmount() {
        return amount;
    }

    public String getPaid_on() {
        return paid_on;
    }

    /**
     * Order is teacher_name, subjects, order_id, amount, paid_on, the same as writeToParcel. A
     * mismatch would, for example, show the order id as the amount.
     */
    protected PaymentsData(Parcel in) {
        teacher_name = in.readString();
        subjects = in.readString();
        order_id = in.readString();
        amount = in.readString();
        paid_on = in.readString();
    }

    public static final Creator<PaymentsData> CREATOR = new Creator<PaymentsData>() {
        @Override
        public PaymentsData createFromParcel(Parcel in) {
            return new PaymentsData(in);
        }

        @Override
        public PaymentsData[] newArray(int size) {
            return new PaymentsData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(teacher_name);
        dest.writeString(subjects);
        dest.writeString(order_id);
        dest.writeString(amount);
        dest.writeString(paid_on);
    }
}
