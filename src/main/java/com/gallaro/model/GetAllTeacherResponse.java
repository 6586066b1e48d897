/*
 * Packs an Integer status, a message, a list of SearchTeacherDataModel entries and a list of
 * LanguageData entries into a Parcelable. The four values travel in the order status, msg,
 * teacher_list, lang, and the Parcel constructor reads them back in that order. status is boxed
 * rather than a string, so it goes through writeValue and readValue. These keep a null status null
 * instead of forcing a default number.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GetAllTeacherResponse implements Parcelable {

    private Integer status;

    public GetAllTeacherResponse() {
    }

    protected GetAllTeacherResponse(Parcel in) {
        // readValue takes a class loader argument, so Integer's loader is passed and the returned
        // Object is cast back to Integer.
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.msg = in.readString();
        this.teacher_list = in.createTypedArrayList(SearchTeacherDataModel.CREATOR);
        this.lang = in.createTypedArrayList(LanguageData.CREATOR);
    }

    public List<SearchTeacherDataModel> getTeacher_list() {
        return teacher_list;
    }

    public void setTeacher_list(List<SearchTeacherDataModel> teacher_list) {
        this.teacher_list = teacher_list;
    }


    private String msg;
    private List<SearchTeacherDataModel> teacher_list = new ArrayList<>();

    public List<LanguageData> getLang() {
        return lang;
    }

    public void setLang(List<LanguageData> lang) {
        this.lang = lang;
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

    /**
     * Like teacher_list, this starts empty, so both list getters return non-null lists on a new
     * instance.
     */
    private List<LanguageData> lang = new ArrayList<>();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.status);
        dest.writeString(this.msg);
        dest.writeTypedList(this.teacher_list);
        dest.writeTypedList(this.lang);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetAllTeacherResponse> CREATOR = new Parcelable.Creator<GetAllTeacherResponse>() {
        @Override
        public GetAllTeacherResponse createFromParcel(Parcel source) {
            return new GetAllTeacherResponse(source);
        }

        @Override
        public GetAllTeacherResponse[] newArray(int size) {
            return new GetAllTeacherResponse[size];
        }
    };
}
