/*
 * Pairs a status string with one nested ServerActivityModelTeacher and passes both through a
 * Parcel, status first. The nested object is written together with its class name so that it can
 * be rebuilt on the reading side.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GetOperationalResponse implements Parcelable {

    private String status;
    private ServerActivityModelTeacher data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ServerActivityModelTeacher getData() {
        return data;
    }

    public void setData(ServerActivityModelTeacher data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        // writeParcelable records the object's class name before its contents and passes the flags
        // on. A null data value writes only a null name, which readParcelable turns back into
        // null.
        dest.writeParcelable(this.data, flags);
    }

    public GetOperationalResponse() {
    }

    protected GetOperationalResponse(Parcel in) {
        this.status = in.readString();
        // The class loader of ServerActivityModelTeacher is used to resolve the class name stored
        // in the Parcel.
        this.data = in.readParcelable(ServerActivityModelTeacher.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetOperationalResponse> CREATOR = new Parcelable.Creator<GetOperationalResponse>() {
        @Override
        public GetOperationalResponse createFromParcel(Parcel source) {
            return new GetOperationalResponse(source);
        }

        @Override
        public GetOperationalResponse[] newArray(int size) {
            return new GetOperationalResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
