package com.prinolix.heartbeat.res.bean;

import androidx.annotation.NonNull;

import com.bumptech.glide.e_2;

import java.io.Serializable;
import java.util.List;

/**
 * This class is Serializable. Renaming, retyping or removing fields changes its serialized form.
 * userId, avatar, state, the counters and the like/love ints are final. Everything else can be
 * replaced through a setter.
 */
public final class DynamicInfo implements Serializable {

    /**
     * Arguments are positional, and many share a type. Swapping two Strings or two ints compiles
     * without error and silently mislabels the data.
     */
    public DynamicInfo(@NonNull String momentId, @NonNull String userId, @NonNull String avatar, @NonNull String nickName,
                       @NonNull String gender, int age, @NonNull String tags, @NonNull String created,
                       @NonNull String content, @NonNull List<String> picture, @NonNull String distance,
                       @NonNull String createDate, @NonNull List<String> medias, @NonNull String longitude,
                       @NonNull String latitude, @NonNull String locationName, int state, int likeCount, int commentCount,
                       int loveCount, int hasLiked, int hasLoved, @NonNull UserInfo userInfo, double lng, double lat,
                       @NonNull String location, @NonNull String sex, @NonNull String birthday, @NonNull String country,
                       @NonNull String job, @NonNull List<String> interest, @NonNull String createTime) {
        // Every reference argument goes through e_2.x with its own name before any field is
        // assigned. Primitive arguments skip this step.
        e_2.x(momentId, "momentId");
        e_2.x(userId, "userId");
        e_2.x(avatar, "avatar");
        e_2.x(nickName, "nickName");
        e_2.x(gender, "gender");
        e_2.x(tags, "tags");
        e_2.x(created, "created");
        e_2.x(content, "content");
        e_2.x(picture, "picture");
        e_2.x(distance, "distance");
        e_2.x(createDate, "createDate");
        e_2.x(medias, "medias");
        e_2.x(longitude, "longitude");
        e_2.x(latitude, "latitude");
        e_2.x(locationName, "locationName");
        e_2.x(userInfo, "userInfo");
        e_2.x(location, "location");
        e_2.x(sex, "sex");
        e_2.x(birthday, "birthday");
        e_2.x(country, "country");
        e_2.x(job, "job");
        e_2.x(interest, "interest");
        e_2.x(createTime, "createTime");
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
     * hasLiked and hasLoved are ints, not booleans. Any value the caller passes is kept.
     */
    private final int hasLiked;
    private final int hasLoved;
    private final int likeCount;
    private final String userId;
    private String createDate;
    private final int commentCount;
    private String momentId;
    /**
     * The string longitude and latitude are stored apart from the double lng and lat. No code here
     * keeps the two pairs in sync.
     */
    private String longitude;
    private String locationName;
    private final String avatar;
    private String nickName;
    private List<String> picture;

    private String location;
    private String gender;
    private String tags;
    private final int state;
    private int age;
    private String latitude;
    private List<String> medias;
    /**
     * created, createDate and createTime are three independent strings. Changing one leaves the
     * others as they are.
     */
    private String created;
    private String distance;
    private String content;
    private final int loveCount;

    private double lng;
    private double lat;
    private String sex;
    private String birthday;
    private String country;
    private String job;
    private List<String> interest;
    private String createTime;

    /**
     * This field is not transient, so serializing this object also needs UserInfo to be
     * serializable.
     */
    private UserInfo userInfo;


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

    @NonNull
    public final UserInfo getUserInfo() {
        return this.userInfo;
    }

    public final void setAge(int age) {
        this.age = age;
    }

    public final void setBirthday(@NonNull String birthday) {
        // The setters pass "<set-?>" as the name, not the field name as the constructor does.
        e_2.x(birthday, "<set-?>");
        this.birthday = birthday;
    }

    public final void setContent(@NonNull String content) {
        e_2.x(content, "<set-?>");
        this.content = content;
    }

    public final void setCountry(@NonNull String country) {
        e_2.x(country, "<set-?>");
        this.country = country;
    }

    public final void setCreateDate(@NonNull String createDate) {
        e_2.x(createDate, "<set-?>");
        this.createDate = createDate;
    }

    public final void setCreateTime(@NonNull String createTime) {
        e_2.x(createTime, "<set-?>");
        this.createTime = createTime;
    }

    public final void setCreated(@NonNull String created) {
        e_2.x(created, "<set-?>");
        this.created = created;
    }

    public final void setDistance(@NonNull String distance) {
        e_2.x(distance, "<set-?>");
        this.distance = distance;
    }

    public final void setGender(@NonNull String gender) {
        e_2.x(gender, "<set-?>");
        this.gender = gender;
    }

    public final void setInterest(@NonNull List<String> interest) {
        e_2.x(interest, "<set-?>");
        this.interest = interest;
    }

    public final void setJob(@NonNull String job) {
        e_2.x(job, "<set-?>");
        this.job = job;
    }

    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final void setLatitude(@NonNull String latitude) {
        e_2.x(latitude, "<set-?>");
        this.latitude = latitude;
    }

    public final void setLng(double lng) {
        this.lng = lng;
    }

    public final void setLocation(@NonNull String location) {
        e_2.x(location, "<set-?>");
        this.location = location;
    }

    public final void setLocationName(@NonNull String locationName) {
        e_2.x(locationName, "<set-?>");
        this.locationName = locationName;
    }

    public final void setLongitude(@NonNull String longitude) {
        e_2.x(longitude, "<set-?>");
        this.longitude = longitude;
    }

    /**
     * The list is stored by reference. Later changes to the caller's list show through getMedias.
     */
    public final void setMedias(@NonNull List<String> medias) {
        e_2.x(medias, "<set-?>");
        this.medias = medias;
    }

    public final void setMomentId(@NonNull String momentId) {
        e_2.x(momentId, "<set-?>");
        this.momentId = momentId;
    }

    public final void setNickName(@NonNull String nickName) {
        e_2.x(nickName, "<set-?>");
        this.nickName = nickName;
    }

    public final void setPicture(@NonNull List<String> picture) {
        e_2.x(picture, "<set-?>");
        this.picture = picture;
    }

    public final void setSex(@NonNull String sex) {
        e_2.x(sex, "<set-?>");
        this.sex = sex;
    }

    public final void setTags(@NonNull String tags) {
        e_2.x(tags, "<set-?>");
        this.tags = tags;
    }

    public final void setUserInfo(@NonNull UserInfo userInfo) {
        e_2.x(userInfo, "<set-?>");
        this.userInfo = userInfo;
    }

}
