package com.gallaro.utils;

import com.gallaro.model.SearchTeacherDataModel;

import java.util.Comparator;

/**
 * Nearest teacher first: compares the distance texts as numbers ("2.5" or "2.5 km"); a missing or
 * unreadable distance sorts last.
 */
public class DistanceComparatorAllTeacher implements Comparator<SearchTeacherDataModel> {
    @Override
    public int compare(SearchTeacherDataModel first, SearchTeacherDataModel second) {
        return Double.compare(distance(first.getDistance()), distance(second.getDistance()));
    }

    private static double distance(String text) {
        if (text == null) {
            return Double.MAX_VALUE;
        }
        String number = text.replaceAll("[^0-9.]", "");
        try {
            return number.isEmpty() ? Double.MAX_VALUE : Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }
}
