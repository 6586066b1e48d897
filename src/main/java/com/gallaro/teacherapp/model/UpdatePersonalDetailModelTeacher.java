/*
 * Holds one teacher's personal profile as set by callers: ids, name, birth date, gender, email,
 * location, experience, languages, about-me text and link, role, profile image and adhar status.
 * Each setter stores its argument as given, with no checks or conversion.
 */
package com.gallaro.teacherapp.model;

import java.util.ArrayList;
import java.util.List;

public class UpdatePersonalDetailModelTeacher {
    private String teacher_id;
    private String session_id;
    private String student_id;
    private String id;
    private String name;
    private String dob;
    private String gender;
    private String email;
    /**
     * Latitude and longitude are kept as text, exactly as passed in, and are never parsed into
     * numbers here.
     */
    private String latitude;
    private String longitude;
    private String exp;
    /**
     * Starts as an empty list, so it is non-null until setLanguages is given null.
     */
    private List<LanguageDataTeacher> languages = new ArrayList<>();
    private String about_me;
    private String user_role;
    private String profile_img;
    private String about_me_url;
    /**
     * A primitive int, so it reads 0 until setAdhar_status is called.
     */
    private int adhar_status;

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to it show up
     * here; null is accepted as well.
     */
    public void setLanguages(List<LanguageDataTeacher> languages) {
        this.languages = languages;
    }

    public void setAbout_me(String about_me) {
        this.about_me = about_me;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public void setAbout_me_url(String about_me_url) {
        this.about_me_url = about_me_url;
    }

    public void setAdhar_status(int adhar_status) {
        this.adhar_status = adhar_status;
    }
}
