/*
 * Read-only banner entry with an image, an offer heading, offer content and a subject. It
 * implements java.io.Serializable, so it can travel in a Bundle as a Serializable value, and every
 * field is a serializable String.
 */
package com.gallaro.teacherapp.model;

import java.io.Serializable;

public class BannerListDataTeacher implements Serializable {
    private String profile_img;
    private String offer_content;
    private String offer_heading;
    private String subject;

    public String getProfile_img() {
        return profile_img;
    }

    public String getOffer_content() {
        return offer_content;
    }

    public String getOffer_heading() {
        return offer_heading;
    }

    public String getSubject() {
        return subject;
    }
}
