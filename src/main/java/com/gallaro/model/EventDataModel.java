/*
 * Holds a short event summary (heading, description, venue, start date and start time) as
 * read-only strings; unlike EventsModel it is not Parcelable.
 */
package com.gallaro.model;

public class EventDataModel {
    private String heading;
    private String description;
    private String venue;
    private String date_from;
    private String time_from;

    public String getHeading() {
        return heading;
    }

    public String getDescription() {
        return description;
    }

    public String getVenue() {
        return venue;
    }

    public String getDate_from() {
        return date_from;
    }

    public String getTime_from() {
        return time_from;
    }
}
