/*
 * Holds a list of QuestionModelTeacher items together with string metadata, such as class,
 * subject, chapter, topic, batch and quiz identifiers and titles, and lets the whole set move
 * between Android components as a Parcelable. Getters and setters pass each field straight
 * through, with no checks or conversion. writeToParcel and the Parcel constructor work as a pair:
 * the constructor reads the question list first and then eighteen strings, in exactly the order
 * writeToParcel writes them. CREATOR is the entry point Android uses to reach that constructor.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MultipleQuestionsModelTeacher implements Parcelable {
    /**
     * Leaves every string null and the question list empty; callers fill the fields through the
     * setters.
     */
    public MultipleQuestionsModelTeacher() {
    }

    /**
     * Rebuilds an instance from a Parcel. Each read must match writeToParcel position by position,
     * because a Parcel stores values without names; swapping two reads would silently put one
     * field's value into another.
     */
    protected MultipleQuestionsModelTeacher(Parcel in) {
        // Overwrites the empty ArrayList from the field initializer, which runs before this body.
        // If a null list was written, createTypedArrayList returns null here, so getQuestionsList
        // can return null after unparceling.
        questionsList = in.createTypedArrayList(QuestionModelTeacher.CREATOR);
        classId = in.readString();
        subjectId = in.readString();
        subjectName = in.readString();
        topic = in.readString();
        chapter_id = in.readString();
        teacher_id = in.readString();
        chapter_name = in.readString();
        topic_id = in.readString();
        class_name = in.readString();
        batch_id = in.readString();
        slot_id = in.readString();
        session_id = in.readString();
        inst_id = in.readString();
        owner_id = in.readString();
        quiz_title = in.readString();
        created_date = in.readString();
        type = in.readString();
        quiz_id = in.readString();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuiz_id() {
        return quiz_id;
    }

    public void setQuiz_id(String quiz_id) {
        this.quiz_id = quiz_id;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getQuiz_title() {
        return quiz_title;
    }

    public void setQuiz_title(String quiz_title) {
        this.quiz_title = quiz_title;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getInst_id() {
        return inst_id;
    }

    public void setInst_id(String inst_id) {
        this.inst_id = inst_id;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getSlot_id() {
        return slot_id;
    }

    public void setSlot_id(String slot_id) {
        this.slot_id = slot_id;
    }

    /**
     * These fields are all parcelled, like classId through batch_id declared further down.
     * Declaration order has no effect on the parcel layout; only the read and write sequences must
     * agree.
     */
    private String teacher_id;
    private String inst_id;
    private String owner_id;
    private String chapter_id;
    private String chapter_name;
    private String topic_id;
    private String session_id;
    private String slot_id;

    private String type;
    private String quiz_id;

    private String quiz_title;
    private String created_date;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    private String class_name;

    /**
     * Returns the live list, not a copy, so changes made through it show up in this model and in
     * anything later written to a Parcel.
     */
    public List<QuestionModelTeacher> getQuestionsList() {
        return questionsList;
    }

    /**
     * Stores the caller's list reference as is. Passing null makes writeToParcel record a null
     * list, which comes back as null.
     */
    public void setQuestionsList(List<QuestionModelTeacher> questionsList) {
        this.questionsList = questionsList;
    }

    private String classId, subjectId, subjectName, topic, batch_id;
    /**
     * Starts empty, so a fresh instance returns an empty list rather than null. Only the Parcel
     * constructor or setQuestionsList replace it.
     */
    private List<QuestionModelTeacher> questionsList = new ArrayList<>();

    /**
     * Android calls createFromParcel to turn parcel data back into this type, and newArray to
     * allocate arrays of it. The field must be public, static and named CREATOR for the framework
     * to find it.
     */
    public static final Creator<MultipleQuestionsModelTeacher> CREATOR = new Creator<MultipleQuestionsModelTeacher>() {
        @Override
        public MultipleQuestionsModelTeacher createFromParcel(Parcel in) {
            return new MultipleQuestionsModelTeacher(in);
        }

        @Override
        public MultipleQuestionsModelTeacher[] newArray(int size) {
            return new MultipleQuestionsModelTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first so the Parcel constructor can read it first. Each element goes through
        // QuestionModelTeacher's own writeToParcel and is restored by its CREATOR.
        dest.writeTypedList(questionsList);
        dest.writeString(classId);
        dest.writeString(subjectId);
        dest.writeString(subjectName);
        dest.writeString(topic);
        dest.writeString(chapter_id);
        dest.writeString(teacher_id);
        dest.writeString(chapter_name);
        dest.writeString(topic_id);
        dest.writeString(class_name);
        dest.writeString(batch_id);
        dest.writeString(slot_id);
        dest.writeString(session_id);
        dest.writeString(inst_id);
        dest.writeString(owner_id);
        dest.writeString(quiz_title);
        dest.writeString(created_date);
        dest.writeString(type);
        // Any new field needs a write here and a matching read at the same position in the Parcel
        // constructor.
        dest.writeString(quiz_id);
    }
}
