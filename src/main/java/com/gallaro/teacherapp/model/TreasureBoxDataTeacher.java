/*
 * Holds one record of strings for an image or PDF entry linked to a teacher, with plain getters
 * and setters and no logic of its own. Implementing Serializable lets whole instances pass through
 * Java serialization, so every field must stay a serializable type.
 */
package com.gallaro.teacherapp.model;

import java.io.Serializable;

public class TreasureBoxDataTeacher implements Serializable {
    private String img_heading;

    private String img_desc;

    private String id;

    private String teacher_id;

    /**
     * Plain String with no checks; nothing in this class ties its value to which of the img_ or
     * pdf_ fields are filled, so callers decide which group to read.
     */
    private String type;

    private String  pdf_heading;

    private String pdf_desc;

    private String pdf_img;

    private String teasure_ing;

    /**
     * Kept as the raw string it is set with; no parsing into a date happens here, so any ordering
     * or formatting is up to callers.
     */
    private String created;

    public String getImg_heading ()
    {
        return img_heading;
    }

    public void setImg_heading (String img_heading)
    {
        this.img_heading = img_heading;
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
}
