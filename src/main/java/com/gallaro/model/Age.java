/*
 * Age held as days, months and years; the constructor takes days first, and only years can be read
 * back.
 */
package com.gallaro.model;

public class Age {
    private int years;
    private int days;
    private int months;

    public Age(int days, int months, int years) {
        this.days = days;
        this.months = months;
        this.years = years;
    }

    public int getYears() {
        return years;
    }
}
