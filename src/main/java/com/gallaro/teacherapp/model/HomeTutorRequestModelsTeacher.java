/*
 * Groups NewPendingRequestModelTeacher entries into three lists named request, demo and confirm,
 * and sends all three through a Parcel in that fixed order.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HomeTutorRequestModelsTeacher implements Parcelable {
    /**
     * Each of the three lists starts empty, so the getters on a fresh object return empty lists
     * rather than null.
     */
    private List<NewPendingRequestModelTeacher> request = new ArrayList<>();
    private List<NewPendingRequestModelTeacher> demo = new ArrayList<>();
    private List<NewPendingRequestModelTeacher> confirm = new ArrayList<>();

    public HomeTutorRequestModelsTeacher() {

    }

    /**
     * All three lists share one element type, so only their position tells them apart. Reading
     * them in any order other than request, demo, confirm would compile and run but would put
     * entries in the wrong list.
     */
    protected HomeTutorRequestModelsTeacher(Parcel in) {
        request = in.createTypedArrayList(NewPendingRequestModelTeacher.CREATOR);
        demo = in.createTypedArrayList(NewPendingRequestModelTeacher.CREATOR);
        confirm = in.createTypedArrayList(NewPendingRequestModelTeacher.CREATOR);
    }

    public List<NewPendingRequestModelTeacher> getConfirm() {
        return confirm;
    }

    public void setConfirm(List<NewPendingRequestModelTeacher> confirm) {
        this.confirm = confirm;
    }

    public static final Creator<HomeTutorRequestModelsTeacher> CREATOR = new Creator<HomeTutorRequestModelsTeacher>() {
        @Override
        public HomeTutorRequestModelsTeacher createFromParcel(Parcel in) {
            return new HomeTutorRequestModelsTeacher(in);
        }

        @Override
        public HomeTutorRequestModelsTeacher[] newArray(int size) {
            return new HomeTutorRequestModelsTeacher[size];
        }
    };

    public List<NewPendingRequestModelTeacher> getRequest() {
        return request;
    }

    public void setRequest(List<NewPendingRequestModelTeacher> request) {
        this.request = request;
    }

    public List<NewPendingRequestModelTeacher> getDemo() {
        return demo;
    }

    public void setDemo(List<NewPendingRequestModelTeacher> demo) {
        this.demo = demo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here defines the read order in the constructor; a null list is written
        // as a marker that comes back as null.
        parcel.writeTypedList(request);
        parcel.writeTypedList(demo);
        parcel.writeTypedList(confirm);
    }
}
