/*
 * Mutable holder that keeps a Tag from the tagview library together with a filter string, a name
 * and a checked flag the setters can toggle. It is not Parcelable.
 */
package com.gallaro.model;

import com.cunoraz.tagview.Tag;

public class TagSelectionModel {
    private String filter;
    private boolean ischecked;
    private Tag tag;
    private String name;

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public Tag getTag() {
        return tag;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
