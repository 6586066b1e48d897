/*
 * Row type for the downloaded_data table that can also travel between Android components inside a
 * Parcel. Room uses the public no-argument constructor and moves each annotated private field
 * through its getter and setter. writeToParcel and the Parcel constructor copy the same thirteen
 * fields in one fixed order, so the two must change together.
 */
package com.gallaro.roomdatabase;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

@Entity(tableName = "downloaded_data")
public class DownloadedData implements Parcelable {
    /**
     * An int key left at 0 counts as unset under autoGenerate, so inserting a new object lets
     * SQLite assign the id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Maps to a NOT NULL INTEGER column; as a primitive, it reads 0 when never set.
     */
    @ColumnInfo(name = "downloadId")
    private int downloadId;
    @ColumnInfo(name = "uri")
    private String uri;
    @ColumnInfo(name = "url")
    private String url;
    @ColumnInfo(name = "type")
    private String type;
    @ColumnInfo(name = "std_star")
    private String std_star;
    @ColumnInfo(name = "material_id")
    private String material_id;
    @ColumnInfo(name = "file_name")
    private String file_name;
    @ColumnInfo(name = "title")
    private String title;
    @ColumnInfo(name = "decscription")
    private String decscription;
    @ColumnInfo(name = "preview")
    private String preview;
    /**
     * The column name download_date differs from the field name, so this annotation is what links
     * them; the accessors are setDownLoadDate and getDownLoadDate.
     */
    @ColumnInfo(name = "download_date")
    private String downLoadDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public String getStd_star() {
        return std_star;
    }

    public void setStd_star(String std_star) {
        this.std_star = std_star;
    }

    public String getMaterial_id() {
        return material_id;
    }

    public void setMaterial_id(String material_id) {
        this.material_id = material_id;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDecscription() {
        return decscription;
    }

    public void setDecscription(String decscription) {
        this.decscription = decscription;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    /**
     * Declared after the accessors but still a column; as an int it maps to NOT NULL INTEGER, and
     * it is written last to the Parcel.
     */
    @ColumnInfo(name = "progress")
    private int progress;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setDownLoadDate(String downLoadDate) {
        this.downLoadDate = downLoadDate;
    }

    public String getDownLoadDate() {
        return downLoadDate;
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in exactly the order the Parcel constructor reads. Adding, removing or moving a field
     * on one side only makes every later field read the wrong value. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.downloadId);
        parcel.writeString(this.uri);
        parcel.writeString(this.url);
        parcel.writeString(this.type);
        parcel.writeString(this.std_star);
        parcel.writeString(this.material_id);
        parcel.writeString(this.file_name);
        parcel.writeString(this.title);
        parcel.writeString(this.decscription);
        parcel.writeString(this.preview);
        parcel.writeString(this.downLoadDate);
        parcel.writeInt(this.progress);
    }

    public DownloadedData() {
    }

    /**
     * Reads back in writeToParcel order. A String written as null comes back as null, so unset
     * fields survive the round trip.
     */
    protected DownloadedData(Parcel parcel) {
        this.id = parcel.readInt();
        this.downloadId = parcel.readInt();
        this.uri = parcel.readString();
        this.url = parcel.readString();
        this.type = parcel.readString();
        this.std_star = parcel.readString();
        this.material_id = parcel.readString();
        this.file_name = parcel.readString();
        this.title = parcel.readString();
        this.decscription = parcel.readString();
        this.preview = parcel.readString();
        this.downLoadDate = parcel.readString();
        this.progress = parcel.readInt();
    }

    /**
     * Parcelable requires this field so receivers can rebuild single objects and arrays; newArray
     * returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<DownloadedData> CREATOR = new Parcelable.Creator<DownloadedData>() {
        @Override
        public DownloadedData createFromParcel(Parcel source) {
            return new DownloadedData(source);
        }

        @Override
        public DownloadedData[] newArray(int size) {
            return new DownloadedData[size];
        }
    };
}
