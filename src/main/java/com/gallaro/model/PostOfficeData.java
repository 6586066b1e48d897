/*
 * Holds eleven descriptive strings about a post office, such as its name, branch type, delivery
 * status and administrative divisions, and parcels them in declaration order. writeToParcel and
 * the Parcel constructor, reached through CREATOR, both run from Name through Country, so
 * declaration order, write order and read order coincide. A new field must be added to both
 * methods at the same position. The fields start with a capital letter, unlike most other models,
 * and this affects how the setters assign.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PostOfficeData implements Parcelable
{
    public static final Creator<PostOfficeData> CREATOR = new Creator<PostOfficeData>() {
        @Override
        public PostOfficeData createFromParcel(Parcel in) {
            return new PostOfficeData(in);
        }

        @Override
        public PostOfficeData[] newArray(int size) {
            return new PostOfficeData[size];
        }
    };

    /**
     * The field names are capitalised and differ from the setter parameters only by case, so each
     * setter can assign without this.
     */
    private String Name;
    private String Description;
    private String BranchType;
    private String DeliveryStatus;
    private String Taluk;
    private String Circle;
    private String District;
    private String Division;
    private String Region;
    private String State;
    private String Country;

    public String getName() {
        return Name;
    }

    /**
     * This assigns to the field Name because the parameter is name. If the parameter were renamed
     * to match the field, the assignment would write to the parameter and leave the field
     * unchanged.
     */
    public void setName(String name) {
        Name = name;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getBranchType() {
        return BranchType;
    }

    public void setBranchType(String branchType) {
        BranchType = branchType;
    }

    public String getDeliveryStatus() {
        return DeliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        DeliveryStatus = deliveryStatus;
    }

    public String getTaluk() {
        return Taluk;
    }

    public void setTaluk(String taluk) {
        Taluk = taluk;
    }

    public String getCircle() {
        return Circle;
    }

    public void setCircle(String circle) {
        Circle = circle;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getDivision() {
        return Division;
    }

    public void setDivision(String division) {
        Division = division;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String region) {
        Region = region;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These eleven writes pair with the eleven reads in the constructor.
        dest.writeString(this.Name);
        dest.writeString(this.Description);
        dest.writeString(this.BranchType);
        dest.writeString(this.DeliveryStatus);
        dest.writeString(this.Taluk);
        dest.writeString(this.Circle);
        dest.writeString(this.District);
        dest.writeString(this.Division);
        dest.writeString(this.Region);
        dest.writeString(this.State);
        dest.writeString(this.Country);
    }

    public PostOfficeData() {
    }


    /**
     * Null strings are preserved, so a post office missing, say, a Taluk value comes back with
     * Taluk null, not empty.
     */
    protected PostOfficeData(Parcel in) {
        this.Name = in.readString();
        this.Description = in.readString();
        this.BranchType = in.readString();
        this.DeliveryStatus = in.readString();
        this.Taluk = in.readString();
        this.Circle = in.readString();
        this.District = in.readString();
        this.Division = in.readString();
        this.Region = in.readString();
        this.State = in.readString();
        this.Country = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
