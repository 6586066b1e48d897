/*
 * Holds a smaller offer record of five strings (id, heading, content, expiry date and image) that
 * travels between Android components as a Parcelable. writeToParcel and the Parcel constructor,
 * reached through CREATOR, share one field order, and that order is the only layout contract
 * between writer and reader.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OffersDataModel implements Parcelable
{
    public static final Creator<OffersDataModel> CREATOR = new Creator<OffersDataModel>() {
        @Override
        public OffersDataModel createFromParcel(Parcel in) {
            return new OffersDataModel(in);
        }

        @Override
        public OffersDataModel[] newArray(int size) {
            return new OffersDataModel[size];
        }
    };

    private String id;

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getOffer_heading() {
        return offer_heading;
    }

    public void setOffer_heading(final String offer_heading) {
        this.offer_heading = offer_heading;
    }

    public String getOffer_content() {
        return offer_content;
    }

    public void setOffer_content(final String offer_content) {
        this.offer_content = offer_content;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(final String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public String getImage() {
        return image;
    }

    public void setImage(final String image) {
        this.image = image;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, heading, content, expiry date, image, and it must match the reads
        // in the Parcel constructor one for one.
        dest.writeString(this.id);
        dest.writeString(this.offer_heading);
        dest.writeString(this.offer_content);
        dest.writeString(this.expiry_date);
        dest.writeString(this.image);
    }

    /**
     * These fields are declared after writeToParcel but are still part of the parcelled state.
     * Where they are declared does not change the write order, which only the method body sets.
     */
    private String offer_heading;
    private String offer_content;
    private String expiry_date;
    private String image;

    public OffersDataModel() {
    }

    protected OffersDataModel(Parcel in) {
        this.id = in.readString();
        this.offer_heading = in.readString();
        this.offer_content = in.readString();
        this.expiry_date = in.readString();
        this.image = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }


}
