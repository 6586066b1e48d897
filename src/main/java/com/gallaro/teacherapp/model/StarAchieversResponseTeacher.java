/*
 * Holds two separate lists, one of MarkStarAchieverDataTeacher and one of
 * ManualStarAchieverDataTeacher entries, as a Serializable object; the constructor starts both
 * empty.
 */
package com.gallaro.teacherapp.model;

import java.io.Serializable;
import java.util.ArrayList;

public class StarAchieversResponseTeacher implements Serializable {

    /**
     * Java serialization writes the list elements too, so the element classes must be Serializable
     * or writing this object throws NotSerializableException.
     */
    private ArrayList<MarkStarAchieverDataTeacher> markachiever;
    private ArrayList<ManualStarAchieverDataTeacher> manualachiever;

    public StarAchieversResponseTeacher(){
        markachiever = new ArrayList<>();
        manualachiever = new ArrayList<>();
    }

    public ArrayList<MarkStarAchieverDataTeacher> getMarkachiever() {
        return markachiever;
    }

    public void setMarkachiever(ArrayList<MarkStarAchieverDataTeacher> markachiever) {
        this.markachiever = markachiever;
    }

    public ArrayList<ManualStarAchieverDataTeacher> getManualachiever() {
        return manualachiever;
    }

    public void setManualachiever(ArrayList<ManualStarAchieverDataTeacher> manualachiever) {
        this.manualachiever = manualachiever;
    }




}
