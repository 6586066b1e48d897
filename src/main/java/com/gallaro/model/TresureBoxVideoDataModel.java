/*
 * Holds one treasure box entry as fifteen strings, adding a check flag, class name, subject name
 * and topic to the PDF, image and video fields, and moves it through an Android Parcel. It is the
 * element type that TresureBoxTeacherModel writes and rebuilds in its list, so this layout decides
 * how each list entry decodes. The fields are declared in scattered order around their accessors,
 * while the parcel order is fixed only by writeToParcel and the Parcel constructor. No value is
 * validated or converted.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TresureBoxVideoDataModel implements Parcelable {
    /**
     * topic has accessors and is parcelled last, after subject_name.
     */
    private String topic;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    /**
     * Set through their accessors, these two travel in the thirteenth and fourteenth parcel slots.
     */
    private String class_name;
    private String subject_name;

    private String id;

    /**
     * Leaves all fifteen fields null; writing such an instance still works because writeString
     * accepts null, and the reader restores the nulls.
     */
    public TresureBoxVideoDataModel() {

    }

    private String teacher_id;
    /**
     * type is plain text and nothing here switches on it, so every field is kept whatever it
     * holds.
     */
    private String type;
    private String pdf_heading;
    private String pdf_desc;
    private String img_heading;
    private String img_desc;
    private String pdf_img;
    private String teasure_ing;
    private String video_url;

    /**
     * Returns the check state as a string; no boolean conversion happens here, so callers decide
     * which text counts as checked.
     */
    public String getIs_check() {
        return is_check;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    /**
     * A string rather than a boolean, so null or any text is kept and parcelled verbatim.
     */
    private String is_check;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPdf_heading() {
        return pdf_heading;
    }

    public void setPdf_heading(String pdf_heading) {
        this.pdf_heading = pdf_heading;
    }

    public String getPdf_desc() {
        return pdf_desc;
    }

    public void setPdf_desc(String pdf_desc) {
        this.pdf_desc = pdf_desc;
    }

    public String getImg_heading() {
        return img_heading;
    }

    public void setImg_heading(String img_heading) {
        this.img_heading = img_heading;
    }

    public String getImg_desc() {
        return img_desc;
    }

    public void setImg_desc(String img_desc) {
        this.img_desc = img_desc;
    }

    public String getPdf_img() {
        return pdf_img;
    }

    public void setPdf_img(String pdf_img) {
        this.pdf_img = pdf_img;
    }

    public String getTeasure_ing() {
        return teasure_ing;
    }

    public void setTeasure_ing(String teasure_ing) {
        this.teasure_ing = teasure_ing;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * Kept as a string, so this class does no parsing or format check on it.
     */
    private String created;

    /**
     * TresureBoxTeacherModel uses this when it rebuilds its list, and Android finds it by name;
     * createFromParcel calls the protected constructor, and newArray gives an array of nulls.
     */
    public static final Creator<TresureBoxVideoDataModel> CREATOR = new Creator<TresureBoxVideoDataModel>() {
        @Override
        public TresureBoxVideoDataModel createFromParcel(Parcel in) {
            return new TresureBoxVideoDataModel(in);
        }

        @Override
        public TresureBoxVideoDataModel[] newArray(int size) {
            return new TresureBoxVideoDataModel[size];
        }
    };

    /**
     * Zero, because the flattened form contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The stream order is id, teacher_id, type, pdf_heading, pdf_desc, img_heading, img_desc,
     * pdf_img, teasure_ing, video_url, created, is_check, class_name, subject_name, topic. Here pdf_img
     * comes before video_url, the reverse of TresureBoxDataModel, so the two layouts are not
     * interchangeable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(teacher_id);
        dest.writeString(type);
        dest.writeString(pdf_heading);
        dest.writeString(pdf_desc);
        dest.writeString(img_heading);
        dest.writeString(img_desc);
        dest.writeString(pdf_img);
        dest.writeString(teasure_ing);
        dest.writeString(video_url);
        dest.writeString(created);
        // The remaining fields are appended after created, so the reader must take them in this
        // same trailing order.
        dest.writeString(is_check);
        dest.writeString(class_name);
        dest.writeString(subject_name);
        dest.writeString(topic);
    }

    /**
     * Reads the fifteen strings exactly as written. A change on either side alone misassigns
     * every field that follows it.
     */
    protected TresureBoxVideoDataModel(Parcel in) {
        id = in.readString();
        teacher_id = in.readString();
        type = in.readString();
        pdf_heading = in.readString();
        pdf_desc = in.readString();
        img_heading = in.readString();
        img_desc = in.readString();
        pdf_img = in.readString();
        teasure_ing = in.readString();
        video_url = in.readString();
        created = in.readString();
        is_check = in.readString();
        class_name = in.readString();
        subject_name = in.readString();
        topic = in.readString();
    }
}
