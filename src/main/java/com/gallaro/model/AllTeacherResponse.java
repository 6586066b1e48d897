/*
 * Holds a teacher search result: a list of teachers and a list of language entries, both parcelled
 * as typed lists. teacher_list is written and read first and lang second, and the Parcel
 * constructor rebuilds each list with its element's CREATOR.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AllTeacherResponse implements Parcelable {
    /**
     * Both lists start empty. A null list passed to a setter is written as null and comes back as
     * null, not as an empty list.
     */
    private List<SearchTeacherDataModel> teacher_list = new ArrayList<>();

    private List<LanguageData> lang = new ArrayList<>();

    public List<SearchTeacherDataModel> getTeacher_list() {
        return teacher_list;
    }

    public void setTeacher_list(List<SearchTeacherDataModel> teacher_list) {
        this.teacher_list = teacher_list;
    }

    public List<LanguageData> getLang() {
        return lang;
    }

    public void setLang(List<LanguageData> lang) {
        this.lang = lang;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.teacher_list);
        dest.writeTypedList(this.lang);
    }

    public AllTeacherResponse() {
    }

    protected AllTeacherResponse(Parcel in) {
        this.teacher_list = in.createTypedArrayList(SearchTeacherDataModel.CREATOR);
        this.lang = in.createTypedArrayList(LanguageData.CREATOR);
    }

    public static final Parcelable.Creator<AllTeacherResponse> CREATOR = new Parcelable.Creator<AllTeacherResponse>() {
        @Override
        public AllTeacherResponse createFromParcel(Parcel source) {
            return new AllTeacherResponse(source);
        }

        @Override
        public AllTeacherResponse[] newArray(int size) {
            return new AllTeacherResponse[size];
        }
    };
}
