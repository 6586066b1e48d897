/*
 * Carries a response as a Parcelable. It holds an Integer status, several message strings, a
 * count, one nested StudentModel and fifteen typed lists, such as PDFs, images, videos, banners,
 * teachers, subjects, events, assignments, questions, datesheets and notifications. Getters and
 * setters expose each part, and getTeachers and getTeacherModels reach the same teachers list. A
 * Parcel stores values without names, so writeToParcel and the Parcel constructor must handle all
 * twenty-two fields in one shared order.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OTPResponseModel implements Parcelable {

    private Integer status;
    private String msg;

    private String sub_msg;
    /**
     * A primitive int, so it defaults to 0 and cannot be null. It travels through writeInt and
     * readInt, unlike status, which uses writeValue to keep null.
     */
    private int count;

    public String getSub_msg() {
        return sub_msg;
    }

    public void setSub_msg(String sub_msg) {
        this.sub_msg = sub_msg;
    }

    private String class_msg;
    private String chk;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getClass_msg() {
        return class_msg;
    }

    public void setClass_msg(String class_msg) {
        this.class_msg = class_msg;
    }

    public String getChk() {
        return chk;
    }

    public void setChk(String chk) {
        this.chk = chk;
    }

    /**
     * A nested Parcelable written with writeParcelable. It may be null, and it is rebuilt from the
     * class name stored in the Parcel.
     */
    private StudentModel student_info;

    public OTPResponseModel() {
    }

    /**
     * The list fields declared further down get their initializers before this body runs. Each one
     * is therefore an empty ArrayList first, and is then replaced by what the Parcel holds, or by
     * null if a null list was written.
     */
    protected OTPResponseModel(Parcel in) {
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.msg = in.readString();
        this.sub_msg = in.readString();
        this.count = in.readInt();
        this.class_msg = in.readString();
        this.chk = in.readString();
        this.student_info = in.readParcelable(StudentModel.class.getClassLoader());
        // pdf, image and video all use PdfModel, so only their order separates them. Reading image
        // before pdf would swap their contents without any error.
        this.pdf = in.createTypedArrayList(PdfModel.CREATOR);
        this.image = in.createTypedArrayList(PdfModel.CREATOR);
        this.video = in.createTypedArrayList(PdfModel.CREATOR);
        this.banners = in.createTypedArrayList(BannerModel.CREATOR);
        this.RecentTeacher = in.createTypedArrayList(RecentTeacherModel.CREATOR);
        this.subjects = in.createTypedArrayList(SubjectsModel.CREATOR);
        // subjects, subject_academic and subject_nonacademic share SubjectsModel and likewise
        // depend only on position.
        this.subject_academic = in.createTypedArrayList(SubjectsModel.CREATOR);
        this.subject_nonacademic = in.createTypedArrayList(SubjectsModel.CREATOR);
        this.TestPrep = in.createTypedArrayList(TestPrepModel.CREATOR);
        this.teachers = in.createTypedArrayList(TeacherModel.CREATOR);
        this.events = in.createTypedArrayList(EventsModel.CREATOR);
        this.assignment = in.createTypedArrayList(AssignmentModel.CREATOR);
        this.question = in.createTypedArrayList(Question.CREATOR);
        this.datesheet = in.createTypedArrayList(Datesheet.CREATOR);
        this.notification = in.createTypedArrayList(Notification.CREATOR);
    }

    public List<SubjectsModel> getSubject_academic() {
        return subject_academic;
    }

    public void setSubject_academic(List<SubjectsModel> subject_academic) {
        this.subject_academic = subject_academic;
    }

    public List<SubjectsModel> getSubject_nonacademic() {
        return subject_nonacademic;
    }

    public void setSubject_nonacademic(List<SubjectsModel> subject_nonacademic) {
        this.subject_nonacademic = subject_nonacademic;
    }

    public List<AssignmentModel> getAssignment() {
        return assignment;
    }

    public void setAssignment(List<AssignmentModel> assignment) {
        this.assignment = assignment;
    }

    public List<Question> getQuestion() {
        return question;
    }

    public void setQuestion(List<Question> question) {
        this.question = question;
    }

    public List<Datesheet> getDatesheet() {
        return datesheet;
    }

    public void setDatesheet(List<Datesheet> datesheet) {
        this.datesheet = datesheet;
    }

    private List<Notification> notification = new ArrayList<>();

    public List<Notification> getNotification() {
        return notification;

    }

    public void setNotification(List<Notification> notification) {
        this.notification = notification;
    }

    public List<TeacherModel> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<TeacherModel> teachers) {
        this.teachers = teachers;
    }

    public List<EventsModel> getEvents() {
        return events;
    }

    public void setEvents(List<EventsModel> events) {
        this.events = events;
    }

    private List<PdfModel> pdf = new ArrayList<>();
    private List<PdfModel> image = new ArrayList<>();
    private List<PdfModel> video = new ArrayList<>();
    private List<BannerModel> banners = new ArrayList<>();
    private List<RecentTeacherModel> RecentTeacher = new ArrayList<>();
    private List<SubjectsModel> subjects = new ArrayList<>();
    private List<SubjectsModel> subject_academic = new ArrayList<>();
    private List<SubjectsModel> subject_nonacademic = new ArrayList<>();
    private List<TestPrepModel> TestPrep = new ArrayList<>();
    private List<TeacherModel> teachers = new ArrayList<>();

    private List<EventsModel> events = new ArrayList<>();
    private List<AssignmentModel> assignment = new ArrayList<>();
    private List<Question> question = new ArrayList<>();
    private List<Datesheet> datesheet = new ArrayList<>();


    /**
     * Another name for getTeachers. Both return the very same list, and setTeacherModels replaces
     * it just as setTeachers does.
     */
    public List<TeacherModel> getTeacherModels() {
        return teachers;
    }

    public void setTeacherModels(List<TeacherModel> teacherModels) {
        this.teachers = teacherModels;
    }




    public List<TestPrepModel> getTestPrep() {
        return TestPrep;
    }

    public void setTestPrep(List<TestPrepModel> testPrep) {
        // Assigns without "this." because the parameter testPrep differs in case from the field
        // TestPrep.
        TestPrep = testPrep;

    }

    public List<SubjectsModel> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<SubjectsModel> subjects) {
        this.subjects = subjects;
    }

    public List<RecentTeacherModel> getRecentTeacher() {
        return RecentTeacher;
    }

    public void setRecentTeacher(List<RecentTeacherModel> recentTeacher) {
        RecentTeacher = recentTeacher;
    }

    public List<BannerModel> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerModel> banners) {
        this.banners = banners;
    }

    public List<PdfModel> getImage() {
        return image;
    }

    public void setImage(List<PdfModel> image) {
        this.image = image;
    }

    public List<PdfModel> getVideo() {
        return video;
    }

    public void setVideo(List<PdfModel> video) {
        this.video = video;
    }

    public List<PdfModel> getPdf() {
        return pdf;
    }

    public void setPdf(List<PdfModel> pdf) {
        this.pdf = pdf;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public StudentModel getStudent_info() {
        return student_info;
    }

    public void setStudent_info(StudentModel student_info) {
        this.student_info = student_info;
    }

    public static final Creator<OTPResponseModel> CREATOR = new Creator<OTPResponseModel>() {
        @Override
        public OTPResponseModel createFromParcel(Parcel in) {
            return new OTPResponseModel(in);
        }

        @Override
        public OTPResponseModel[] newArray(int size) {
            return new OTPResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the Parcel constructor step for step. A new field must go at the same position in
     * both methods, and each list must be read back with the CREATOR of its own element type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.status);
        dest.writeString(this.msg);
        dest.writeString(this.sub_msg);
        dest.writeInt(this.count);
        dest.writeString(this.class_msg);
        dest.writeString(this.chk);
        // Passes flags on, so the nested StudentModel is written under the same rules as this
        // object.
        dest.writeParcelable(this.student_info, flags);
        dest.writeTypedList(this.pdf);
        dest.writeTypedList(this.image);
        dest.writeTypedList(this.video);
        dest.writeTypedList(this.banners);
        dest.writeTypedList(this.RecentTeacher);
        dest.writeTypedList(this.subjects);
        dest.writeTypedList(this.subject_academic);
        dest.writeTypedList(this.subject_nonacademic);
        dest.writeTypedList(this.TestPrep);
        dest.writeTypedList(this.teachers);
        dest.writeTypedList(this.events);
        dest.writeTypedList(this.assignment);
        dest.writeTypedList(this.question);
        dest.writeTypedList(this.datesheet);
        dest.writeTypedList(this.notification);
    }
}
