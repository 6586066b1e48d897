/*
 * Holds one teacher's header record as a mutable bean and flattens it into an Android Parcel so it
 * can pass between app components. Most values are kept as strings, including coordinates, counts
 * and ratings. Distance, strength and the two student counts are boxed numbers that may be null.
 * writeToParcel and the Parcel constructor walk all twenty-four fields in one fixed sequence that
 * differs from declaration order, and CREATOR routes incoming parcels to that constructor. Nothing
 * here validates or converts values, so whatever is set is exactly what is written and read back.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TeacherHeaderData implements Parcelable {

    /**
     * Kept as text and never parsed here, so any string or null is stored and parcelled as given.
     */
    private String id;
    private String first_name;
    private String user_type;
    /**
     * Coordinates are strings, so a caller that needs numbers must parse them itself and cope with
     * null or non-numeric text, which passes through here untouched.
     */
    private String longitude;
    private String latitude;
    private String institution_name;
    private String profile_img;
    /**
     * Student and bookmark counts are strings, unlike the Integer counts further down, so nothing
     * checks that they hold numbers.
     */
    private String total_students;
    private String bookmark_count;
    private String rating;
    private String tech_image;
    /**
     * Seven strings share one declaration, but each has its own slot in the parcel, and those
     * slots follow writeToParcel, not this line.
     */
    private String name,mobile,in_batch,avg_rating,teacher_cstudent,teacher_tstudent,user_role;
    private String address, share_data;
    /**
     * These are boxed rather than primitive, so null can stand for an absent value, and writeValue
     * carries that null through the parcel.
     */
    private Integer credit_std_count;
    private Integer debit_std_count;
    private Double distance;

    /**
     * Returns the boxed value, which is null until it is set or read from a parcel that held null;
     * unboxing it into an int then throws NullPointerException.
     */
    public Integer getStrength() {
        return strength;
    }

    public void setStrength(Integer strength) {
        this.strength = strength;
    }

    /**
     * Declared after its accessors, which has no effect on behaviour; its parcel slot is the
     * twenty-third, between mobile and address.
     */
    private Integer strength;


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIn_batch() {
        return in_batch;
    }

    public void setIn_batch(String in_batch) {
        this.in_batch = in_batch;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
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

    public String getInstitution_name() {
        return institution_name;
    }

    public void setInstitution_name(String institution_name) {
        this.institution_name = institution_name;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public String getTotal_students() {
        return total_students;
    }

    public void setTotal_students(String total_students) {
        this.total_students = total_students;
    }

    public String getBookmark_count() {
        return bookmark_count;
    }

    public void setBookmark_count(String bookmark_count) {
        this.bookmark_count = bookmark_count;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getTech_image() {
        return tech_image;
    }

    public void setTech_image(String tech_image) {
        this.tech_image = tech_image;
    }

    public String getAvg_rating() {
        return avg_rating;
    }

    public void setAvg_rating(String avg_rating) {
        this.avg_rating = avg_rating;
    }

    public String getTeacher_cstudent() {
        return teacher_cstudent;
    }

    public void setTeacher_cstudent(String teacher_cstudent) {
        this.teacher_cstudent = teacher_cstudent;
    }

    public String getTeacher_tstudent() {
        return teacher_tstudent;
    }

    public void setTeacher_tstudent(String teacher_tstudent) {
        this.teacher_tstudent = teacher_tstudent;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }


    public Integer getCredit_std_count() {
        return credit_std_count;
    }

    public void setCredit_std_count(Integer credit_std_count) {
        this.credit_std_count = credit_std_count;
    }

    public Integer getDebit_std_count() {
        return debit_std_count;
    }

    public void setDebit_std_count(Integer debit_std_count) {
        this.debit_std_count = debit_std_count;
    }

    public String getShare_data() {
        return share_data;
    }

    public void setShare_data(String share_data) {
        this.share_data = share_data;
    }

    /**
     * Android finds this field by its name to rebuild instances from a Parcel; createFromParcel
     * delegates to the protected constructor, and newArray returns an array whose entries are all
     * null.
     */
    public static final Creator<TeacherHeaderData> CREATOR = new Creator<TeacherHeaderData>() {
        @Override
        public TeacherHeaderData createFromParcel(Parcel in) {
            return new TeacherHeaderData(in);
        }

        @Override
        public TeacherHeaderData[] newArray(int size) {
            return new TeacherHeaderData[size];
        }
    };

    /**
     * Leaves every field null, which the parcel methods accept because writeString and writeValue
     * both take null.
     */
    public TeacherHeaderData() {

    }

    /**
     * Ignores flags. The order of calls here is the wire layout. Strings go through writeString,
     * and the four boxed numbers go through writeValue, which writes a type tag before the value
     * so that a null can be recognised on reading.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.first_name);
        dest.writeString(this.user_type);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.institution_name);
        dest.writeString(this.profile_img);
        dest.writeString(this.total_students);
        dest.writeString(this.bookmark_count);
        dest.writeString(this.rating);
        dest.writeString(this.tech_image);
        dest.writeString(this.avg_rating);
        dest.writeString(this.teacher_cstudent);
        dest.writeString(this.teacher_tstudent);
        // distance sits fifteenth, between teacher_tstudent and user_role, so the reader must take
        // its value at that same point.
        dest.writeValue(this.distance);
        dest.writeString(this.user_role);
        dest.writeString(this.in_batch);
        dest.writeString(this.name);
        dest.writeString(this.share_data);
        dest.writeValue(this.credit_std_count);
        dest.writeValue(this.debit_std_count);
        dest.writeString(this.mobile);
        dest.writeValue(this.strength);
        dest.writeString(this.address);
    }

    /**
     * Reads in exactly the sequence writeToParcel writes. A slot added or moved on one side alone
     * shifts every later field; for example, swapping name and in_batch in the writer only would
     * put the batch text into name.
     */
    protected TeacherHeaderData(Parcel in) {
        this.id = in.readString();
        this.first_name = in.readString();
        this.user_type = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.institution_name = in.readString();
        this.profile_img = in.readString();
        this.total_students = in.readString();
        this.bookmark_count = in.readString();
        this.rating = in.readString();
        this.tech_image = in.readString();
        this.avg_rating = in.readString();
        this.teacher_cstudent = in.readString();
        this.teacher_tstudent = in.readString();
        // readValue returns the boxed object or null; if the slots ever drifted and an Integer
        // landed here, the cast would throw ClassCastException.
        this.distance = (Double) in.readValue(Double.class.getClassLoader());
        this.user_role = in.readString();
        this.in_batch = in.readString();
        this.name = in.readString();
        this.share_data = in.readString();
        this.credit_std_count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.debit_std_count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mobile = in.readString();
        this.strength = (Integer) in.readValue(Integer.class.getClassLoader());
        this.address = in.readString();
    }

    /**
     * Zero means the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
