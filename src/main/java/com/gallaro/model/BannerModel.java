/*
 * Carries image, contant, heading, id, teacher_id and user_role values for one item and lets
 * Android pass it between components as a Parcel. writeToParcel and the parcel constructor must
 * visit the six fields in one order: image, contant, heading, id, teacher_id, user_role. A new
 * field has to be added at the same position in both methods, or every later value is read into
 * the wrong field.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class BannerModel implements Parcelable {
    private String image;
    private String contant;
    private String heading;
    private Integer id;

    private String teacher_id;

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    private String user_role;


    public BannerModel() {
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContant() {
        return contant;
    }

    public void setContant(String contant) {
        this.contant = contant;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(contant);
        dest.writeString(heading);
        // writeValue keeps the Integer nullable. A null id round-trips as null, while 5 is written
        // as a type tag plus 5 and reads back as 5. writeInt cannot carry null.
        dest.writeValue(id);
        dest.writeString(teacher_id);
        dest.writeString(user_role);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BannerModel> CREATOR = new Creator<BannerModel>() {
        @Override
        public BannerModel createFromParcel(Parcel in) {
            return new BannerModel(in);
        }

        @Override
        public BannerModel[] newArray(int size) {
            return new BannerModel[size];
        }
    };

    protected BannerModel(Parcel in) {
        image = in.readString();
        contant = in.readString();
        heading = in.readString();
        // readValue returns Object, so this cast relies on the matching writeValue call having
        // stored an Integer or null.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        teacher_id = in.readString();
        user_role = in.readString();
    }
}
