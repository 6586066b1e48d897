/*
 * Holds one study-material record as strings plus three lists of MaterialData, and lets Android
 * carry it between components as a Parcelable. Callers fill it through the setters or rebuild it
 * from a Parcel through CREATOR. writeToParcel and the Parcel constructor must read and write the
 * fields in exactly the same sequence, since a Parcel keeps no field names. That sequence is not
 * the declaration order: the doc, video and image lists sit between teacher_id and pay_type. Any
 * field added must go at the same position in both methods, or every value after it is read into
 * the wrong field.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StudyMaterialData implements Parcelable {
    private String id;
    private String name;
    private String data_wrap_img;
    private String class_id;
    private String chapter_id;
    private String content_view;
    private String subject_name;
    private String rating_number;
    private String teacher_id;
    private String pay_type;
    private String data_amount;
    private String created_at;
    private String profile_img;
    private String subject_id;
    private String first_name;
    private String description;
    private String title;
    private String material_id;
    private String rating;
    /**
     * The three lists start empty, so a default-constructed object returns non-null lists from
     * getDoc, getVideo and getImage until a setter or the Parcel constructor replaces them.
     */
    private List<MaterialData> doc=new ArrayList<MaterialData>();
    private List<MaterialData> video=new ArrayList<MaterialData>();
    private List<MaterialData> image=new ArrayList<MaterialData>();

    public String getContent_view() {
        return content_view;
    }

    public void setContent_view(String content_view) {
        this.content_view = content_view;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public void setName(String name) {
        this.name = name;
    }


    public void setData_wrap_img(String data_wrap_img) {
        this.data_wrap_img = data_wrap_img;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public void setRating_number(String rating_number) {
        this.rating_number = rating_number;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    /**
     * Stores the caller's list reference as given, with no copy, so later changes the caller makes
     * to that list show up here; passing null makes getDoc return null.
     */
    public void setDoc(List<MaterialData> doc) {
        this.doc = doc;
    }

    public void setVideo(List<MaterialData> video) {
        this.video = video;
    }

    public void setImage(List<MaterialData> image) {
        this.image = image;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setData_amount(String data_amount) {
        this.data_amount = data_amount;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMaterial_id(String material_id) {
        this.material_id = material_id;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    /**
     * Returns the same static CREATOR instance that Android uses when it rebuilds this class from
     * a Parcel.
     */
    public static Creator<StudyMaterialData> getCREATOR() {
        return CREATOR;
    }

    public List<MaterialData> getDoc() {
        return doc;
    }

    public List<MaterialData> getVideo() {
        return video;
    }

    public List<MaterialData> getImage() {
        return image;
    }

    /**
     * Leaves every string null and every list empty; the fields are then filled through the
     * setters.
     */
    public StudyMaterialData() {
    }

    /**
     * Reads in the order writeToParcel wrote, field by field. For example, the tenth value read is
     * the doc list because writeToParcel writes doc tenth, right after teacher_id.
     */
    protected StudyMaterialData(Parcel in) {
        id = in.readString();
        name = in.readString();
        data_wrap_img = in.readString();
        class_id = in.readString();
        chapter_id = in.readString();
        content_view = in.readString();
        subject_name = in.readString();
        rating_number = in.readString();
        teacher_id = in.readString();
        // createTypedArrayList returns null when a null list was written, so a null doc before
        // parcelling comes back as null rather than as the default empty list.
        doc = in.createTypedArrayList(MaterialData.CREATOR);
        video = in.createTypedArrayList(MaterialData.CREATOR);
        image = in.createTypedArrayList(MaterialData.CREATOR);
        pay_type = in.readString();
        data_amount = in.readString();
        created_at = in.readString();
        profile_img = in.readString();
        subject_id = in.readString();
        first_name = in.readString();
        description = in.readString();
        title = in.readString();
        material_id = in.readString();
        rating = in.readString();
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getRating_number() {
        return rating_number;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getData_amount() {
        return data_amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getDescription() {
        return description;
    }

    public String getMaterial_id() {
        return material_id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getData_wrap_img() {
        return data_wrap_img;
    }

    public String getRating() {
        return rating;
    }

    /**
     * Android calls createFromParcel to rebuild one object from its Parcel and newArray to size
     * arrays of this type; newArray returns an array of nulls.
     */
    public static final Creator<StudyMaterialData> CREATOR = new Creator<StudyMaterialData>() {
        @Override
        public StudyMaterialData createFromParcel(Parcel in) {
            return new StudyMaterialData(in);
        }

        @Override
        public StudyMaterialData[] newArray(int size) {
            return new StudyMaterialData[size];
        }
    };

    /**
     * Zero tells Android the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used here: the strings and typed lists are written without it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(data_wrap_img);
        parcel.writeString(class_id);
        parcel.writeString(chapter_id);
        parcel.writeString(content_view);
        parcel.writeString(subject_name);
        parcel.writeString(rating_number);
        parcel.writeString(teacher_id);
        // writeTypedList writes the list length followed by each element, or a marker for null,
        // which is what createTypedArrayList reads back in the constructor.
        parcel.writeTypedList(doc);
        parcel.writeTypedList(video);
        parcel.writeTypedList(image);
        parcel.writeString(pay_type);
        parcel.writeString(data_amount);
        parcel.writeString(created_at);
        parcel.writeString(profile_img);
        parcel.writeString(subject_id);
        parcel.writeString(first_name);
        parcel.writeString(description);
        parcel.writeString(title);
        parcel.writeString(material_id);
        parcel.writeString(rating);
    }
}
