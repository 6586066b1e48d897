package com.gallaro.teacherapp.Utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One session fee offered for a class, as the server lists it under "fees"; previousFees marks the
 * fee the teacher chose before and is set on the device only.
 */
public class ClassBaseAmount implements Parcelable {
    private String amount;
    private transient boolean previousFees;

    public ClassBaseAmount() {
    }

    protected ClassBaseAmount(Parcel in) {
        amount = in.readString();
        previousFees = in.readByte() != 0;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isPreviousFees() {
        return previousFees;
    }

    public void setPreviousFees(boolean previousFees) {
        this.previousFees = previousFees;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeByte((byte) (previousFees ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClassBaseAmount> CREATOR = new Creator<ClassBaseAmount>() {
        @Override
        public ClassBaseAmount createFromParcel(Parcel in) {
            return new ClassBaseAmount(in);
        }

        @Override
        public ClassBaseAmount[] newArray(int size) {
            return new ClassBaseAmount[size];
        }
    };
}
