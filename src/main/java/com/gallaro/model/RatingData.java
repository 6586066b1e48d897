/*
 * Pairs a name with a nullable Integer value; only the value can be changed after construction. It
 * is not Parcelable.
 */
package com.gallaro.model;

public class RatingData {
    private Integer value;
    private String name;

    public RatingData(String name, Integer value) {
        this.name = name;
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }
}
