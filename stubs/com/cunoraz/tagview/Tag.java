/*
 * Stand-in for the cunoraz TagView library, written for this app: one tag (chip) shown by a
 * TagView, with its text and look. The fields are read when the tag is added to a TagView.
 */
package com.cunoraz.tagview;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class Tag {
    public String text;
    public int tagTextColor = Color.WHITE;
    /** Text size in sp. */
    public float tagTextSize = 14f;
    public int layoutColor = Color.parseColor("#607D8B");
    public int layoutColorPress = Color.parseColor("#455A64");
    /** Corner radius in dp. */
    public float radius = 100f;
    /** Shows a delete mark that reports to the TagView's OnTagDeleteListener. */
    public boolean isDeletable;
    /** Replaces the coloured background when set. */
    public Drawable background;

    public Tag(String text) {
        this.text = text;
    }
}
