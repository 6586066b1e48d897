/*
 * Holds a teacher record made of class and course ids and names, user_role, fees, two int bounds
 * min and max, and a list of CourseListModelTeacher subjects, all Parcelable so Android can pass
 * it between components. The Parcel constructor sits above the getters and writeToParcel sits at
 * the end, but both follow one order. The eight strings come first, then min and max, then the
 * subjects list, which goes last although it is declared first.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AddProfessionalDetailsModelTeacher implements Parcelable {
   /**
    * Starts as an empty list so getSubjects is non-null on a new instance; setSubjects keeps the
    * given list itself rather than a copy.
    */
   private List<CourseListModelTeacher> subjects = new ArrayList<>();
    private String id;
    private String teacher_id;
    private String class_name;
    private String class_id;
    private String course_id;
    private String course_name;
    private String user_role;
    private String fees;
    /**
     * Plain ints default to 0 when never set; the setters store any value, and nothing here
     * compares min with max.
     */
    private int min,max;

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public AddProfessionalDetailsModelTeacher() {
    }

    /**
     * Must mirror writeToParcel exactly: eight strings, then two ints, then the list. Reading an
     * int where a string was written would misalign every later value, so a new field belongs at
     * the same position in both methods.
     */
    protected AddProfessionalDetailsModelTeacher(Parcel in) {
        this.id = in.readString();
        this.teacher_id = in.readString();
        this.class_name = in.readString();
        this.class_id = in.readString();
        this.course_id = in.readString();
        this.course_name = in.readString();
        this.user_role = in.readString();
        this.fees = in.readString();
        this.min = in.readInt();
        this.max = in.readInt();
        // Read last because writeToParcel writes the list last; the elements are rebuilt through
        // CourseListModelTeacher.CREATOR.
        this.subjects = in.createTypedArrayList(CourseListModelTeacher.CREATOR);
    }

    public List<CourseListModelTeacher> getSubjects() {
        return subjects;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setSubjects(List<CourseListModelTeacher> subjects) {
        this.subjects = subjects;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }



    /**
     * Static hook the platform uses to rebuild instances from a Parcel or to allocate an array of
     * nulls.
     */
    public static final Creator<AddProfessionalDetailsModelTeacher> CREATOR = new Creator<AddProfessionalDetailsModelTeacher>() {
        @Override
        public AddProfessionalDetailsModelTeacher createFromParcel(Parcel in) {
            return new AddProfessionalDetailsModelTeacher(in);
        }

        @Override
        public AddProfessionalDetailsModelTeacher[] newArray(int size) {
            return new AddProfessionalDetailsModelTeacher[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.teacher_id);
        dest.writeString(this.class_name);
        dest.writeString(this.class_id);
        dest.writeString(this.course_id);
        dest.writeString(this.course_name);
        dest.writeString(this.user_role);
        dest.writeString(this.fees);
        // min and max go out as ints, not strings, after the strings and before the list; the
        // constructor reads them with readInt at the same point.
        dest.writeInt(this.min);
        dest.writeInt(this.max);
        dest.writeTypedList(subjects);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
