/*
 * Serializable selectable tag made of a title, a value, an optional id and a checked flag. The
 * one-argument constructor delegates with an empty value. Title and value are null-checked both in
 * the constructor and in their setters, while id starts null and accepts null, and the checked
 * flag starts false.
 */
package com.prinolix.heartbeat.res.bean;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class TagHobbyBean implements Serializable {

    private String id;
    private boolean isChecked;
    private String title;
    private String value;

    public TagHobbyBean(String title) {
        // For example, new TagHobbyBean("x") ends with title "x", value "", a null id and checked
        // false.
        this(title, "");
    }

    public TagHobbyBean(String title, String value) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = title;
        this.value = value;
    }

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

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }
}
