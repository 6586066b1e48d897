/*
 * Carries a teacher's personal profile: identity strings, email and address text, an experience
 * and about-me section, and a list of LanguageDataTeacher entries. It moves between Android
 * components through a Parcel. writeToParcel emits thirteen strings and then the typed language
 * list, and the protected Parcel constructor consumes them in the same sequence. Every value is
 * kept as text exactly as set, and nothing is validated or derived.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PersonalDetailModelTeacher implements Parcelable {

    private String id;
    private String teacher_id;
    private String name;
    private String email;
    private String dob;
    private String adress;
    private String gender;
    private String profile_img;
    private String adhar_status;
    private String adhar_img;

    private String exp;
    private String about_me;
    private String about_me_url;

    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    /**
     * Starts empty, so getLanguages is non-null on a fresh object. setLanguages may store null,
     * and a null list comes back as null after parcelling.
     */
    private List<LanguageDataTeacher> languages = new ArrayList<>();

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getAbout_me() {
        return about_me;
    }

    public void setAbout_me(String about_me) {
        this.about_me = about_me;
    }

    public String getAbout_me_url() {
        return about_me_url;
    }

    public void setAbout_me_url(String about_me_url) {
        this.about_me_url = about_me_url;
    }

    public List<LanguageDataTeacher> getLanguages() {
        return languages;
    }

    public void setLanguages(List<LanguageDataTeacher> languages) {
        this.languages = languages;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAdhar_status() {
        return adhar_status;
    }

    public void setAdhar_status(String adhar_status) {
        this.adhar_status = adhar_status;
    }

    public String getAdhar_img() {
        return adhar_img;
    }

    public void setAdhar_img(String adhar_img) {
        this.adhar_img = adhar_img;
    }

    public PersonalDetailModelTeacher() {
    }




    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // teacher_id is written before id even though id is declared first. The order here, not
        // the declaration order, defines the parcel format.
        dest.writeString(this.teacher_id);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeString(this.dob);
        dest.writeString(this.adress);
        dest.writeString(this.gender);
        dest.writeString(this.exp);
        dest.writeString(this.adhar_status);
        dest.writeString(this.adhar_img);
        dest.writeString(this.about_me);
        dest.writeString(this.about_me_url);
        dest.writeString(this.profile_img);
        // The language list is written last, as a count followed by each entry's own parcel data.
        // It must therefore also be read last.
        dest.writeTypedList(this.languages);
    }

    /**
     * Reads each string in the order writeToParcel wrote it. A field inserted in one method but
     * not the other shifts every later value into the wrong field without any error, since all of
     * them are strings.
     */
    protected PersonalDetailModelTeacher(Parcel in) {
        this.teacher_id = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.email = in.readString();
        this.dob = in.readString();
        this.adress = in.readString();
        this.gender = in.readString();
        this.exp = in.readString();
        this.adhar_status = in.readString();
        this.adhar_img = in.readString();
        this.about_me = in.readString();
        this.about_me_url = in.readString();
        this.profile_img = in.readString();
        // Entries are rebuilt through LanguageDataTeacher.CREATOR, so that class must stay
        // Parcelable with a matching CREATOR.
        this.languages = in.createTypedArrayList(LanguageDataTeacher.CREATOR);
    }

    public static final Creator<PersonalDetailModelTeacher> CREATOR = new Creator<PersonalDetailModelTeacher>() {
        @Override
        public PersonalDetailModelTeacher createFromParcel(Parcel source) {
            return new PersonalDetailModelTeacher(source);
        }

        @Override
        public PersonalDetailModelTeacher[] newArray(int size) {
            return new PersonalDetailModelTeacher[size];
        }
    };
}
