/*
 * Holds one moment entry together with its author's profile values as a Serializable object built
 * through one constructor. The constructor rejects any null reference argument before storing
 * anything. Eight fields are final and have only getters: userId, avatar, state, likeCount,
 * commentCount, loveCount, hasLiked and hasLoved. Every other field has a setter, and each
 * reference setter repeats the null check. Lists and the UserInfo pass in and out by reference, so
 * callers share them with the instance.
 */
package com.prinolix.heartbeat.res.bean;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class DynamicInfo implements Serializable {

    /**
     * Takes thirty-two positional arguments, in an order unlike the field declarations. Neighbours
     * often share a type, so a swap compiles silently: passing lat before lng stores each double
     * in the other's field, and adjacent Strings such as longitude and latitude can be crossed the
     * same way.
     */
    public DynamicInfo(@NonNull String momentId, @NonNull String userId, @NonNull String avatar, @NonNull String nickName,
                       @NonNull String gender, int age, @NonNull String tags, @NonNull String created,
                       @NonNull String content, @NonNull List<String> picture, @NonNull String distance,
                       @NonNull String createDate, @NonNull List<String> medias, @NonNull String longitude,
                       @NonNull String latitude, @NonNull String locationName, int state, int likeCount, int commentCount,
                       int loveCount, int hasLiked, int hasLoved, @NonNull UserInfo userInfo, double lng, double lat,
                       @NonNull String location, @NonNull String sex, @NonNull String birthday, @NonNull String country,
                       @NonNull String job, @NonNull List<String> interest, @NonNull String createTime) {
        // Every reference argument goes through Intrinsics.checkNotNullParameter with its own name before any field is
        // assigned. Primitive arguments skip this step.
        Intrinsics.checkNotNullParameter(momentId, "momentId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(created, "created");
        Intrinsics.checkNotNullParameter(content, "content");
        // Checks only the list reference, so an empty list or null elements inside it pass.
        Intrinsics.checkNotNullParameter(picture, "picture");
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(createDate, "createDate");
        Intrinsics.checkNotNullParameter(medias, "medias");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(locationName, "locationName");
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(sex, "sex");
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(job, "job");
        Intrinsics.checkNotNullParameter(interest, "interest");
        Intrinsics.checkNotNullParameter(createTime, "createTime");
        // Each argument is copied to the field of the same name with no trimming, parsing or range
        // check. A likeCount of -1 or an empty content string is stored exactly as passed.
        this.momentId = momentId;
        this.userId = userId;
        this.avatar = avatar;
        this.nickName = nickName;
        this.gender = gender;
        this.age = age;
        this.tags = tags;
        this.created = created;
        this.content = content;
        this.picture = picture;
        this.distance = distance;
        this.createDate = createDate;
        this.medias = medias;
        this.longitude = longitude;
        this.latitude = latitude;
        this.locationName = locationName;
        this.state = state;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.loveCount = loveCount;
        this.hasLiked = hasLiked;
        this.hasLoved = hasLoved;
        this.userInfo = userInfo;
        this.lng = lng;
        this.lat = lat;
        this.location = location;
        this.sex = sex;
        this.birthday = birthday;
        this.country = country;
        this.job = job;
        this.interest = interest;
        this.createTime = createTime;
    }

    /**
     * These four final fields, plus commentCount, avatar, state and loveCount, have no setter, so
     * their values stay as given to the constructor.
     */
    private final int hasLiked;
    private final int hasLoved;
    private final int likeCount;
    private final String userId;
    /**
     * createDate, created and createTime are three separate Strings. Setting one leaves the other
     * two unchanged.
     */
    private String createDate;
    private final int commentCount;
    private String momentId;
    /**
     * Kept apart from the double field lng. setLongitude and setLng each change only their own
     * field, so the two can hold different values.
     */
    private String longitude;
    private String locationName;
    private final String avatar;
    private String nickName;
    /**
     * picture, medias and interest hold the list they were given. Replacing a list needs its
     * setter, but edits to a mutable list show up without one.
     */
    private List<String> picture;

    private String location;
    private String gender;
    private String tags;
    private final int state;
    private int age;
    private String latitude;
    private List<String> medias;
    private String created;
    private String distance;
    private String content;
    private final int loveCount;

    /**
     * No null check applies to these doubles, so setLng and setLat accept any value, NaN included.
     */
    private double lng;
    private double lat;
    private String sex;
    private String birthday;
    private String country;
    private String job;
    private List<String> interest;
    private String createTime;

    /**
     * Checked non-null in the constructor and in setUserInfo. Serializing a DynamicInfo also
     * writes this object, so its class must be serializable as well.
     */
    private UserInfo userInfo;


    /**
     * age is the only int field with a setter; the other int fields are final.
     */
    public final int getAge() {
        return this.age;
    }

    @NonNull
    public final String getAvatar() {
        return this.avatar;
    }

    @NonNull
    public final String getBirthday() {
        return this.birthday;
    }

    public final int getCommentCount() {
        return this.commentCount;
    }

    @NonNull
    public final String getContent() {
        return this.content;
    }

    @NonNull
    public final String getCountry() {
        return this.country;
    }

    @NonNull
    public final String getCreateDate() {
        return this.createDate;
    }

    @NonNull
    public final String getCreateTime() {
        return this.createTime;
    }

    @NonNull
    public final String getCreated() {
        return this.created;
    }

    @NonNull
    public final String getDistance() {
        return this.distance;
    }

    @NonNull
    public final String getGender() {
        return this.gender;
    }

    /**
     * Returns the int as stored with no mapping to a boolean, so a value of 2 comes back as 2.
     */
    public final int getHasLiked() {
        return this.hasLiked;
    }

    public final int getHasLoved() {
        return this.hasLoved;
    }

    @NonNull
    public final List<String> getInterest() {
        return this.interest;
    }

    @NonNull
    public final String getJob() {
        return this.job;
    }

    /**
     * Reads only the double field and never parses or falls back on the String latitude.
     */
    public final double getLat() {
        return this.lat;
    }

    @NonNull
    public final String getLatitude() {
        return this.latitude;
    }

    public final int getLikeCount() {
        return this.likeCount;
    }

    public final double getLng() {
        return this.lng;
    }

    @NonNull
    public final String getLocation() {
        return this.location;
    }

    @NonNull
    public final String getLocationName() {
        return this.locationName;
    }

    @NonNull
    public final String getLongitude() {
        return this.longitude;
    }

    public final int getLoveCount() {
        return this.loveCount;
    }

    @NonNull
    public final List<String> getMedias() {
        return this.medias;
    }

    @NonNull
    public final String getMomentId() {
        return this.momentId;
    }

    @NonNull
    public final String getNickName() {
        return this.nickName;
    }

    @NonNull
    public final List<String> getPicture() {
        return this.picture;
    }

    @NonNull
    public final String getSex() {
        return this.sex;
    }

    public final int getState() {
        return this.state;
    }

    @NonNull
    public final String getTags() {
        return this.tags;
    }

    @NonNull
    public final String getUserId() {
        return this.userId;
    }

    /**
     * Returns the held object itself, so changes made through it affect this entry.
     */
    @NonNull
    public final UserInfo getUserInfo() {
        return this.userInfo;
    }

    /**
     * No check, so zero or negative ages are stored as given.
     */
    public final void setAge(int age) {
        this.age = age;
    }

    /**
     * A null argument raises an exception that names the parameter "<set-?>", as do all the
     * checked setters below. The message alone does not tell which setter failed, but the stack
     * trace does.
     */
    public final void setBirthday(@NonNull String birthday) {
        Intrinsics.checkNotNullParameter(birthday, "<set-?>");
        this.birthday = birthday;
    }

    public final void setContent(@NonNull String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setCountry(@NonNull String country) {
        Intrinsics.checkNotNullParameter(country, "<set-?>");
        this.country = country;
    }

    public final void setCreateDate(@NonNull String createDate) {
        Intrinsics.checkNotNullParameter(createDate, "<set-?>");
        this.createDate = createDate;
    }

    public final void setCreateTime(@NonNull String createTime) {
        Intrinsics.checkNotNullParameter(createTime, "<set-?>");
        this.createTime = createTime;
    }

    public final void setCreated(@NonNull String created) {
        Intrinsics.checkNotNullParameter(created, "<set-?>");
        this.created = created;
    }

    public final void setDistance(@NonNull String distance) {
        Intrinsics.checkNotNullParameter(distance, "<set-?>");
        this.distance = distance;
    }

    public final void setGender(@NonNull String gender) {
        Intrinsics.checkNotNullParameter(gender, "<set-?>");
        this.gender = gender;
    }

    public final void setInterest(@NonNull List<String> interest) {
        Intrinsics.checkNotNullParameter(interest, "<set-?>");
        this.interest = interest;
    }

    public final void setJob(@NonNull String job) {
        Intrinsics.checkNotNullParameter(job, "<set-?>");
        this.job = job;
    }

    /**
     * Changes only lat, and latitude keeps its old String value.
     */
    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final void setLatitude(@NonNull String latitude) {
        Intrinsics.checkNotNullParameter(latitude, "<set-?>");
        this.latitude = latitude;
    }

    public final void setLng(double lng) {
        this.lng = lng;
    }

    public final void setLocation(@NonNull String location) {
        Intrinsics.checkNotNullParameter(location, "<set-?>");
        this.location = location;
    }

    public final void setLocationName(@NonNull String locationName) {
        Intrinsics.checkNotNullParameter(locationName, "<set-?>");
        this.locationName = locationName;
    }

    /**
     * Changes only longitude, and lng keeps its old double value.
     */
    public final void setLongitude(@NonNull String longitude) {
        Intrinsics.checkNotNullParameter(longitude, "<set-?>");
        this.longitude = longitude;
    }

    public final void setMedias(@NonNull List<String> medias) {
        Intrinsics.checkNotNullParameter(medias, "<set-?>");
        this.medias = medias;
    }

    public final void setMomentId(@NonNull String momentId) {
        Intrinsics.checkNotNullParameter(momentId, "<set-?>");
        this.momentId = momentId;
    }

    public final void setNickName(@NonNull String nickName) {
        Intrinsics.checkNotNullParameter(nickName, "<set-?>");
        this.nickName = nickName;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show through
     * getPicture.
     */
    public final void setPicture(@NonNull List<String> picture) {
        Intrinsics.checkNotNullParameter(picture, "<set-?>");
        this.picture = picture;
    }

    public final void setSex(@NonNull String sex) {
        Intrinsics.checkNotNullParameter(sex, "<set-?>");
        this.sex = sex;
    }

    public final void setTags(@NonNull String tags) {
        Intrinsics.checkNotNullParameter(tags, "<set-?>");
        this.tags = tags;
    }

    /**
     * Replaces the reference, so the previous UserInfo is no longer held by this entry.
     */
    public final void setUserInfo(@NonNull UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "<set-?>");
        this.userInfo = userInfo;
    }

}
