/*
 * Carries the same fields as TreasureBoxDataTeacher plus subject, class and video strings, and
 * makes them Parcelable so Android can pass the record in Intents or Bundles. writeToParcel
 * flattens the thirteen strings in a fixed sequence, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence, so the two must always change together.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TresureBoxDataModelTeacher implements Parcelable {
    private String subject_name;

    private String class_name;
    private String video_url;
    private String img_heading;

    private String img_desc;

    private String id;

    private String teacher_id;

    private String type;

    private String  pdf_heading;

    private String pdf_desc;

    private String pdf_img;

    private String teasure_ing;

    private String created;

    public String getSubject_name ()
    {
        return subject_name;
    }

    public void setSubject_name (String subject_name)
    {
        this.subject_name = subject_name;
    }

    public String getClass_name ()
    {
        return class_name;
    }

    public void setClass_name (String class_name)
    {
        this.class_name = class_name;
    }

    public String getVideo_url ()
    {
        return video_url;
    }

    public void setVideo_url (String video_url)
    {
        this.video_url = video_url;
    }

    public String getImg_desc ()
    {
        return img_desc;
    }

    public void setImg_desc (String img_desc)
    {
        this.img_desc = img_desc;
    }

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getTeacher_id ()
    {
        return teacher_id;
    }

    public void setTeacher_id (String teacher_id)
    {
        this.teacher_id = teacher_id;
    }

    public String getType ()
    {
        return type;
    }

    public void setType (String type)
    {
        this.type = type;
    }

    public String getPdf_heading ()
    {
        return pdf_heading;
    }

    public void setPdf_heading (String pdf_heading)
    {
        this.pdf_heading = pdf_heading;
    }

    public String getPdf_desc ()
    {
        return pdf_desc;
    }

    public void setPdf_desc (String pdf_desc)
    {
        this.pdf_desc = pdf_desc;
    }

    public String getImg_heading ()
    {
        return img_heading;
    }

    public void setImg_heading (String img_heading)
    {
        this.img_heading = img_heading;
    }

    public String getPdf_img ()
    {
        return pdf_img;
    }

    public void setPdf_img (String pdf_img)
    {
        this.pdf_img = pdf_img;
    }

    public String getTeasure_ing ()
    {
        return teasure_ing;
    }

    public void setTeasure_ing (String teasure_ing)
    {
        this.teasure_ing = teasure_ing;
    }

    public String getCreated ()
    {
        return created;
    }

    public void setCreated (String created)
    {
        this.created = created;
    }

    /**
     * Leaves every field null; the object is then filled through the setters.
     */
    public TresureBoxDataModelTeacher()
    {
    }


    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so it must
     * keep that name; createFromParcel delegates to the protected Parcel constructor and newArray
     * only allocates an array of nulls.
     */
    public static final Creator<TresureBoxDataModelTeacher> CREATOR = new Creator<TresureBoxDataModelTeacher>()
    {
        public TresureBoxDataModelTeacher createFromParcel(Parcel in)
        {
            return new TresureBoxDataModelTeacher(in);
        }

        public TresureBoxDataModelTeacher[] newArray(int size)
        {
            return new TresureBoxDataModelTeacher[size];
        }
    };

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order differs from declaration order: id, teacher_id, type, the PDF and image
        // text, video_url, subject_name, class_name, pdf_img, teasure_ing, created. writeString
        // accepts null, so unset fields round-trip as null.
        dest.writeString(id);
        dest.writeString(teacher_id);
        dest.writeString(type);
        dest.writeString(pdf_heading);
        dest.writeString(pdf_desc);
        dest.writeString(img_heading);
        dest.writeString(img_desc);
        dest.writeString(video_url);
        dest.writeString(subject_name);
        dest.writeString(class_name);
        dest.writeString(pdf_img);
        dest.writeString(teasure_ing);
        dest.writeString(created);
    }

    protected TresureBoxDataModelTeacher(Parcel in)
    {
        // Reads are positional, so each line must match the write at the same position in
        // writeToParcel; adding a field to only one side shifts every later value, for example
        // class_name landing in pdf_img.
        id = in.readString();
        teacher_id = in.readString();
        type = in.readString();
        pdf_heading = in.readString();
        pdf_desc = in.readString();
        img_heading = in.readString();
        img_desc = in.readString();
        video_url = in.readString();
        subject_name = in.readString();
        class_name = in.readString();
        pdf_img = in.readString();
        teasure_ing = in.readString();
        created = in.readString();

    }
}
