/*
 * Wraps a list of per-class fee entries that starts empty; the getter returns the list itself, not
 * a copy.
 */
package com.gallaro.teacherapp.model;

import java.util.ArrayList;
import java.util.List;

public class ClassAmountMainModel {
    private List<FeesModelByClassData> class_amount = new ArrayList<>();

    public List<FeesModelByClassData> getClass_amount() {
        return class_amount;
    }
}
