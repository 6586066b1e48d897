/*
 * Holds one date-sheet entry (heading, subheading, description and date) as read-only text; it has
 * the same fields as Datesheet but is not Parcelable.
 */
package com.gallaro.model;

public class DateSheetdata {
    private String heading;
    private String subheading;
    private String description;
    private String date;

    public String getHeading() {
        return heading;
    }

    public String getSubheading() {
        return subheading;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }
}
