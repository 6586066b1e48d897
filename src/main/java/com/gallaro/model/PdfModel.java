/*
 * Describes one teacher upload with both PDF and image metadata, parcelled as a nullable Integer
 * teacher id followed by eight strings. writeToParcel and the Parcel constructor use the same
 * order: teacher_id, type, pdf heading, pdf description, created, pdf, then the three img fields.
 * The field declarations are split around the img getters, but that layout has no effect; only the
 * order inside the two methods matters.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PdfModel implements Parcelable
{


    public static final Creator<PdfModel> CREATOR = new Creator<PdfModel>() {
        @Override
        public PdfModel createFromParcel(Parcel in) {
            return new PdfModel(in);
        }

        @Override
        public PdfModel[] newArray(int size) {
            return new PdfModel[size];
        }
    };
    /**
     * A boxed Integer rather than an int, so it can be null. That is why it goes through
     * writeValue and readValue, which record a type tag and carry null, instead of writeInt.
     */
    private Integer teacher_id;
    private String type;
    private String pdf_heading;
    private String pdf_desc;

    public  PdfModel(){}

    public String getImg_heading() {
        return this.img_heading;
    }

    public void setImg_heading(final String img_heading) {
        this.img_heading = img_heading;
    }

    public String getImg_desc() {
        return this.img_desc;
    }

    public void setImg_desc(final String img_desc) {
        this.img_desc = img_desc;
    }

    public String getImg() {
        return this.img;
    }

    public void setImg(final String img) {
        this.img = img;
    }

    private String img_heading;
    private String img_desc;
    private String created;
    private String pdf;
    private String img;

    protected PdfModel(Parcel in) {
        // The class loader argument lets readValue resolve the tagged type. The cast throws
        // ClassCastException if the slot holds a value of another type.
        teacher_id = (Integer) in.readValue(Integer.class.getClassLoader());
        type = in.readString();
        pdf_heading = in.readString();
        pdf_desc = in.readString();
        created = in.readString();
        pdf = in.readString();
        this.img_heading = in.readString();
        this.img_desc = in.readString();
        this.img = in.readString();
    }

    public Integer getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(Integer teacher_id) {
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

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getPdf() {
        return pdf;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor: the value slot comes first, then the eight strings, with the
        // img fields last.
        dest.writeValue(teacher_id);
        dest.writeString(type);
        dest.writeString(pdf_heading);
        dest.writeString(pdf_desc);
        dest.writeString(created);
        dest.writeString(pdf);
        dest.writeString(img_heading);
        dest.writeString(img_desc);
        dest.writeString(img);
    }
}
