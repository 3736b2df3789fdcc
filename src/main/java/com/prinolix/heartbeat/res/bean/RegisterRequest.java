package com.prinolix.heartbeat.res.bean;

import com.bumptech.glide.e_2;

import java.util.ArrayList;

/**
 * Every string starts as "" and userType as "app_user", so getters return those until a setter
 * replaces them.
 */
public final class RegisterRequest {

    private String avatar = "";
    private String nickName = "";
    private String birthday = "";
    private String job = "";
    private String sex = "";
    private String demand = "";
    private ArrayList<String> interest = new ArrayList<String>();
    private String username = "";
    private String password = "";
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

    /**
     * Returns the stored list itself, so changes the caller makes alter this request.
     */
    public final ArrayList<String> getInterest() {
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
     * Each setter hands its argument to e_2.x under the label "<set-?>" before storing it.
     */
    public final void setAvatar(String avatar) {
        e_2.x(avatar, "<set-?>");
        this.avatar = avatar;
    }

    public final void setBirthday(String birthday) {
        e_2.x(birthday, "<set-?>");
        this.birthday = birthday;
    }

    public final void setDemand(String demand) {
        e_2.x(demand, "<set-?>");
        this.demand = demand;
    }

    /**
     * Keeps the passed list, not a copy, so later edits to that list show up here.
     */
    public final void setInterest(ArrayList<String> interest) {
        e_2.x(interest, "<set-?>");
        this.interest = interest;
    }

    public final void setJob(String job) {
        e_2.x(job, "<set-?>");
        this.job = job;
    }

    public final void setNickName(String nickName) {
        e_2.x(nickName, "<set-?>");
        this.nickName = nickName;
    }

    /**
     * The password is held as a plain String for the object's whole lifetime.
     */
    public final void setPassword(String password) {
        e_2.x(password, "<set-?>");
        this.password = password;
    }

    public final void setSex(String sex) {
        e_2.x(sex, "<set-?>");
        this.sex = sex;
    }

    public final void setUserType(String userType) {
        e_2.x(userType, "<set-?>");
        this.userType = userType;
    }

    public final void setUsername(String username) {
        e_2.x(username, "<set-?>");
        this.username = username;
    }
}
