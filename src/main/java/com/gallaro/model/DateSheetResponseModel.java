/*
 * Wraps a list of DateSheetdata entries as a Serializable object; the list starts empty and
 * setDatesheet replaces it wholesale.
 */
package com.gallaro.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DateSheetResponseModel implements Serializable {
    public ArrayList<DateSheetdata> getDatesheet() {
        return datesheet;
    }

    public void setDatesheet(ArrayList<DateSheetdata> datesheet) {
        this.datesheet = datesheet;
    }

    private ArrayList<DateSheetdata> datesheet =new ArrayList<>();

}
