/*
 * Wraps a treasure box response and carries it through an Android Parcel in this order: a numeric
 * status, a message, a path, a type and a list of TresureBoxVideoDataModel items. Each list
 * element is written and rebuilt with TresureBoxVideoDataModel's fifteen-string layout.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TresureBoxTeacherModel implements Parcelable {
    private Integer status;
    private String msg;
    private String path;
    private String type;

    /**
     * The treasure_box initializer runs before this body, so the list built here with the element
     * CREATOR replaces the initial empty one.
     */
    protected TresureBoxTeacherModel(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        msg = in.readString();
        path = in.readString();
        type = in.readString();
        treasure_box = in.createTypedArrayList(TresureBoxVideoDataModel.CREATOR);
    }

    public static final Creator<TresureBoxTeacherModel> CREATOR = new Creator<TresureBoxTeacherModel>() {
        @Override
        public TresureBoxTeacherModel createFromParcel(Parcel in) {
            return new TresureBoxTeacherModel(in);
        }

        @Override
        public TresureBoxTeacherModel[] newArray(int size) {
            return new TresureBoxTeacherModel[size];
        }
    };

    public List<TresureBoxVideoDataModel> getTreasure_box() {
        return treasure_box;
    }

    public void setTreasure_box(List<TresureBoxVideoDataModel> treasure_box) {
        this.treasure_box = treasure_box;
    }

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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Empty by default, so a new instance returns a non-null list until setTreasure_box stores
     * something else.
     */
    private List<TresureBoxVideoDataModel> treasure_box = new ArrayList<>();

    public TresureBoxTeacherModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boxed status goes through writeValue, so a null status is preserved.
        dest.writeValue(status);
        dest.writeString(msg);
        dest.writeString(path);
        dest.writeString(type);
        // The list is written last, and each element is written by its own writeToParcel.
        dest.writeTypedList(treasure_box);
    }
}
