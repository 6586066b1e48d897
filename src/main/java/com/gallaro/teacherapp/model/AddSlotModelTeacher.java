/*
 * Holds one slot-setup record (teacher and record ids, per-student fee, strength, a list of slots
 * and a list of teaching classes) and lets it travel between Android components as a Parcel.
 * writeToParcel writes the four strings and then the two typed lists. The Parcel constructor reads
 * them back in that same order, using each element type's CREATOR, so the two methods must be
 * changed together. The fee and strength are kept as strings, so no numeric parsing happens here.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AddSlotModelTeacher implements Parcelable {
    private String teacher_id, id, fees_per_student, strength;
    /**
     * Both lists start empty rather than null for an object built with the no-argument
     * constructor, but a setter can still replace either one with null.
     */
    private List<SlotModelTeacher> slots = new ArrayList<>();
    private List<HomeTutorTeachingClass> class_name = new ArrayList<>();

    public List<HomeTutorTeachingClass> getClass_name() {
        return class_name;
    }

    public void setClass_name(List<HomeTutorTeachingClass> class_name) {
        this.class_name = class_name;
    }

    public AddSlotModelTeacher() {
    }

    protected AddSlotModelTeacher(Parcel in) {
        teacher_id = in.readString();
        id = in.readString();
        fees_per_student = in.readString();
        strength = in.readString();
        slots = in.createTypedArrayList(SlotModelTeacher.CREATOR);
        class_name = in.createTypedArrayList(HomeTutorTeachingClass.CREATOR);

    }

    public static final Creator<AddSlotModelTeacher> CREATOR = new Creator<AddSlotModelTeacher>() {
        @Override
        public AddSlotModelTeacher createFromParcel(Parcel in) {
            return new AddSlotModelTeacher(in);
        }

        @Override
        public AddSlotModelTeacher[] newArray(int size) {
            return new AddSlotModelTeacher[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStrength() {
        return strength;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getFees_per_student() {
        return fees_per_student;
    }

    public void setFees_per_student(String fees_per_student) {
        this.fees_per_student = fees_per_student;
    }

    public List<SlotModelTeacher> getSlots() {
        return slots;
    }

    public void setSlots(List<SlotModelTeacher> slots) {
        this.slots = slots;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(teacher_id);
        dest.writeString(id);
        dest.writeString(fees_per_student);
        dest.writeString(strength);
        // writeTypedList accepts a null list, and createTypedArrayList then returns null. A null
        // set through setSlots or setClass_name therefore comes back as null, not as an empty
        // list.
        dest.writeTypedList(slots);
        dest.writeTypedList(class_name);
    }
}
