package com.gallaro.utils;

/**
 * The parts of one date as AppUtil.getDateFormte splits it: day, month, year, time and week day.
 * Every part is "" until set, so a date that could not be read shows as empty text.
 */
public class DateType {
    private String day = "";
    private String month = "";
    private String year = "";
    private String time = "";
    private String dayOfDate = "";

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDayOfDate() {
        return dayOfDate;
    }

    public void setDayOfDate(String dayOfDate) {
        this.dayOfDate = dayOfDate;
    }
}
