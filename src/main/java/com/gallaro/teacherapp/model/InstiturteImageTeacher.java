/*
 * Pairs an image bitmap with a position index and an image string, and passes all three between
 * components as a Parcelable. writeToParcel writes the bitmap, then the int, then the string, and
 * the Parcel constructor reads them back in that order.
 */
package com.gallaro.teacherapp.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class InstiturteImageTeacher implements Parcelable {
    private Bitmap bitmap;
    private int position;
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
    public InstiturteImageTeacher(){}
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the bitmap's class along with its contents, and a null bitmap is
        // written as a null marker.
        dest.writeParcelable(this.bitmap, flags);
        dest.writeInt(this.position);
        dest.writeString(this.image);
    }

    protected InstiturteImageTeacher(Parcel in) {
        // Bitmap's class loader is passed so the recorded class can be resolved; a null marker
        // yields a null bitmap.
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        this.position = in.readInt();
        this.image = in.readString();
    }

    public static final Creator<InstiturteImageTeacher> CREATOR = new Creator<InstiturteImageTeacher>() {
        @Override
        public InstiturteImageTeacher createFromParcel(Parcel source) {
            return new InstiturteImageTeacher(source);
        }

        @Override
        public InstiturteImageTeacher[] newArray(int size) {
            return new InstiturteImageTeacher[size];
        }
    };
}
