/*
 * Holds one scheduled live class slot, with its date, start and end time, topic, class, subject,
 * amount, several ids, an action code and a selection flag, and passes it through a Parcel.
 * Identity is by moment rather than by id: equals and hashCode parse date and start_time together
 * with the pattern "yyyy-MM-dd HH:mm:ss", so two entries with different ids but the same date and
 * start time count as equal in list lookups and hash-based collections. writeToParcel and the
 * Parcel constructor handle nineteen values in one fixed order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallaro.utils.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LiveClassScheduleData implements Parcelable {

    private String date;
    private String start_time;
    /**
     * Reached through two accessor pairs, getEndTime/setEndTime and getEndtime/setEndtime, which
     * read and write this same field.
     */
    private String endTime;
    private String topic;
    private int dayOfWeek;
    private long duration;
    private String class_id;
    private String class_name;
    private String meetingID;


    private String subject_id;
    private String subject_name;


    private String amount;


    /**
     * New instances start checked; an unparceled instance takes whatever value was written.
     */
    private boolean isChecked = true;
    private int action;
    private String sch_id;
    private String live_class_url;
    private String isActive;
    private String class_live_id;
    private String teacher_id;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }


    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getClass_live_id() {
        return class_live_id;
    }

    public void setClass_live_id(String class_live_id) {
        this.class_live_id = class_live_id;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getLive_class_url() {
        return live_class_url;
    }

    public void setLive_class_url(String live_class_url) {
        this.live_class_url = live_class_url;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSch_id() {
        return sch_id;
    }

    public void setSch_id(String sch_id) {
        this.sch_id = sch_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getMeetingID() {
        return meetingID;
    }

    public void setMeetingID(String meetingID) {
        this.meetingID = meetingID;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    /**
     * Same field as getEndTime; both names return endTime.
     */
    public String getEndtime() {
        return endTime;
    }

    public void setEndtime(String endTime) {
        this.endTime = endTime;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public LiveClassScheduleData() {
    }

    // Hashes the same instant that equals compares, so equal schedules share a hash code
    @Override
    public int hashCode() {
        // Returns 0 whenever equals could never match on this object's own fields, so hash codes
        // stay consistent with equals.
        if (date == null || start_time == null)
            return 0;
        try {
            // Parsing uses the device's default time zone, and parse reads from the start of the
            // string, so text after the seconds field is ignored.
            long t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date + " " + start_time).getTime();
            // Folds the 64-bit millisecond value into an int by XOR of its high and low halves;
            // for t = 0x1_0000_0005 the halves are 1 and 5, giving 4.
            return (int) (t ^ (t >>> 32));
        } catch (ParseException e) {
            return 0;
        }
    }

    // Two schedules are equal when their date and start time denote the same instant
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The instanceof test also returns false for a null argument.
        if (!(obj instanceof LiveClassScheduleData))
            return false;
        LiveClassScheduleData model = (LiveClassScheduleData) obj;
        try {
            // Only the other object's fields are checked for null; if this object's date or
            // start_time is null, the concatenated text starts with "null" and fails to parse,
            // which the catch turns into false.
            if (model.getDate() != null && model.getStart_time() != null) {
                // A fresh formatter is built per call because SimpleDateFormat keeps mutable state
                // and is not safe to share between threads.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date1 = formatter.parse(getDate() + " " + getStart_time());
                Date date2 = formatter.parse(model.getDate() + " " + model.getStart_time());
                // Every comparison with non-null fields passes both millisecond values and their
                // difference to AppUtil.showLogMessage.
                AppUtil.showLogMessage("e","Time 1",""+date1.getTime());
                AppUtil.showLogMessage("e","Time 2",""+date2.getTime());
                AppUtil.showLogMessage("e","Diff",""+(date1.getTime()-date2.getTime()));
                // Compares parsed instants, not text, so a start_time of "9:05:00" matches
                // "09:05:00" because the numeric hour field accepts a single digit when parsing.
                if (date1.getTime() == date2.getTime())
                    return true;
                else
                    return false;
            }else {
                return false;
            }
        } catch (ParseException e) {
            // An unparsable date or time is printed and treated as not equal rather than thrown to
            // the caller.
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeString(this.start_time);
        dest.writeString(this.endTime);
        dest.writeString(this.topic);
        dest.writeInt(this.dayOfWeek);
        dest.writeLong(this.duration);
        dest.writeString(this.class_id);
        dest.writeString(this.class_name);
        dest.writeString(this.meetingID);
        dest.writeString(this.subject_id);
        dest.writeString(this.subject_name);
        dest.writeString(this.amount);
        // The boolean is written as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.action);
        dest.writeString(this.sch_id);
        dest.writeString(this.live_class_url);
        dest.writeString(this.isActive);
        dest.writeString(this.class_live_id);
        dest.writeString(this.teacher_id);
    }

    /**
     * Reads the nineteen values in exactly the order writeToParcel writes them; adding a field
     * means adding it at the same position in both places, or every later read gets shifted data.
     */
    protected LiveClassScheduleData(Parcel in) {
        this.date = in.readString();
        this.start_time = in.readString();
        this.endTime = in.readString();
        this.topic = in.readString();
        this.dayOfWeek = in.readInt();
        this.duration = in.readLong();
        this.class_id = in.readString();
        this.class_name = in.readString();
        this.meetingID = in.readString();
        this.subject_id = in.readString();
        this.subject_name = in.readString();
        this.amount = in.readString();
        this.isChecked = in.readByte() != 0;
        this.action = in.readInt();
        this.sch_id = in.readString();
        this.live_class_url = in.readString();
        this.isActive = in.readString();
        this.class_live_id = in.readString();
        this.teacher_id = in.readString();
    }

    /**
     * Used by LiveClassSchduleMainResponse's createTypedArrayList to rebuild each schedule entry.
     */
    public static final Parcelable.Creator<LiveClassScheduleData> CREATOR = new Parcelable.Creator<LiveClassScheduleData>() {
        @Override
        public LiveClassScheduleData createFromParcel(Parcel source) {
            return new LiveClassScheduleData(source);
        }

        @Override
        public LiveClassScheduleData[] newArray(int size) {
            return new LiveClassScheduleData[size];
        }
    };
}
