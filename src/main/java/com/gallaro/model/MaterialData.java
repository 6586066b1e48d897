/*
 * Describes one study material item with nine strings: file name, id, type, url, title,
 * description, star value, class and subject. It is readable through getters and moved between
 * Android components as a Parcelable. Sample paper responses carry lists of it. The Parcel
 * constructor and writeToParcel walk the same field order, from file_name to subject_name.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MaterialData implements Parcelable {
    private String file_name;
    private String material_id;
    private String type;
    private String url;
    private String title;
    /**
     * Field and getter names are used exactly as spelled; renaming them here would not rename
     * anything already written elsewhere.
     */
    private String decscription;
    private String std_star;
    private String class_name;
    private String subject_name;

    public MaterialData() {
    }

    public String getFile_name() {
        return file_name;
    }

    public String getMaterial_id() {
        return material_id;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDecscription() {
        return decscription;
    }

    public String getStd_star() {
        return std_star;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    /**
     * Order must match writeToParcel exactly. Reading url before type, for instance, would swap
     * the two values without any error.
     */
    protected MaterialData(Parcel in) {
        file_name = in.readString();
        material_id = in.readString();
        type = in.readString();
        url = in.readString();
        title = in.readString();
        decscription = in.readString();
        std_star = in.readString();
        class_name = in.readString();
        subject_name = in.readString();
    }

    public static final Creator<MaterialData> CREATOR = new Creator<MaterialData>() {
        @Override
        public MaterialData createFromParcel(Parcel in) {
            return new MaterialData(in);
        }

        @Override
        public MaterialData[] newArray(int size) {
            return new MaterialData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each field is written as a string, null included, so the constructor can read back the same
     * nine slots in sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(file_name);
        dest.writeString(material_id);
        dest.writeString(type);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(decscription);
        dest.writeString(std_star);
        dest.writeString(class_name);
        dest.writeString(subject_name);
    }
}
