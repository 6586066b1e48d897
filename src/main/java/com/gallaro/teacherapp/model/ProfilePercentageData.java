/*
 * Holds per-section values, all as strings, for profile, teaching, kyc, qualification, batch
 * session, location, opretional_hour, tcode and share_subject, and moves them through a Parcel.
 * writeToParcel writes the nine strings in a fixed sequence, and the protected Parcel constructor
 * reads them back in that sequence. Nothing is computed from them here.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProfilePercentageData implements Parcelable {

    /**
     * Each value is stored exactly as given, so a caller needing a number must parse it and handle
     * null or empty text.
     */
    private String profile;
    private String teaching;
    private String kyc;
    private String qualification;
    private String batch_session;
    private String location;

    public String getOpretional_hour() {
        return opretional_hour;
    }

    public void setOpretional_hour(String opretional_hour) {
        this.opretional_hour = opretional_hour;
    }

    private String opretional_hour;

    public String getShare_subject() {
        return share_subject;
    }

    public void setShare_subject(String share_subject) {
        this.share_subject = share_subject;
    }

    private String share_subject;

    public String getTcode() {
        return tcode;
    }

    public void setTcode(String tcode) {
        this.tcode = tcode;
    }

    private String tcode;

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getTeaching() {
        return teaching;
    }

    public void setTeaching(String teaching) {
        this.teaching = teaching;
    }

    public String getKyc() {
        return kyc;
    }

    public void setKyc(String kyc) {
        this.kyc = kyc;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getBatch_session() {
        return batch_session;
    }

    public void setBatch_session(String batch_session) {
        this.batch_session = batch_session;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public ProfilePercentageData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.profile);
        dest.writeString(this.teaching);
        dest.writeString(this.kyc);
        dest.writeString(this.qualification);
        dest.writeString(this.batch_session);
        dest.writeString(this.location);
        // opretional_hour, tcode and share_subject follow location here, with tcode before
        // share_subject although share_subject is declared first. The constructor reads in this
        // same order.
        dest.writeString(this.opretional_hour);
        dest.writeString(this.tcode);
        dest.writeString(this.share_subject);
    }

    /**
     * Any mismatch with the order in writeToParcel silently swaps values between fields, because
     * all nine are strings and the read cannot detect the shift.
     */
    protected ProfilePercentageData(Parcel in) {
        this.profile = in.readString();
        this.teaching = in.readString();
        this.kyc = in.readString();
        this.qualification = in.readString();
        this.batch_session = in.readString();
        this.location = in.readString();
        this.opretional_hour = in.readString();
        this.tcode = in.readString();
        this.share_subject = in.readString();
    }

    public static final Creator<ProfilePercentageData> CREATOR = new Creator<ProfilePercentageData>() {
        @Override
        public ProfilePercentageData createFromParcel(Parcel source) {
            return new ProfilePercentageData(source);
        }

        @Override
        public ProfilePercentageData[] newArray(int size) {
            return new ProfilePercentageData[size];
        }
    };
}
