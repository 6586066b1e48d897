/*
 * Holds a single city name, with a getter only.
 */
package com.gallaro.teacherapp.model;

public class CityModel {
    private String city_name;

    public String getCity_name() {
        return city_name;
    }
}
