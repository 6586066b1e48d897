/*
 * Holds ten string fields and two lists of BatchStudentsModelTeacher, and passes them between
 * components as a Parcelable. The write and read sides must agree on one fixed sequence. The
 * strings come first, in the order std_id, teacher_id, inst_id, attend_date, class_id, batch_id,
 * first_name, mobile, status, date, followed by students and then inst_students. The order of
 * field declarations and getters does not matter; only the order of calls in writeToParcel and the
 * Parcel constructor does.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TeacherAttendanceModelTeacher implements Parcelable {
    /**
     * Both lists start empty. After unparceling, each holds whatever the parcel carried, which is
     * null if a null list was written.
     */
    private List<BatchStudentsModelTeacher> students = new ArrayList<>();
    private List<BatchStudentsModelTeacher> inst_students = new ArrayList<>();
    private String std_id;
    private String teacher_id;
    private String inst_id;
    /**
     * attend_date and date are separate fields, each written and read on its own; nothing here
     * keeps them in step.
     */
    private String attend_date;
    private String class_id;
    private String batch_id;
    private String first_name;
    private String mobile;
    private String status;
    private String date;

    public TeacherAttendanceModelTeacher() {
    }

    public String getAttend_date() {
        return attend_date;
    }

    public void setAttend_date(String attend_date) {
        this.attend_date = attend_date;
    }

    /**
     * Reads strings and lists in exactly the sequence writeToParcel writes them. Every string slot
     * is read with readString, so a misordered line would not throw. It would instead shift values
     * into neighbouring fields, for example putting the batch_id value into class_id.
     */
    protected TeacherAttendanceModelTeacher(Parcel in) {
        std_id = in.readString();
        teacher_id = in.readString();
        inst_id = in.readString();
        attend_date = in.readString();
        class_id = in.readString();
        batch_id = in.readString();
        first_name = in.readString();
        mobile = in.readString();
        status = in.readString();
        date = in.readString();
        students = in.createTypedArrayList(BatchStudentsModelTeacher.CREATOR);
        inst_students = in.createTypedArrayList(BatchStudentsModelTeacher.CREATOR);
    }

    public List<BatchStudentsModelTeacher> getInst_students() {
        return inst_students;
    }

    public void setInst_students(List<BatchStudentsModelTeacher> inst_students) {
        this.inst_students = inst_students;
    }

    public String getInst_id() {
        return inst_id;
    }

    public void setInst_id(String inst_id) {
        this.inst_id = inst_id;
    }

    public List<BatchStudentsModelTeacher> getStudents() {
        return students;
    }

    public void setStudents(List<BatchStudentsModelTeacher> students) {
        this.students = students;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getStd_id() {
        return std_id;
    }

    public void setStd_id(String std_id) {
        this.std_id = std_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(std_id);
        dest.writeString(teacher_id);
        dest.writeString(inst_id);
        dest.writeString(attend_date);
        dest.writeString(class_id);
        dest.writeString(batch_id);
        dest.writeString(first_name);
        dest.writeString(mobile);
        dest.writeString(status);
        dest.writeString(date);
        // The two lists come after all ten strings. A new field added here must be added at the
        // same position in the Parcel constructor.
        dest.writeTypedList(students);
        dest.writeTypedList(inst_students);
    }


    public static final Creator<TeacherAttendanceModelTeacher> CREATOR = new Creator<TeacherAttendanceModelTeacher>() {
        @Override
        public TeacherAttendanceModelTeacher createFromParcel(Parcel in) {
            return new TeacherAttendanceModelTeacher(in);
        }

        @Override
        public TeacherAttendanceModelTeacher[] newArray(int size) {
            return new TeacherAttendanceModelTeacher[size];
        }
    };
}
