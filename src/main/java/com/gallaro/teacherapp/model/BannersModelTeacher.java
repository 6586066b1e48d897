/*
 * Serializable holder for a list of BannerListDataTeacher items. getApproved and setApproved read
 * and replace the field banner, which starts empty.
 */
package com.gallaro.teacherapp.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BannersModelTeacher  implements Serializable  {

    private ArrayList<BannerListDataTeacher> banner = new ArrayList<>();

    public ArrayList<BannerListDataTeacher> getApproved() {
        return banner;
    }

    public void setApproved(ArrayList<BannerListDataTeacher> banner) {
        this.banner = banner;
    }
}
