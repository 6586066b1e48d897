/*
 * Read-only view of one stored question with its class, subject, chapter and batch context, up to
 * five options and the answer, carried between Android components as a Parcelable. All fourteen
 * fields are strings, written by writeToParcel and read by the Parcel constructor in the same
 * order, starting with id. Nothing in this class assigns fields apart from the Parcel constructor,
 * so a no-arg instance holds nulls throughout.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionsModelTeacher implements Parcelable {
    private String id;
    private String question;
    private String ans_type;
    private String class_name;
    private String subject_name;
    private String chapter_name;
    private String batch_id;
    /**
     * Kept as a String here, whereas QuestionModelTeacher stores its time_stamp as a long, so
     * values do not move between the two types without conversion.
     */
    private String time_stamp;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    private String option5;
    private String answer;

    public QuestionsModelTeacher() {
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAns_type() {
        return ans_type;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getBatch_id() {
        return batch_id;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getOption5() {
        return option5;
    }

    public String getAnswer() {
        return answer;
    }

    /**
     * Each readString consumes the next value written by writeToParcel, so adding a field means
     * inserting it at the same position in both methods; because every field is a string, a
     * mismatch shifts values into the wrong fields rather than failing.
     */
    protected QuestionsModelTeacher(Parcel in) {
        id = in.readString();
        question = in.readString();
        ans_type = in.readString();
        class_name = in.readString();
        subject_name = in.readString();
        chapter_name = in.readString();
        batch_id = in.readString();
        time_stamp = in.readString();
        option1 = in.readString();
        option2 = in.readString();
        option3 = in.readString();
        option4 = in.readString();
        option5 = in.readString();
        answer = in.readString();
    }

    /**
     * Rebuilds instances and typed arrays of them for the platform.
     */
    public static final Creator<QuestionsModelTeacher> CREATOR = new Creator<QuestionsModelTeacher>() {
        @Override
        public QuestionsModelTeacher createFromParcel(Parcel in) {
            return new QuestionsModelTeacher(in);
        }

        @Override
        public QuestionsModelTeacher[] newArray(int size) {
            return new QuestionsModelTeacher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(question);
        dest.writeString(ans_type);
        dest.writeString(class_name);
        dest.writeString(subject_name);
        dest.writeString(chapter_name);
        dest.writeString(batch_id);
        dest.writeString(time_stamp);
        dest.writeString(option1);
        dest.writeString(option2);
        dest.writeString(option3);
        dest.writeString(option4);
        dest.writeString(option5);
        dest.writeString(answer);
    }
}
