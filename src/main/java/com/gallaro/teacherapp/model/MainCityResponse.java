/*
 * Pairs a status string with a list of CityName entries. The list starts empty, so
 * getWorking_city_name returns non-null unless the field is replaced.
 */
package com.gallaro.teacherapp.model;

import com.gallaro.viewmodel.CityName;
import java.util.ArrayList;
import java.util.List;

public class MainCityResponse {
    private String status;
    private List<CityName> working_city_name = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public List<CityName> getWorking_city_name() {
        return working_city_name;
    }
}
