/*
 * Read-only holder for a single name string, with no setter.
 */
package com.gallaro.teacherapp.model;

public class OcursType {
    private String name;

    public String getName() {
        return name;
    }
}
