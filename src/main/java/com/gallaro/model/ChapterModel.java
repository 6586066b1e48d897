/*
 * Describes a chapter with a name, id and selection flag that data-binding layouts can observe and
 * that can be parcelled. Only the name is marked bindable, and its setter notifies observers so
 * bound views redraw.
 */
package com.gallaro.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import com.gallaro.BR;

public class ChapterModel extends BaseObservable implements Parcelable {
    private String name;
    private String id;
    private boolean selected;

    public ChapterModel() {
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // BR.name is the generated id for the @Bindable getName; without this call bound views
        // keep showing the old name.
        notifyPropertyChanged(BR.name);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Neither this nor setId notifies observers, so a change here reaches bound views only when
     * something else refreshes them.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    protected ChapterModel(Parcel in) {
        name = in.readString();
        id = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false, matching writeToParcel.
        selected = in.readByte() != 0;
    }

    public static final Creator<ChapterModel> CREATOR = new Creator<ChapterModel>() {
        @Override
        public ChapterModel createFromParcel(Parcel in) {
            return new ChapterModel(in);
        }

        @Override
        public ChapterModel[] newArray(int size) {
            return new ChapterModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(id);
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
    }
}
