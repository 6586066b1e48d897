/*
 * Describes a student profile with seventeen string fields: name parts, birth date, gender,
 * contact details, school and class, picture, coordinates, city, address, id, locality, last
 * qualification and class id. Only getters are declared, so inside this class values come in only
 * through the Parcel constructor. The empty constructor leaves every field null. Latitude and
 * longitude are kept as strings, so callers must parse them before any numeric use.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StudentModel implements Parcelable {
    private String first_name;
    private String last_name;
    private String dob;
    private String gender;
    private String email;
    private String mobile;
    private String school;
    private String class_name;
    private String profile_pic;
    /**
     * Stored as text and may be null, since nothing here fills in a default.
     */
    private String latitude;
    private String longitude;
    private String city;
    private String address;
    private String id;
    private String locality;
    private String last_qualification;
    private String class_id;

    public StudentModel() {
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSchool() {
        return school;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    public String getLocality() {
        return locality;
    }

    public String getLast_qualification() {
        return last_qualification;
    }

    public String getClass_id() {
        return class_id;
    }

    /**
     * A Parcel carries no field names, only positions, so every read must sit where its matching
     * write sits. For example, adding a new read just before id would put the id string into the
     * new field and the locality string into id, shifting all later fields.
     */
    protected StudentModel(Parcel in) {
        first_name = in.readString();
        last_name = in.readString();
        dob = in.readString();
        gender = in.readString();
        email = in.readString();
        mobile = in.readString();
        school = in.readString();
        class_name = in.readString();
        profile_pic = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        city = in.readString();
        address = in.readString();
        id = in.readString();
        locality = in.readString();
        last_qualification = in.readString();
        class_id = in.readString();
    }

    public static final Creator<StudentModel> CREATOR = new Creator<StudentModel>() {
        @Override
        public StudentModel createFromParcel(Parcel in) {
            return new StudentModel(in);
        }

        @Override
        public StudentModel[] newArray(int size) {
            return new StudentModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes null fields as they are; readString returns them as null on the other side, so
     * missing values survive a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first_name);
        dest.writeString(last_name);
        dest.writeString(dob);
        dest.writeString(gender);
        dest.writeString(email);
        dest.writeString(mobile);
        dest.writeString(school);
        dest.writeString(class_name);
        dest.writeString(profile_pic);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(city);
        dest.writeString(address);
        dest.writeString(id);
        dest.writeString(locality);
        dest.writeString(last_qualification);
        dest.writeString(class_id);
    }
}
