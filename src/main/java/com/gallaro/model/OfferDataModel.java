/*
 * Holds one offer record as fourteen nullable strings and lets it cross Android component
 * boundaries as a Parcelable. Callers fill an instance field by field through the setters.
 * writeToParcel flattens every field in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The two sequences form an implicit layout: adding,
 * removing or reordering a field in one method but not the other shifts every later value into the
 * wrong field, and no error is raised. No field is checked or converted, so dates, flags and ids
 * stay text exactly as set.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OfferDataModel implements Parcelable
{
    /**
     * The framework uses this to rebuild instances when reading a Parcel; newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Creator<OfferDataModel> CREATOR = new Creator<OfferDataModel>() {
        @Override
        public OfferDataModel createFromParcel(Parcel in) {
            return new OfferDataModel(in);
        }

        @Override
        public OfferDataModel[] newArray(int size) {
            return new OfferDataModel[size];
        }
    };

    public String getFirst_name() {
        return this.first_name;
    }

    public void setFirst_name(final String first_name) {
        this.first_name = first_name;
    }

    /**
     * Every field stays null until a setter or the Parcel constructor assigns it. writeString
     * accepts null and readString returns it as null, so nulls survive a round trip.
     */
    private String id;
    private String teacher_id;
    private String subject;
    private String subject_id;
    private String offer_content;
    private String offer_heading;
    private String expiry_date;
    private String status;
    private String profile_img;
    private String created;
    private String is_featured;
    private String batch_code;
    private String inst_name;
    private String first_name;

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(final String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(final String subject) {
        this.subject = subject;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(final String subject_id) {
        this.subject_id = subject_id;
    }

    public String getOffer_content() {
        return offer_content;
    }

    public void setOffer_content(final String offer_content) {
        this.offer_content = offer_content;
    }

    public String getOffer_heading() {
        return offer_heading;
    }

    public void setOffer_heading(final String offer_heading) {
        this.offer_heading = offer_heading;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(final String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(final String profile_img) {
        this.profile_img = profile_img;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(final String created) {
        this.created = created;
    }

    public String getIs_featured() {
        return is_featured;
    }

    public void setIs_featured(final String is_featured) {
        this.is_featured = is_featured;
    }

    public String getBatch_code() {
        return this.batch_code;
    }

    public void setBatch_code(final String batch_code) {
        this.batch_code = batch_code;
    }

    public String getInst_name() {
        return this.inst_name;
    }

    public void setInst_name(final String inst_name) {
        this.inst_name = inst_name;
    }

    public OfferDataModel() {
    }




    @Override
    public int describeContents() {
        // Zero means the flattened contents hold no file descriptors, only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout the Parcel constructor reads back. first_name is written last,
        // after inst_name, even though its accessors sit first in the class, and it must stay last
        // in both methods.
        dest.writeString(this.id);
        dest.writeString(this.teacher_id);
        dest.writeString(this.subject);
        dest.writeString(this.subject_id);
        dest.writeString(this.offer_content);
        dest.writeString(this.offer_heading);
        dest.writeString(this.expiry_date);
        dest.writeString(this.status);
        dest.writeString(this.profile_img);
        dest.writeString(this.created);
        dest.writeString(this.is_featured);
        dest.writeString(this.batch_code);
        dest.writeString(this.inst_name);
        dest.writeString(this.first_name);
    }



    /**
     * Reads the fourteen strings in exactly the order writeToParcel wrote them. Because every
     * value is a string, a mismatch would not fail; it would silently place, for example, the
     * subject text into teacher_id.
     */
    protected OfferDataModel(final Parcel in) {
        this.id = in.readString();
        this.teacher_id = in.readString();
        this.subject = in.readString();
        this.subject_id = in.readString();
        this.offer_content = in.readString();
        this.offer_heading = in.readString();
        this.expiry_date = in.readString();
        this.status = in.readString();
        this.profile_img = in.readString();
        this.created = in.readString();
        this.is_featured = in.readString();
        this.batch_code = in.readString();
        this.inst_name = in.readString();
        this.first_name = in.readString();
    }
}
