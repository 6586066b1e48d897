/*
 * Carries eleven string values tied to a teacher, with creation and modification dates, and passes
 * them between Android components as a Parcel. It is nested inside
 * NonAcademicProfilePercentageModel as its pie_chart value and parcelled through that wrapper.
 * Each value is stored and returned as given, so profile, kyc, activity, location and
 * set_operational stay text, and a caller needing a number must parse them and handle null or
 * non-numeric values. writeToParcel and the Parcel constructor must list the fields in the same
 * order.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NonAcademicProfilePercentageData implements Parcelable {

    /**
     * All fields start null; a field never set is written and read back as null.
     */
    private String id;
    private String profile;
    private String kyc;
    private String activity;
    private String location;
    private String set_operational;

    private String teacher_id;
    private String created_date;
    private String modify_date;

    private String tcode;

    private String share_subject;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getKyc() {
        return kyc;
    }

    public void setKyc(String kyc) {
        this.kyc = kyc;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSet_operational() {
        return set_operational;
    }

    public void setSet_operational(String set_operational) {
        this.set_operational = set_operational;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getModify_date() {
        return modify_date;
    }

    public void setModify_date(String modify_date) {
        this.modify_date = modify_date;
    }

    public String getTcode() {
        return tcode;
    }

    public void setTcode(String tcode) {
        this.tcode = tcode;
    }

    public String getShare_subject() {
        return share_subject;
    }

    public void setShare_subject(String share_subject) {
        this.share_subject = share_subject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is the format: eleven strings, id first and share_subject last, read back in the
     * same order by the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.profile);
        dest.writeString(this.kyc);
        dest.writeString(this.activity);
        dest.writeString(this.location);
        dest.writeString(this.set_operational);
        dest.writeString(this.teacher_id);
        dest.writeString(this.created_date);
        dest.writeString(this.modify_date);
        dest.writeString(this.tcode);
        dest.writeString(this.share_subject);
    }

    /**
     * Leaves every field null, for code that fills the object through setters.
     */
    public NonAcademicProfilePercentageData() {
    }

    /**
     * Reads in the exact order writeToParcel wrote; because every field is a String, a mismatch
     * would not throw but would put values into the wrong fields.
     */
    protected NonAcademicProfilePercentageData(Parcel in) {
        this.id = in.readString();
        this.profile = in.readString();
        this.kyc = in.readString();
        this.activity = in.readString();
        this.location = in.readString();
        this.set_operational = in.readString();
        this.teacher_id = in.readString();
        this.created_date = in.readString();
        this.modify_date = in.readString();
        this.tcode = in.readString();
        this.share_subject = in.readString();
    }

    /**
     * Found by name when a wrapper reads this object back with readParcelable, as
     * NonAcademicProfilePercentageModel does.
     */
    public static final Parcelable.Creator<NonAcademicProfilePercentageData> CREATOR = new Parcelable.Creator<NonAcademicProfilePercentageData>() {
        @Override
        public NonAcademicProfilePercentageData createFromParcel(Parcel source) {
            return new NonAcademicProfilePercentageData(source);
        }

        @Override
        public NonAcademicProfilePercentageData[] newArray(int size) {
            return new NonAcademicProfilePercentageData[size];
        }
    };
}
