/*
 * Holds one event record, with its text, category, link, image, date and time range, venue, ids
 * and status, plus the list of students attached to it, and carries it between Android components
 * as a Parcelable. writeToParcel writes nineteen strings and one typed list in a fixed order, and
 * the Parcel constructor reads them back in that same order, with the student list in fourteenth
 * place. Each student is written and rebuilt through NonAcademicStudentModelTeacher's own
 * writeToParcel and CREATOR, so this class relies on that type keeping its own write and read
 * orders matched.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field has a setter, so an instance can be built field by field from the no-arg constructor
 * and then parcelled or read back.
 */
public class ShowAllEventModelForPendingTeacher implements Parcelable {
    private String joining_fees;
    private String heading;
    private String description;
    private String subject_name;
    private String class_name;
    private String event_category;
    private String event_link;
    private String image;
    private String date_from;
    private String date_to;
    private String time_from;
    private String time_to;
    private String venue;
    /**
     * Starts as an empty list; setStudent_list can replace it with null, which writeTypedList and
     * createTypedArrayList carry through a Parcel as null.
     */
    private List<NonAcademicStudentModelTeacher> student_list = new ArrayList<>();
    /**
     * A count kept as a String, separate from student_list; nothing here keeps it equal to the
     * list size.
     */
    private String totalusers;
    private String id;
    private String status;
    private String teacher_id;
    private String class_id;
    private String subject_id;

    public ShowAllEventModelForPendingTeacher() {
    }

    public String getJoining_fees() {
        return joining_fees;
    }

    public void setJoining_fees(String joining_fees) {
        this.joining_fees = joining_fees;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getEvent_category() {
        return event_category;
    }

    public void setEvent_category(String event_category) {
        this.event_category = event_category;
    }

    public String getEvent_link() {
        return event_link;
    }

    public void setEvent_link(String event_link) {
        this.event_link = event_link;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDate_from() {
        return date_from;
    }

    public void setDate_from(String date_from) {
        this.date_from = date_from;
    }

    public String getDate_to() {
        return date_to;
    }

    public void setDate_to(String date_to) {
        this.date_to = date_to;
    }

    public String getTime_from() {
        return time_from;
    }

    public void setTime_from(String time_from) {
        this.time_from = time_from;
    }

    public String getTime_to() {
        return time_to;
    }

    public void setTime_to(String time_to) {
        this.time_to = time_to;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    /**
     * Returns the live list, not a copy; adding to it changes what writeToParcel will send.
     */
    public List<NonAcademicStudentModelTeacher> getStudent_list() {
        return student_list;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up in this object.
     */
    public void setStudent_list(List<NonAcademicStudentModelTeacher> student_list) {
        this.student_list = student_list;
    }

    public String getTotalusers() {
        return totalusers;
    }

    public void setTotalusers(String totalusers) {
        this.totalusers = totalusers;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    /**
     * Reads in the exact order writeToParcel writes: thirteen strings, the student list, then six
     * more strings; inserting a field in one method but not the other misaligns everything after
     * it.
     */
    protected ShowAllEventModelForPendingTeacher(Parcel in) {
        joining_fees = in.readString();
        heading = in.readString();
        description = in.readString();
        subject_name = in.readString();
        class_name = in.readString();
        event_category = in.readString();
        event_link = in.readString();
        image = in.readString();
        date_from = in.readString();
        date_to = in.readString();
        time_from = in.readString();
        time_to = in.readString();
        venue = in.readString();
        // Rebuilds each element with NonAcademicStudentModelTeacher.CREATOR into a new ArrayList;
        // for example, a list of two students is read as a count of 2 followed by the two
        // students' entries, each holding a name and a picture string.
        student_list = in.createTypedArrayList(NonAcademicStudentModelTeacher.CREATOR);
        totalusers = in.readString();
        id = in.readString();
        status = in.readString();
        teacher_id = in.readString();
        class_id = in.readString();
        subject_id = in.readString();
    }

    /**
     * Entry point the platform uses to rebuild events and arrays of events from a Parcel.
     */
    public static final Creator<ShowAllEventModelForPendingTeacher> CREATOR = new Creator<ShowAllEventModelForPendingTeacher>() {
        @Override
        public ShowAllEventModelForPendingTeacher createFromParcel(Parcel in) {
            return new ShowAllEventModelForPendingTeacher(in);
        }

        @Override
        public ShowAllEventModelForPendingTeacher[] newArray(int size) {
            return new ShowAllEventModelForPendingTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(joining_fees);
        dest.writeString(heading);
        dest.writeString(description);
        dest.writeString(subject_name);
        dest.writeString(class_name);
        dest.writeString(event_category);
        dest.writeString(event_link);
        dest.writeString(image);
        dest.writeString(date_from);
        dest.writeString(date_to);
        dest.writeString(time_from);
        dest.writeString(time_to);
        dest.writeString(venue);
        // Writes the list size, or -1 for a null list, then each student through its own
        // writeToParcel.
        dest.writeTypedList(student_list);
        dest.writeString(totalusers);
        dest.writeString(id);
        dest.writeString(status);
        dest.writeString(teacher_id);
        dest.writeString(class_id);
        dest.writeString(subject_id);
    }
}
