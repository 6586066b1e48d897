/*
 * Wraps a list of AssignmentData for Java serialization. Serializing this object also serializes
 * every element, so AssignmentData must be serializable too.
 */
package com.gallaro.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AssignmentResponse implements Serializable {
      private ArrayList<AssignmentData> teachersassigment = new ArrayList<>();

    public ArrayList<AssignmentData> getTeachersassigment() {
        return teachersassigment;
    }

    public void setTeachersassigment(ArrayList<AssignmentData> teachersassigment) {
        this.teachersassigment = teachersassigment;
    }
}
