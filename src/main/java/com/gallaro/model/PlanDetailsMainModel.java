/*
 * Pairs a status and a message with one nested PlansDetailsModel and parcels all three, sending
 * the nested object through its own Parcelable implementation.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PlanDetailsMainModel implements Parcelable
{
    private String status;
    private String msg;
    private PlansDetailsModel detail;

    public static final Parcelable.Creator<PlanDetailsMainModel> CREATOR = new Parcelable.Creator<PlanDetailsMainModel>() {
        @Override
        public PlanDetailsMainModel createFromParcel(Parcel in) {
            return new PlanDetailsMainModel(in);
        }

        @Override
        public PlanDetailsMainModel[] newArray(int size) {
            return new PlanDetailsMainModel[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(final String msg) {
        this.msg = msg;
    }

    public PlansDetailsModel getDetail() {
        return detail;
    }

    public void setDetail(final PlansDetailsModel detail) {
        this.detail = detail;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.msg);
        // writeParcelable records the object's class before its contents, and a null detail is
        // written as a null marker. The flags are passed unchanged to the nested write.
        dest.writeParcelable(this.detail, flags);
    }

    public PlanDetailsMainModel() {
    }

    protected PlanDetailsMainModel(Parcel in) {
        this.status = in.readString();
        this.msg = in.readString();
        // Uses the PlansDetailsModel class loader to resolve the recorded class. A null detail
        // comes back as null, so callers of getDetail must allow for it.
        this.detail = in.readParcelable(PlansDetailsModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
