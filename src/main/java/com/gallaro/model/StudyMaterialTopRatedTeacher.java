/*
 * Holds one top-rated study-material entry as strings plus three lists of MaterialData, and makes
 * it Parcelable. The class has getters only, so besides the default constructor its fields are set
 * only by the Parcel constructor. The Parcel order is fixed by writeToParcel and must be matched
 * exactly by the constructor. That order differs from the declaration order: the doc, video and
 * image lists come right after created_at, and rating_number and the strings after it follow the
 * lists.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StudyMaterialTopRatedTeacher implements Parcelable {
    private String id;
    private String teacher_id;
    private String rating;
    private String data_wrap_img;
    private String class_name;
    private String first_name;
    private String content_view;
    private String material_id;
    private String name;
    private String created_at;
    private String rating_number;
    private String teacher_name;
    private String subject_name;
    private String pay_type;
    private String data_amount;
    private String profile_img;
    private String title;
    private String description;
    /**
     * The lists start empty, so a default-constructed object returns non-null lists from getDoc,
     * getVideo and getImage.
     */
    private List<MaterialData> doc=new ArrayList<MaterialData>();
    private List<MaterialData> video=new ArrayList<MaterialData>();
    private List<MaterialData> image=new ArrayList<MaterialData>();

    public String getTeacher_id() {
        return teacher_id;
    }

    /**
     * Leaves all strings null and all lists empty; nothing in this class can change them
     * afterwards.
     */
    public StudyMaterialTopRatedTeacher() {
    }

    /**
     * Reads in the same sequence writeToParcel writes, ten strings first. Reading one more or one
     * fewer string before doc would shift every later value into the wrong field, or fail when a
     * string is read where a list length is expected.
     */
    protected StudyMaterialTopRatedTeacher(Parcel in) {
        id = in.readString();
        teacher_id = in.readString();
        rating = in.readString();
        data_wrap_img = in.readString();
        class_name = in.readString();
        first_name = in.readString();
        content_view = in.readString();
        material_id = in.readString();
        name = in.readString();
        created_at = in.readString();
        // createTypedArrayList returns null for a list that was written as null, so null lists
        // survive the round trip as null and not as empty lists.
        doc = in.createTypedArrayList(MaterialData.CREATOR);
        video = in.createTypedArrayList(MaterialData.CREATOR);
        image = in.createTypedArrayList(MaterialData.CREATOR);
        rating_number = in.readString();
        teacher_name = in.readString();
        subject_name = in.readString();
        pay_type = in.readString();
        data_amount = in.readString();
        profile_img = in.readString();
        title = in.readString();
        description = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an entry and newArray to build arrays of this
     * type; newArray returns an array filled with nulls.
     */
    public static final Creator<StudyMaterialTopRatedTeacher> CREATOR = new Creator<StudyMaterialTopRatedTeacher>() {
        @Override
        public StudyMaterialTopRatedTeacher createFromParcel(Parcel in) {
            return new StudyMaterialTopRatedTeacher(in);
        }

        @Override
        public StudyMaterialTopRatedTeacher[] newArray(int size) {
            return new StudyMaterialTopRatedTeacher[size];
        }
    };

    public List<MaterialData> getDoc() {
        return doc;
    }

    public List<MaterialData> getVideo() {
        return video;
    }

    public List<MaterialData> getImage() {
        return image;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getData_amount() {
        return data_amount;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }


    public String getId() {
        return id;
    }

    public String getRating() {
        return rating;
    }

    public String getData_wrap_img() {
        return data_wrap_img;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getContent_view() {
        return content_view;
    }

    public String getMaterial_id() {
        return material_id;
    }

    public String getName() {
        return name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getRating_number() {
        return rating_number;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getProfile_img() {
        return profile_img;
    }

    /**
     * Zero means the object carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used; strings and typed lists are written without it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(teacher_id);
        parcel.writeString(rating);
        parcel.writeString(data_wrap_img);
        parcel.writeString(class_name);
        parcel.writeString(first_name);
        parcel.writeString(content_view);
        parcel.writeString(material_id);
        parcel.writeString(name);
        parcel.writeString(created_at);
        // Each list is written as its length followed by its elements, or as a null marker, in the
        // form createTypedArrayList reads back.
        parcel.writeTypedList(doc);
        parcel.writeTypedList(video);
        parcel.writeTypedList(image);
        parcel.writeString(rating_number);
        parcel.writeString(teacher_name);
        parcel.writeString(subject_name);
        parcel.writeString(pay_type);
        parcel.writeString(data_amount);
        parcel.writeString(profile_img);
        parcel.writeString(title);
        parcel.writeString(description);
    }
}
