/*
 * Holds one class entry with a name, id, selected amount and list of fee entries, and moves it
 * between components as a Parcelable. The Parcel constructor reads name, class_id, selcted_amount
 * and then the typed list in exactly the order writeToParcel writes them, so changing one side
 * without the other shifts every later field.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HomeTutorTeachingClass implements Parcelable {
    private String selcted_amount;
    private String name;
    private String class_id;

    public String getSelcted_amount() {
        return selcted_amount;
    }

    public void setSelcted_amount(String selcted_amount) {
        this.selcted_amount = selcted_amount;
    }

    /**
     * Defaults to an empty list for objects built with the no-argument constructor; after
     * unparcelling it holds whatever createTypedArrayList returned.
     */
    private List<FeesModelByClassData> class_amount =new ArrayList<>();

    public HomeTutorTeachingClass(){}
    protected HomeTutorTeachingClass(Parcel in) {
        name = in.readString();
        class_id = in.readString();
        selcted_amount  = in.readString();
        // Each element is rebuilt through FeesModelByClassData.CREATOR, so that class's own writer
        // and reader must match each other too.
        class_amount = in.createTypedArrayList(FeesModelByClassData.CREATOR);
    }

    public static final Creator<HomeTutorTeachingClass> CREATOR = new Creator<HomeTutorTeachingClass>() {
        @Override
        public HomeTutorTeachingClass createFromParcel(Parcel in) {
            return new HomeTutorTeachingClass(in);
        }

        @Override
        public HomeTutorTeachingClass[] newArray(int size) {
            return new HomeTutorTeachingClass[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public List<FeesModelByClassData> getClass_amount() {
        return class_amount;
    }

    public void setClass_amount(List<FeesModelByClassData> class_amount) {
        this.class_amount = class_amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.class_id);
        dest.writeString(this.selcted_amount);
        dest.writeTypedList(this.class_amount);
    }
}
