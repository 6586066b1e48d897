package com.gallaro.utils;

/**
 * The list spacing of SpacesItemDecoration under the name the teacher screens use: the space on
 * the sides and below every item, and above the first one.
 */
public class SpaceItemDecoration extends SpacesItemDecoration {
    public SpaceItemDecoration(int space) {
        super(space);
    }
}
