/*
 * Wraps a single id string as a Parcelable and defines equality and hashing by that id alone. This
 * lets two separate SubjectId objects with the same id count as equal in lists and hash-based
 * collections.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SubjectId implements Parcelable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SubjectId() {
    }

    protected SubjectId(Parcel in) {
        // A single string is both written and read, so the order cannot go wrong.
        id = in.readString();
    }

    public static final Creator<SubjectId> CREATOR = new Creator<SubjectId>() {
        @Override
        public SubjectId createFromParcel(Parcel in) {
            return new SubjectId(in);
        }

        @Override
        public SubjectId[] newArray(int size) {
            return new SubjectId[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
    }

    /**
     * Returns false for null and for any object whose class is not SubjectId or a subclass.
     * Otherwise it compares ids, and two null ids count as equal.
     */
    @Override
    public boolean equals(Object obj){

        boolean result;
        if (obj == null){
            return false;
        } else if (!(SubjectId.class.isAssignableFrom(obj.getClass()))){
            return false;
        }

        SubjectId v = (SubjectId) obj;
        if (this.id == null){
            result =  v.id == null;
        } else {
            result =  this.id.equals(v.id);
        }

        return result;
    }

    /**
     * Starts from 53, multiplies by 3 to get 159, then adds the id's hash, with 0 for a null id.
     * For example, id "a" has hashCode 97, giving 159 + 97 = 256, and a null id gives 159. Equal
     * ids always give equal hashes, which keeps this consistent with equals.
     */
    @Override
    public int hashCode(){
        int hash = 53;
        hash = 3 * hash + (this.id != null ? this.id.hashCode() : 0);
        return hash;
    }
}
