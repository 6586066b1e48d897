/*
 * Pairs a status string with a list of StudentExpertBatchModel entries as a Parcelable. The status
 * is written first and then the list, and the Parcel constructor reads them in the same order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetExpertBatchMainModel implements Parcelable {

    private String status;
    /**
     * Has no initialiser, so getGetinfo returns null on a new instance until setGetinfo or a
     * Parcel fills it.
     */
    private List<StudentExpertBatchModel> getinfo;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<StudentExpertBatchModel> getGetinfo() {
        return getinfo;
    }

    public void setGetinfo(List<StudentExpertBatchModel> getinfo) {
        this.getinfo = getinfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeTypedList(this.getinfo);
    }

    public GetExpertBatchMainModel() {
    }

    protected GetExpertBatchMainModel(Parcel in) {
        this.status = in.readString();
        // Each element is rebuilt by StudentExpertBatchModel.CREATOR, and a list that was written
        // as null reads back as null.
        this.getinfo = in.createTypedArrayList(StudentExpertBatchModel.CREATOR);
    }

    public static final Parcelable.Creator<GetExpertBatchMainModel> CREATOR = new Parcelable.Creator<GetExpertBatchMainModel>() {
        @Override
        public GetExpertBatchMainModel createFromParcel(Parcel source) {
            return new GetExpertBatchMainModel(source);
        }

        @Override
        public GetExpertBatchMainModel[] newArray(int size) {
            return new GetExpertBatchMainModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
