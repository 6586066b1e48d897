/*
 * Pairs a status string with a list of cities.
 */
package com.gallaro.teacherapp.model;

import java.util.ArrayList;
import java.util.List;

public class CityResponse {
    private String status;
    /**
     * Starts empty, so a fresh instance returns an empty list rather than null.
     */
    private List<CityModel> city_name = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public List<CityModel> getCity_name() {
        return city_name;
    }
}
