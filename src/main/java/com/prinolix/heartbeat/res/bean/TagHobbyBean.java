package com.prinolix.heartbeat.res.bean;

import com.bumptech.glide.e_2;

import java.io.Serializable;

public final class TagHobbyBean implements Serializable {

    private String id;
    private boolean isChecked;
    private String title;
    private String value;

    /**
     * Delegates with value "", so a tag built from a title alone has an empty value.
     */
    public TagHobbyBean(String title) {
        this(title, "");
    }

    public TagHobbyBean(String title, String value) {
        e_2.x(title, "title");
        e_2.x(value, "value");
        this.title = title;
        this.value = value;
    }

    /**
     * Neither constructor sets id, so it stays null until setId is called.
     */
    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getValue() {
        return value;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    /**
     * Checked state is not transient, so it travels with serialized copies.
     */
    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        e_2.x(title, "<set-?>");
        this.title = title;
    }

    public final void setValue(String value) {
        e_2.x(value, "<set-?>");
        this.value = value;
    }
}
