/*
 * Holds a set of profile fields and moves them between Android components as a Parcelable. The
 * fields are contact details, timing, an amount range, location, about text, a distance and
 * several typed lists such as classes, languages, activities, events, achievements, sponsors and
 * facilities. Data comes in through the setters or the Parcel constructor, and it goes out through
 * the getters or writeToParcel. A Parcel carries no field names, so writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same sequence. CREATOR is how Android rebuilds
 * an instance from that sequence.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallaro.teacherapp.model.AddProfessionalDetailsModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class NonAcademicTeacherAboutMe implements Parcelable {

    private String total_experience;

    private String video_url;

    private String email;

    private String alt_number;

    private String mobile;

    private String non_acd_type;
    private String start_time;
    /**
     * A freshly built instance holds an empty list here rather than null. A setter, or a Parcel
     * that carried a null list, can still leave null here.
     */
    private List<AddProfessionalDetailsModelTeacher> class_list = new ArrayList<>();
    private String end_time;
    /**
     * Amounts, times and coordinates are all kept as plain text, and nothing in this class parses
     * or compares them. For example, min_amount may be larger than max_amount and no error is
     * raised.
     */
    private String min_amount;
    private String max_amount;
    private String web_link;
    private String address;

    private String longitude;

    private String latitude;

    private String about_me;

    private String user_role;

    private String profile_img;

    /**
     * Boxed so that an unknown distance can stay null. writeToParcel sends it with writeValue,
     * which keeps null through the round trip; writeDouble could not.
     */
    private Double distance;

    private List<LanguageData> language = new ArrayList<>();
    private List<NonAcdemicActivity> actvities = new ArrayList<>();
    private List<EventsModel> events = new ArrayList<>();
    /**
     * achievements and sponsers share the element type SponserAchivement. In the Parcel they are
     * told apart only by their position, so swapping their reads would swap their contents without
     * any error.
     */
    private List<SponserAchivement> achievements = new ArrayList<>();
    private List<SponserAchivement> sponsers = new ArrayList<>();
    /**
     * Reuses LanguageData as its element type, so it too relies only on its position after
     * sponsers in the Parcel.
     */
    private List<LanguageData>  facility = new ArrayList<>();



    public List<AddProfessionalDetailsModelTeacher> getClass_list() {
        return class_list;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes the caller makes to that list
     * show up here, and the same holds for every list setter in this class.
     */
    public void setClass_list(List<AddProfessionalDetailsModelTeacher> class_list) {
        this.class_list = class_list;
    }

    public String getNon_acd_type() {
        return non_acd_type;
    }

    public void setNon_acd_type(String non_acd_type) {
        this.non_acd_type = non_acd_type;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(String max_amount) {
        this.max_amount = max_amount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Leaves every string and distance null and every list empty until setters fill them.
     */
    public NonAcademicTeacherAboutMe(){}

    public List<SponserAchivement> getAchievements() {
        return achievements;
    }

    public void setAchievements(List<SponserAchivement> achievements) {
        this.achievements = achievements;
    }

    public List<SponserAchivement> getSponsers() {
        return sponsers;
    }

    public void setSponsers(List<SponserAchivement> sponsers) {
        this.sponsers = sponsers;
    }

    public List<LanguageData> getFacility() {
        return facility;
    }

    public void setFacility(List<LanguageData> facility) {
        this.facility = facility;
    }

    public String getTotal_experience() {
        return total_experience;
    }

    public void setTotal_experience(String total_experience) {
        this.total_experience = total_experience;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAlt_number() {
        return alt_number;
    }

    public void setAlt_number(String alt_number) {
        this.alt_number = alt_number;
    }

    public String getWeb_link() {
        return web_link;
    }

    public void setWeb_link(String web_link) {
        this.web_link = web_link;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getAbout_me() {
        return about_me;
    }

    public void setAbout_me(String about_me) {
        this.about_me = about_me;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public List<LanguageData> getLanguage() {
        return language;
    }

    public void setLanguage(List<LanguageData> language) {
        this.language = language;
    }

    public List<NonAcdemicActivity> getActvities() {
        return actvities;
    }

    public void setActvities(List<NonAcdemicActivity> actvities) {
        this.actvities = actvities;
    }

    public List<EventsModel> getEvents() {
        return events;
    }

    public void setEvents(List<EventsModel> events) {
        this.events = events;
    }

    /**
     * Android calls createFromParcel to rebuild an instance from the bytes writeToParcel produced.
     * It calls newArray when it needs a typed array of this class.
     */
    public static final Creator<NonAcademicTeacherAboutMe> CREATOR = new Creator<NonAcademicTeacherAboutMe>() {
        @Override
        public NonAcademicTeacherAboutMe createFromParcel(Parcel in) {
            return new NonAcademicTeacherAboutMe(in);
        }

        @Override
        public NonAcademicTeacherAboutMe[] newArray(int size) {
            return new NonAcademicTeacherAboutMe[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes. class_list sits between start_time and
     * end_time in both methods. Moving it in only one of them would shift every later read onto
     * the wrong value.
     */
    protected NonAcademicTeacherAboutMe(Parcel in) {
        this.total_experience = in.readString();
        this.video_url = in.readString();
        this.email = in.readString();
        this.alt_number = in.readString();
        this.mobile = in.readString();
        this.non_acd_type = in.readString();
        this.start_time = in.readString();
        // createTypedArrayList returns null when the writer wrote a null list, so this field can
        // end up null even though it starts as an empty list.
        this.class_list  = in.createTypedArrayList(AddProfessionalDetailsModelTeacher.CREATOR);
        this.end_time = in.readString();
        this.min_amount = in.readString();
        this.max_amount = in.readString();
        this.web_link = in.readString();
        this.address = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.about_me = in.readString();
        this.user_role = in.readString();
        this.profile_img = in.readString();
        // Paired with writeValue on the write side, so a null distance comes back as null.
        this.distance = (Double) in.readValue(Double.class.getClassLoader());
        this.language  = in.createTypedArrayList(LanguageData.CREATOR);
        this.actvities  = in.createTypedArrayList(NonAcdemicActivity.CREATOR);
        this.events  = in.createTypedArrayList(EventsModel.CREATOR);
        this.achievements  = in.createTypedArrayList(SponserAchivement.CREATOR);
        this.sponsers  = in.createTypedArrayList(SponserAchivement.CREATOR);
        this.facility  = in.createTypedArrayList(LanguageData.CREATOR);

    }




    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Every write here must match a read in the Parcel constructor, one for one and in the same
     * position. A new field has to be added at the same spot in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(total_experience);
        dest.writeString(video_url);
        dest.writeString(email);
        dest.writeString(alt_number);
        dest.writeString(mobile);
        dest.writeString(non_acd_type);
        dest.writeString(start_time);
        // Each element goes through its own writeToParcel, and the Parcel constructor must read it
        // back with the CREATOR of the same element type.
        dest.writeTypedList(class_list);
        dest.writeString(end_time);
        dest.writeString(min_amount);
        dest.writeString(max_amount);
        dest.writeString(web_link);
        dest.writeString(address);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(about_me);
        dest.writeString(user_role);
        dest.writeString(profile_img);
        dest.writeValue(distance);
        dest.writeTypedList(language);
        dest.writeTypedList(actvities);
        dest.writeTypedList(events);
        dest.writeTypedList(achievements);
        dest.writeTypedList(sponsers);
        dest.writeTypedList(facility);

    }
}
