package com.gallaro.model;

public class UserRoleData {
    private String name;
    private String color;
    private int drawable;
    private int buttonDrawable;

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public int getDrawable() {
        return drawable;
    }

    public int getButtonDrawable() {
        return buttonDrawable;
    }
}
