/*
 * Pairs an int drawable with a menu label; both are fixed in the constructor because the class has
 * no setters.
 */
package com.gallaro.model;

public class ExploreMenu {

    private String menu;
    private int drawable;

    public ExploreMenu(int drawable, String menu) {
        this.drawable = drawable;
        this.menu = menu;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getMenu() {
        return menu;
    }
}
