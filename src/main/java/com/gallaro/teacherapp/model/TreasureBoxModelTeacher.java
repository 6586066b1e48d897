/*
 * Pairs a total, kept as a String, with a list of TreasureBoxDataTeacher entries that starts empty
 * rather than null.
 */
package com.gallaro.teacherapp.model;

import java.util.ArrayList;
import java.util.List;

public class TreasureBoxModelTeacher {
    private String total;
    private ArrayList<TreasureBoxDataTeacher> teasurebox = new ArrayList<>();

    public String getTotal() {
        return total;
    }

    public ArrayList<TreasureBoxDataTeacher> getTeasurebox() {
        return teasurebox;
    }
}
