/*
 * Holds a reply made of a message, a nullable Integer status and several image, plan and id
 * strings, with getters, setters and a Parcelable round trip. writeToParcel and the Parcel
 * constructor handle the seven fields in the same order (msg, status, image, plan_id, degree_img,
 * ims_teacher_id, profile_img) and must be kept in step.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateResponseModelTeacher implements Parcelable {

    private String msg;
    /**
     * Boxed Integer rather than int so an absent status can stay null; callers must check for null
     * before unboxing or comparing it as a number.
     */
    private Integer status;
    private String image;
    private String plan_id;
    private String degree_img;
    private String ims_teacher_id;
    private String profile_img;

    public UpdateResponseModelTeacher(){}

    public String getIms_teacher_id() {
        return ims_teacher_id;
    }

    public void setIms_teacher_id(String ims_teacher_id) {
        this.ims_teacher_id = ims_teacher_id;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public String getDegree_img() {
        return degree_img;
    }

    public void setDegree_img(String degree_img) {
        this.degree_img = degree_img;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }


    public static final Creator<UpdateResponseModelTeacher> CREATOR = new Creator<UpdateResponseModelTeacher>()
    {
        public UpdateResponseModelTeacher createFromParcel(Parcel in)
        {
            return new UpdateResponseModelTeacher(in);
        }

        public UpdateResponseModelTeacher[] newArray(int size)
        {
            return new UpdateResponseModelTeacher[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(msg);
        // writeValue records a type tag and can carry null, which writeInt cannot do for a boxed
        // Integer.
        dest.writeValue(status);
        dest.writeString(image);
        dest.writeString(plan_id);
        dest.writeString(degree_img);
        dest.writeString(ims_teacher_id);
        dest.writeString(profile_img);

    }

    protected UpdateResponseModelTeacher(Parcel in)
    {
        msg = in.readString();
        // readValue returns Object, hence the cast; the Integer class loader is passed, and a null
        // written above comes back as null.
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        image = in.readString();
        plan_id = in.readString();
        degree_img = in.readString();
        ims_teacher_id = in.readString();
        profile_img = in.readString();
    }

}
