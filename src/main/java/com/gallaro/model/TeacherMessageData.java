/*
 * Read-only message record with text, date, an is_rply_tea string, reply text, teacher id and id.
 * It has no setters and is not Parcelable, so its values come from whatever populates the fields.
 */
package com.gallaro.model;

public class TeacherMessageData {
    private String msg;
    private String date;
    private String is_rply_tea;
    private String reply;
    private String teacher_id;
    private String id;

    public String getMsg() {
        return msg;
    }

    public String getDate() {
        return date;
    }

    public String getIs_rply_tea() {
        return is_rply_tea;
    }

    public String getReply() {
        return reply;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getId() {
        return id;
    }
}
