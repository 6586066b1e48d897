/*
 * Holds one treasure box item as eleven strings and moves it through an Android Parcel. The
 * strings include headings and descriptions for a PDF and an image, a video URL, a PDF image and a
 * created value. writeToParcel and the Parcel constructor use a single order in which video_url
 * sits between img_desc and pdf_img. Nothing is validated or converted, so every value, null
 * included, is stored and parcelled as given.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TresureBoxDataModel implements Parcelable {
    private String id;
    private String teacher_id;
    /**
     * type is free text and nothing here branches on it, so every field is kept whatever the type
     * says.
     */
    private String type;
    private String pdf_heading;
    private String pdf_desc;
    private String img_heading;

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    private String video_url;

    public String getImg_desc() {
        return img_desc;
    }

    public void setImg_desc(String img_desc) {
        this.img_desc = img_desc;
    }

    private String img_desc;
    private String pdf_img;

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

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * Declared after their accessors; these two take the tenth and eleventh parcel slots.
     */
    private String teasure_ing;
    private String created;

    /**
     * Android finds this field by name when it rebuilds the object; createFromParcel calls the
     * protected constructor.
     */
    public static final Creator<TresureBoxDataModel> CREATOR = new Creator<TresureBoxDataModel>() {
        @Override
        public TresureBoxDataModel createFromParcel(Parcel in) {
            return new TresureBoxDataModel(in);
        }

        @Override
        public TresureBoxDataModel[] newArray(int size) {
            return new TresureBoxDataModel[size];
        }
    };

    public TresureBoxDataModel() {

    }

    /**
     * Flags are ignored; the order of the writes is the layout that the reader must mirror.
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
        dest.writeString(video_url);
        dest.writeString(pdf_img);
        dest.writeString(teasure_ing);
        dest.writeString(created);
    }

    /**
     * Takes the eleven strings in writer order. Dropping only the img_desc read, for example,
     * would put img_desc's text into video_url and shift every field after it.
     */
    protected TresureBoxDataModel(Parcel in)
    {
        id = in.readString();
        teacher_id = in.readString();
        type = in.readString();
        pdf_heading = in.readString();
        pdf_desc = in.readString();
        img_heading = in.readString();
        img_desc = in.readString();
        video_url = in.readString();
        pdf_img = in.readString();
        teasure_ing = in.readString();
        created = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
