/*
 * Holds one offer as six strings, its id, owning teacher id, heading, content, status and a
 * profile image value, with getters and setters, and can be written with Java serialization.
 */
package com.gallaro.teacherapp.model;

import java.io.Serializable;

public class OfferapprovedModelTeacher implements Serializable {

    /**
     * Fields have package access, so code in this package can read or change them without the
     * setters; with no constructor declared, all start null.
     */
    String id_offer, teacher_id_offer, offer_content, offer_heading, status_offer, profile_img;

    public String getId_offer() {
        return id_offer;
    }

    public void setId_offer(String id_offer) {
        this.id_offer = id_offer;
    }

    public String getTeacher_id_offer() {
        return teacher_id_offer;
    }

    public void setTeacher_id_offer(String teacher_id_offer) {
        this.teacher_id_offer = teacher_id_offer;
    }

    public String getOffer_content() {
        return offer_content;
    }

    public void setOffer_content(String offer_content) {
        this.offer_content = offer_content;
    }

    public String getOffer_heading() {
        return offer_heading;
    }

    public void setOffer_heading(String offer_heading) {
        this.offer_heading = offer_heading;
    }

    public String getStatus_offer() {
        return status_offer;
    }

    public void setStatus_offer(String status_offer) {
        this.status_offer = status_offer;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }
}
