/*
 * Holds one answer's text and a flag named isWriteAnswer, parcelled as a string followed by a
 * single byte.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerListModel implements Parcelable {
    private String answer;

    public boolean isWriteAnswer() {
        return isWriteAnswer;
    }

    public void setWriteAnswer(boolean writeAnswer) {
        isWriteAnswer = writeAnswer;
    }

    private boolean isWriteAnswer;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.answer);
        // The flag is stored as byte 1 or 0, and the constructor treats any nonzero byte as true.
        dest.writeByte(this.isWriteAnswer ? (byte) 1 : (byte) 0);
    }

    public AnswerListModel() {
    }

    protected AnswerListModel(Parcel in) {
        this.answer = in.readString();
        this.isWriteAnswer = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AnswerListModel> CREATOR = new Parcelable.Creator<AnswerListModel>() {
        @Override
        public AnswerListModel createFromParcel(Parcel source) {
            return new AnswerListModel(source);
        }

        @Override
        public AnswerListModel[] newArray(int size) {
            return new AnswerListModel[size];
        }
    };
}
