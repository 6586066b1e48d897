/*
 * Serializable wrapper around one ArrayList of SubtopicListTeacher entries. The list starts empty,
 * so the getter returns an empty list rather than null unless the setter is given null.
 */
package com.gallaro.teacherapp.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SubtopicListReponse implements Serializable {

    private ArrayList<SubtopicListTeacher> getsubtopicbyteacherforExpertTopic = new ArrayList<>();

    public ArrayList<SubtopicListTeacher> getGetsubtopicbyteacherforExpertTopic() {
        return getsubtopicbyteacherforExpertTopic;
    }

    public void setGetsubtopicbyteacherforExpertTopic(ArrayList<SubtopicListTeacher> getsubtopicbyteacherforExpertTopic) {
        this.getsubtopicbyteacherforExpertTopic = getsubtopicbyteacherforExpertTopic;
    }
}
