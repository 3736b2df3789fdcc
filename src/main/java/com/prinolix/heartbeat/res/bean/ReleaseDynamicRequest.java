/*
 * Mutable form for publishing a post: text content, a list of picture strings, longitude, latitude
 * and a location label. Fields start as empty strings and an empty ArrayList, and each of the five
 * setters null-checks its argument, so fields stay non-null when set only through this class.
 * Coordinates are kept as plain strings and are never parsed or range-checked here.
 */
package com.prinolix.heartbeat.res.bean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ReleaseDynamicRequest {

    private String content = "";
    private List<String> picture = new ArrayList<String>();
    private String lng = "";
    private String lat = "";
    private String location = "";

    public final String getContent() {
        return this.content;
    }

    public final String getLat() {
        return this.lat;
    }

    public final String getLng() {
        return this.lng;
    }

    public final String getLocation() {
        return this.location;
    }

    public final List<String> getPicture() {
        // Returns the stored list itself, so items added through it become part of the request.
        return this.picture;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setLat(String lat) {
        Intrinsics.checkNotNullParameter(lat, "<set-?>");
        this.lat = lat;
    }

    public final void setLng(String lng) {
        Intrinsics.checkNotNullParameter(lng, "<set-?>");
        this.lng = lng;
    }

    public final void setLocation(String location) {
        Intrinsics.checkNotNullParameter(location, "<set-?>");
        this.location = location;
    }

    public final void setPicture(List<String> picture) {
        Intrinsics.checkNotNullParameter(picture, "<set-?>");
        // Stores the given list reference, not a copy, so it may be any List implementation the
        // caller chose.
        this.picture = picture;
    }
}
