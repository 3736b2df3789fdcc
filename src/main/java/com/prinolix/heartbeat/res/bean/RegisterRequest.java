/*
 * Mutable registration form holding profile strings, a list of interests, a username and password,
 * and a user type, filled in through setters and read back through getters. Each field starts
 * non-null: empty strings, an empty ArrayList, and "app_user" for the type. Because every setter
 * is null-checked, an instance changed only through this class never holds a null field. Its
 * elements are another matter, since the interest list itself is not inspected.
 */
package com.prinolix.heartbeat.res.bean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RegisterRequest {

    private String avatar = "";
    private String nickName = "";
    private String birthday = "";
    private String job = "";
    private String sex = "";
    private String demand = "";
    /**
     * The list object is shared rather than copied: getInterest hands it out and setInterest
     * replaces it, so whoever holds a reference can change what this request carries.
     */
    private ArrayList<String> interest = new ArrayList<String>();
    private String username = "";
    private String password = "";
    /**
     * The only field with a non-empty default, so a request whose caller never calls setUserType
     * still carries "app_user".
     */
    private String userType = "app_user";

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getDemand() {
        return this.demand;
    }

    public final ArrayList<String> getInterest() {
        // Returns the live list, so adding to the result adds interests to this request directly.
        return this.interest;
    }

    public final String getJob() {
        return this.job;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getSex() {
        return this.sex;
    }

    public final String getUserType() {
        return this.userType;
    }

    public final String getUsername() {
        return this.username;
    }

    /**
     * Each setter hands its argument to Intrinsics.checkNotNullParameter under the label "<set-?>" before storing it.
     */
    public final void setAvatar(String avatar) {
        Intrinsics.checkNotNullParameter(avatar, "<set-?>");
        this.avatar = avatar;
    }

    public final void setBirthday(String birthday) {
        Intrinsics.checkNotNullParameter(birthday, "<set-?>");
        this.birthday = birthday;
    }

    public final void setDemand(String demand) {
        Intrinsics.checkNotNullParameter(demand, "<set-?>");
        this.demand = demand;
    }

    public final void setInterest(ArrayList<String> interest) {
        Intrinsics.checkNotNullParameter(interest, "<set-?>");
        // Keeps the caller's list reference, so later edits to that list show up here, and the
        // previous list is simply dropped.
        this.interest = interest;
    }

    public final void setJob(String job) {
        Intrinsics.checkNotNullParameter(job, "<set-?>");
        this.job = job;
    }

    public final void setNickName(String nickName) {
        Intrinsics.checkNotNullParameter(nickName, "<set-?>");
        this.nickName = nickName;
    }

    public final void setPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "<set-?>");
        this.password = password;
    }

    public final void setSex(String sex) {
        Intrinsics.checkNotNullParameter(sex, "<set-?>");
        this.sex = sex;
    }

    public final void setUserType(String userType) {
        Intrinsics.checkNotNullParameter(userType, "<set-?>");
        this.userType = userType;
    }

    public final void setUsername(String username) {
        Intrinsics.checkNotNullParameter(username, "<set-?>");
        this.username = username;
    }
}
