/*
 * Holds one set of rating inputs as fifteen string fields, each with a getter and setter, and lets
 * Android pass the object between components as a Parcel. writeToParcel flattens the fields in a
 * fixed sequence. The Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence, so the two lists must stay aligned or values land in the wrong fields. No field is
 * checked or converted, so any of them may be null after either path.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SendRatingDemoData implements Parcelable {

    /**
     * The four fields declared first are written to the parcel after the ten declared below them,
     * not in declaration order. Only the parcel order has to match between writing and reading.
     */
    private String facility;

    private String instructor;

    private String offering;

    private String value_for_money;

    private String student_id;
    private String teacher_id;
    private String rating_comment;
    private String demo_type;
    private String demo_id;
    private String was_teacher_on_time;
    private String was_he_easy_to_understand;
    private String how_well_he_she_delivered;
    private String how_was_teachers_behaviour;
    private String rating_date;

    /**
     * academy_id is the fifteenth and last value in both parcel methods. A new field must be added
     * at the same position in writeToParcel and in the Parcel constructor.
     */
    private String academy_id;

    public String getAcademy_id() {
        return academy_id;
    }

    public void setAcademy_id(String academy_id) {
        this.academy_id = academy_id;
    }

    public String getFacility() {
        return facility;
    }

    public void setFacility(String facility) {
        this.facility = facility;
    }

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public String getOffering() {
        return offering;
    }

    public void setOffering(String offering) {
        this.offering = offering;
    }

    public String getValue_for_money() {
        return value_for_money;
    }

    public void setValue_for_money(String value_for_money) {
        this.value_for_money = value_for_money;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getRating_comment() {
        return rating_comment;
    }

    public void setRating_comment(String rating_comment) {
        this.rating_comment = rating_comment;
    }

    public String getDemo_type() {
        return demo_type;
    }

    public void setDemo_type(String demo_type) {
        this.demo_type = demo_type;
    }

    public String getDemo_id() {
        return demo_id;
    }

    public void setDemo_id(String demo_id) {
        this.demo_id = demo_id;
    }

    public String getWas_teacher_on_time() {
        return was_teacher_on_time;
    }

    public void setWas_teacher_on_time(String was_teacher_on_time) {
        this.was_teacher_on_time = was_teacher_on_time;
    }

    public String getWas_he_easy_to_understand() {
        return was_he_easy_to_understand;
    }

    public void setWas_he_easy_to_understand(String was_he_easy_to_understand) {
        this.was_he_easy_to_understand = was_he_easy_to_understand;
    }

    public String getHow_well_he_she_delivered() {
        return how_well_he_she_delivered;
    }

    public void setHow_well_he_she_delivered(String how_well_he_she_delivered) {
        this.how_well_he_she_delivered = how_well_he_she_delivered;
    }

    public String getHow_was_teachers_behaviour() {
        return how_was_teachers_behaviour;
    }

    public void setHow_was_teachers_behaviour(String how_was_teachers_behaviour) {
        this.how_was_teachers_behaviour = how_was_teachers_behaviour;
    }

    public String getRating_date() {
        return rating_date;
    }

    public void setRating_date(String rating_date) {
        this.rating_date = rating_date;
    }

    /**
     * Leaves every field null until a setter assigns it. writeString accepts null, and the Parcel
     * constructor reads null back for it.
     */
    public SendRatingDemoData() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the flattened form holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format, with student_id first and academy_id fifteenth.
        // Skipping one write shifts every later value on the read side. For example, dropping
        // demo_type here would make demo_type read demo_id's string and demo_id read
        // was_teacher_on_time's.
        dest.writeString(this.student_id);
        dest.writeString(this.teacher_id);
        dest.writeString(this.rating_comment);
        dest.writeString(this.demo_type);
        dest.writeString(this.demo_id);
        dest.writeString(this.was_teacher_on_time);
        dest.writeString(this.was_he_easy_to_understand);
        dest.writeString(this.how_well_he_she_delivered);
        dest.writeString(this.how_was_teachers_behaviour);
        dest.writeString(this.rating_date);
        dest.writeString(this.facility);
        dest.writeString(this.instructor);
        dest.writeString(this.offering);
        dest.writeString(this.value_for_money);
        dest.writeString(this.academy_id);
    }

    /**
     * Protected, so rebuilding goes through CREATOR. It reads in exactly the order writeToParcel
     * wrote. readString does not know which field a value came from, so a mismatched layout gives
     * misassigned strings rather than an error.
     */
    protected SendRatingDemoData(Parcel in) {
        this.student_id = in.readString();
        this.teacher_id = in.readString();
        this.rating_comment = in.readString();
        this.demo_type = in.readString();
        this.demo_id = in.readString();
        this.was_teacher_on_time = in.readString();
        this.was_he_easy_to_understand = in.readString();
        this.how_well_he_she_delivered = in.readString();
        this.how_was_teachers_behaviour = in.readString();
        this.rating_date = in.readString();
        this.facility = in.readString();
        this.instructor = in.readString();
        this.offering = in.readString();
        this.value_for_money = in.readString();
        this.academy_id = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances, so the name and
     * its public static final modifiers must stay as they are.
     */
    public static final Parcelable.Creator<SendRatingDemoData> CREATOR = new Parcelable.Creator<SendRatingDemoData>() {
        @Override
        public SendRatingDemoData createFromParcel(Parcel source) {
            return new SendRatingDemoData(source);
        }

        @Override
        public SendRatingDemoData[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // when unparceling arrays of this type.
            return new SendRatingDemoData[size];
        }
    };
}
