/*
 * Holds one achiever record as eight strings: sa_id, a profile image, the student name and avatar,
 * a subject, a report, gain_marks and markes. It is Serializable with default field handling and
 * does no parsing, so marks stay as text.
 */
package com.gallaro.teacherapp.model;

import java.io.Serializable;

public class StarAchiversModelTeacher implements Serializable {


    /**
     * The fields have package access, so other classes in this package can read or change them
     * without going through the accessors.
     */
    String sa_id;
    String profile_img,student_name,student_avatar,subject,report,gain_marks,markes;

    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public String getSa_id() {
        return sa_id;
    }

    public void setSa_id(String sa_id) {
        this.sa_id = sa_id;
    }

    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public String getStudent_avatar() {
        return student_avatar;
    }

    public void setStudent_avatar(String student_avatar) {
        this.student_avatar = student_avatar;
    }

    /**
     * markes and gain_marks are separate strings; nothing here compares them or checks one against
     * the other.
     */
    public String getMarkes() {
        return markes;
    }

    public void setMarkes(String markes) {
        this.markes = markes;
    }

    public String getGain_marks() {
        return gain_marks;
    }

    public void setGain_marks(String gain_marks) {
        this.gain_marks = gain_marks;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
