/*
 * Event category with an id and a name; id can be set, but no getter reads it back.
 */
package com.gallaro.teacherapp.model;

public class EventCategoryData {
    private String id;
    private String category_name;

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
}
