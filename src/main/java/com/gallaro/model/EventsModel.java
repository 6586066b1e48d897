/*
 * Describes one event with its heading, description, image, date and time range, category, link,
 * venue, joining fee, teacher id and a join status, and can be parcelled between components.
 * Thirteen fields are strings written with writeString; joinstatus is a nullable Integer written
 * with writeValue, so both directions must keep it at the twelfth position.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EventsModel implements Parcelable {
    private String joining_fees;
    private String heading;
    private String description;
    private String image;
    private String date_from;
    private String date_to;
    private String time_from;
    private String time_to;
    private String event_category;
    private String event_link;
    private String venue;
    /**
     * A boxed Integer rather than int, so a missing status stays null instead of becoming 0.
     */
    private Integer joinstatus;
    private String teacher_id;
    private String id;

    public EventsModel() {
    }

    public String getJoining_fees() {
        return joining_fees;
    }

    public String getHeading() {
        return heading;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getDate_from() {
        return date_from;
    }

    public String getDate_to() {
        return date_to;
    }

    public String getTime_from() {
        return time_from;
    }

    public String getTime_to() {
        return time_to;
    }

    public String getEvent_category() {
        return event_category;
    }

    public String getEvent_link() {
        return event_link;
    }

    public String getVenue() {
        return venue;
    }

    /**
     * May return null; unboxing the result into an int throws NullPointerException when no status
     * is stored.
     */
    public Integer getJoinstatus() {
        return joinstatus;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getId() {
        return id;
    }

    /**
     * Mirrors writeToParcel's order: eleven strings, then joinstatus, then teacher_id and id.
     */
    protected EventsModel(Parcel in) {
        joining_fees = in.readString();
        heading = in.readString();
        description = in.readString();
        image = in.readString();
        date_from = in.readString();
        date_to = in.readString();
        time_from = in.readString();
        time_to = in.readString();
        event_category = in.readString();
        event_link = in.readString();
        venue = in.readString();
        // readValue first reads the type tag that writeValue stored, so a null joinstatus comes
        // back as null and an Integer 2 comes back as Integer 2.
        joinstatus = (Integer) in.readValue(Integer.class.getClassLoader());
        teacher_id = in.readString();
        id = in.readString();
    }

    public static final Creator<EventsModel> CREATOR = new Creator<EventsModel>() {
        @Override
        public EventsModel createFromParcel(Parcel in) {
            return new EventsModel(in);
        }

        @Override
        public EventsModel[] newArray(int size) {
            return new EventsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(joining_fees);
        dest.writeString(heading);
        dest.writeString(description);
        dest.writeString(image);
        dest.writeString(date_from);
        dest.writeString(date_to);
        dest.writeString(time_from);
        dest.writeString(time_to);
        dest.writeString(event_category);
        dest.writeString(event_link);
        dest.writeString(venue);
        // writeValue writes a type tag before the value, which lets null survive the round trip; a
        // plain writeInt could not carry null.
        dest.writeValue(joinstatus);
        dest.writeString(teacher_id);
        dest.writeString(id);
    }
}
