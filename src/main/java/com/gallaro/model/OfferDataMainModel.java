/*
 * Wraps an Integer status, a message and two OfferDataModel lists in a Parcelable, one list for
 * featured offers and one for normal offers. Both lists share the element type. writeToParcel and
 * the Parcel constructor therefore keep them apart only by order: offer_featured first, then
 * offer_normal.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OfferDataMainModel implements Parcelable {

    private Integer status;
    private String msg;
    /**
     * Both lists start empty. The setters store the caller's list itself, and a Parcel that held a
     * null list gives null here.
     */
    private List<OfferDataModel> offer_featured = new ArrayList<>();
    private List<OfferDataModel> offer_normal = new ArrayList<>();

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

    public List<OfferDataModel> getOffer_featured() {
        return offer_featured;
    }

    public void setOffer_featured(List<OfferDataModel> offer_featured) {
        this.offer_featured = offer_featured;
    }

    public List<OfferDataModel> getOffer_normal() {
        return offer_normal;
    }

    public void setOffer_normal(List<OfferDataModel> offer_normal) {
        this.offer_normal = offer_normal;
    }

    public OfferDataMainModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue lets a null status survive, and readValue with the Integer class loader
        // restores it on the other side.
        dest.writeValue(this.status);
        dest.writeString(this.msg);
        dest.writeTypedList(this.offer_featured);
        dest.writeTypedList(this.offer_normal);
    }

    /**
     * Reads status, msg, offer_featured and offer_normal in the order writeToParcel writes them.
     * Swapping the two list reads would swap featured and normal offers.
     */
    protected OfferDataMainModel(Parcel in) {
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.msg = in.readString();
        this.offer_featured = in.createTypedArrayList(OfferDataModel.CREATOR);
        this.offer_normal = in.createTypedArrayList(OfferDataModel.CREATOR);
    }

    public static final Creator<OfferDataMainModel> CREATOR = new Creator<OfferDataMainModel>() {
        @Override
        public OfferDataMainModel createFromParcel(Parcel source) {
            return new OfferDataMainModel(source);
        }

        @Override
        public OfferDataMainModel[] newArray(int size) {
            return new OfferDataMainModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
