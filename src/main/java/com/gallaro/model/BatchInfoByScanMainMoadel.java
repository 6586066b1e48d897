/*
 * Wraps a numeric status, a msg string, user_role and teacher_id together with a nested
 * RunningBatchModel, and makes the whole group Parcelable. writeToParcel and the parcel
 * constructor handle the five values in one order: status, msg, user_role, teacher_id, and finally
 * the nested object. The nested object is serialised through its own Parcelable implementation.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.gallaro.fragment.RunningBatchModel;

public class BatchInfoByScanMainMoadel implements Parcelable {

    /**
     * Integer rather than int, so null survives parcelling through writeValue and readValue.
     */
    private Integer status;
    private String msg;
    private String user_role;

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    private String teacher_id;

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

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

    public RunningBatchModel getBatch_list() {
        return batch_list;
    }

    public void setBatch_list(RunningBatchModel batch_list) {
        this.batch_list = batch_list;
    }

    private RunningBatchModel batch_list;


    public BatchInfoByScanMainMoadel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeValue(status);
        parcel.writeString(msg);
        parcel.writeString(user_role);
        parcel.writeString(teacher_id);
        // writeParcelable records the nested object's class name before its contents and passes
        // the flags on to it. A null batch_list writes a null marker and reads back as null.
        parcel.writeParcelable(batch_list, i);
    }

    public static final Creator<BatchInfoByScanMainMoadel> CREATOR = new Creator<BatchInfoByScanMainMoadel>() {
        @Override
        public BatchInfoByScanMainMoadel createFromParcel(Parcel in) {
            return new BatchInfoByScanMainMoadel(in);
        }

        @Override
        public BatchInfoByScanMainMoadel[] newArray(int size) {
            return new BatchInfoByScanMainMoadel[size];
        }
    };

    protected BatchInfoByScanMainMoadel(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        msg = in.readString();
        user_role = in.readString();
        teacher_id = in.readString();
        // The RunningBatchModel class loader is passed so that the recorded class name can be
        // resolved when the nested object is rebuilt.
        batch_list = in.readParcelable(RunningBatchModel.class.getClassLoader());
    }
}
