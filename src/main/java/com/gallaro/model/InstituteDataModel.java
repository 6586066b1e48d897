/*
 * Holds an institute record as thirteen strings, among them owner and location fields and five
 * image slots, and transports it through an Android Parcel. writeToParcel writes every field in
 * declaration order, and the Parcel constructor, reached via CREATOR, reads them back in that same
 * order. Because all fields are strings, a misordered read does not throw; it quietly moves values
 * into the wrong fields. The two methods must therefore be edited together.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InstituteDataModel implements Parcelable {

    private String id;
    private String teacher_id;
    private String institute_name;
    private String inst_address;
    /**
     * This is a separate field from inst_address, and both parcel methods handle it directly after
     * inst_address.
     */
    private String manual_address;


    /**
     * Coordinates are kept as strings, so any conversion to numbers is left to the code that reads
     * them. A null passes through the parcel unchanged.
     */
    private String latt;
    private String longi;
    /**
     * Five fixed image slots rather than a list. Each one is parceled on its own, so an unused
     * slot simply travels as null.
     */
    private String img_1;
    private String img_2;
    private String img_3;
    private String img_4;
    private String img_5;
    private String added;



    public String getManual_address() {
        return manual_address;
    }

    public void setManual_address(String manual_address) {
        this.manual_address = manual_address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getInstitute_name() {
        return institute_name;
    }

    public void setInstitute_name(String institute_name) {
        this.institute_name = institute_name;
    }

    public String getInst_address() {
        return inst_address;
    }

    public void setInst_address(String inst_address) {
        this.inst_address = inst_address;
    }

    public String getLatt() {
        return latt;
    }

    public void setLatt(String latt) {
        this.latt = latt;
    }

    public String getLongi() {
        return longi;
    }

    public void setLongi(String longi) {
        this.longi = longi;
    }

    public String getImg_1() {
        return img_1;
    }

    public void setImg_1(String img_1) {
        this.img_1 = img_1;
    }

    public String getImg_2() {
        return img_2;
    }

    public void setImg_2(String img_2) {
        this.img_2 = img_2;
    }

    public String getImg_3() {
        return img_3;
    }

    public void setImg_3(String img_3) {
        this.img_3 = img_3;
    }

    public String getImg_4() {
        return img_4;
    }

    public void setImg_4(String img_4) {
        this.img_4 = img_4;
    }

    public String getImg_5() {
        return img_5;
    }

    public void setImg_5(String img_5) {
        this.img_5 = img_5;
    }

    public String getAdded() {
        return added;
    }

    public void setAdded(String added) {
        this.added = added;
    }


    public InstituteDataModel() {
    }

    /**
     * Thirteen writeString calls, and the Parcel constructor relies on the position of each one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(teacher_id);
        dest.writeString(institute_name);
        dest.writeString(inst_address);
        dest.writeString(manual_address);
        dest.writeString(latt);
        dest.writeString(longi);
        dest.writeString(img_1);
        dest.writeString(img_2);
        dest.writeString(img_3);
        dest.writeString(img_4);
        dest.writeString(img_5);
        dest.writeString(added);
    }

    /**
     * Each readString consumes the next string in the buffer, so this sequence must match
     * writeToParcel one for one. Removing a line here shifts every later field.
     */
    protected InstituteDataModel(Parcel in) {
        id = in.readString();
        teacher_id = in.readString();
        institute_name = in.readString();
        inst_address = in.readString();
        manual_address = in.readString();
        latt = in.readString();
        longi = in.readString();
        img_1 = in.readString();
        img_2 = in.readString();
        img_3 = in.readString();
        img_4 = in.readString();
        img_5 = in.readString();
        added = in.readString();
    }

    public static final Creator<InstituteDataModel> CREATOR = new Creator<InstituteDataModel>() {
        @Override
        public InstituteDataModel createFromParcel(Parcel in) {
            return new InstituteDataModel(in);
        }

        @Override
        public InstituteDataModel[] newArray(int size) {
            return new InstituteDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
