/*
 * Mutable, Serializable profile of one user with 33 fields: identity and contact details,
 * physical, education, location and family details, a hobbies list, and several int codes and
 * flags. String fields start as empty strings, numbers as 0 and hobbies as an empty ArrayList, so
 * a fresh instance returns no nulls. Getters hand back the stored values directly, including the
 * live hobbies list. toString builds a labelled dump of 29 fields through StringJoins helpers and
 * StringBuilder appends, with each string value wrapped in single quotes.
 */
package com.prinolix.heartbeat.res.bean;

import app.common.StringJoins;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class UserInfo implements Serializable {

    /**
     * Empty-string defaults mean a newly constructed object can be read or printed without null
     * handling, and the null-checked setters keep it that way.
     */
    private String id = "";
    private String username = "";
    private String nickname = "";
    private String familyName = "";
    private String avatar = "";
    private String selfie = "";
    private String mobile = "";
    /**
     * Stored as a raw int code with a default of 0; no mapping to meanings is made here.
     */
    private int sex;
    /**
     * A raw long that defaults to 0 and is neither converted nor validated; toString prints it as
     * plain digits.
     */
    private long birthDate;
    private String lxxdAge = "";
    private String lxxdMobile = "";
    /**
     * Kept as an int rather than a boolean, and its getter isVip returns that int unchanged.
     */
    private int isVip;
    private String height = "";
    private String weight = "";
    private String career = "";
    private String birthCategory = "";
    private String starCategory = "";
    private String education = "";
    private String school = "";
    private String country = "";
    private String province = "";
    private String city = "";
    private String yearSalary = "";
    private String maritalStatus = "";
    private String childStatus = "";
    private String houseStatus = "";
    private String carStatus = "";
    private int isClanLeader;
    /**
     * A single list instance that getHobbies exposes and setHobbies replaces by reference, so
     * outside code can change it without going through a setter.
     */
    private List<String> hobbies = new ArrayList<String>();
    private int type;
    private String recommendId = "";
    private String registerIp = "";
    /**
     * Like isVip and isClanLeader, this int is set and read back but does not appear in toString.
     */
    private int isMatchMaker;

    /**
     * The output omits lxxdMobile, isVip, isClanLeader and isMatchMaker, since none of them is
     * read into a local below.
     */
    @Override
    public String toString() {
        // The fields are read once into locals, and the string is assembled only from those
        // locals.
        String id = this.id;
        String username = this.username;
        String nickname = this.nickname;
        String familyName = this.familyName;
        String avatar = this.avatar;
        String selfie = this.selfie;
        String mobile = this.mobile;
        int sex = this.sex;
        long birthDate = this.birthDate;
        String lxxdAge = this.lxxdAge;
        String height = this.height;
        String weight = this.weight;
        String career = this.career;
        String birthCategory = this.birthCategory;
        String starCategory = this.starCategory;
        String education = this.education;
        String school = this.school;
        String country = this.country;
        String province = this.province;
        String city = this.city;
        String yearSalary = this.yearSalary;
        String maritalStatus = this.maritalStatus;
        String childStatus = this.childStatus;
        String houseStatus = this.houseStatus;
        String carStatus = this.carStatus;
        List<String> hobbies = this.hobbies;
        int type = this.type;
        String recommendId = this.recommendId;
        String registerIp = this.registerIp;
        // The pieces passed to builderOf and appendAll are laid out in output order, each label
        // alternating with a value. Each label after the first begins with the quote that closes
        // the previous value, for example "', username='".
        StringBuilder builder = StringJoins.builderOf("UserInfo(id='", id, "', username='", username, "', nickname='");
        StringJoins.appendAll(builder, nickname, "', familyName='", familyName, "', avatar='");
        StringJoins.appendAll(builder, avatar, "', selfie='", selfie, "', mobile='");
        // This switches to plain append because sex and birthDate are numbers.
        // StringBuilder.append(int) and append(long) write them as unquoted decimal digits, so a
        // default object prints "sex=0, birthDate=0".
        builder.append(mobile);
        builder.append("', sex=");
        builder.append(sex);
        builder.append(", birthDate=");
        builder.append(birthDate);
        builder.append(", lxxdAge='");
        builder.append(lxxdAge);
        // Each appendAll call here starts with a label that closes the quote left open after the
        // previous value, which keeps the quotes balanced across calls.
        StringJoins.appendAll(builder, "', height='", height, "', weight='", weight);
        StringJoins.appendAll(builder, "', career='", career, "', birthCategory='", birthCategory);
        StringJoins.appendAll(builder, "', starCategory='", starCategory, "', education='", education);
        StringJoins.appendAll(builder, "', school='", school, "', country='", country);
        StringJoins.appendAll(builder, "', province='", province, "', city='", city);
        StringJoins.appendAll(builder, "', yearSalary='", yearSalary, "', maritalStatus='", maritalStatus);
        StringJoins.appendAll(builder, "', childStatus='", childStatus, "', houseStatus='", houseStatus);
        // hobbies goes through StringBuilder.append(Object), so it uses the list's own toString,
        // which prints "[]" for the default empty ArrayList. type is printed unquoted. For a
        // default object the string ends with "hobbies=[], type=0, recommendId='',
        // registerIp='')".
        return builder.append("', carStatus='").append(carStatus).append("', hobbies=").append(hobbies).append(", type=").append(type).append(", recommendId='").append(recommendId).append("', registerIp='").append(registerIp).append("')").toString();
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getBirthCategory() {
        return this.birthCategory;
    }

    public final long getBirthDate() {
        return this.birthDate;
    }

    public final String getCarStatus() {
        return this.carStatus;
    }

    public final String getCareer() {
        return this.career;
    }

    public final String getChildStatus() {
        return this.childStatus;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getEducation() {
        return this.education;
    }

    public final String getFamilyName() {
        return this.familyName;
    }

    public final String getHeight() {
        return this.height;
    }

    public final List<String> getHobbies() {
        // Returns the stored list itself, so mutating the result changes this profile.
        return this.hobbies;
    }

    public final String getHouseStatus() {
        return this.houseStatus;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLxxdAge() {
        return this.lxxdAge;
    }

    public final String getLxxdMobile() {
        return this.lxxdMobile;
    }

    public final String getMaritalStatus() {
        return this.maritalStatus;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getRecommendId() {
        return this.recommendId;
    }

    public final String getRegisterIp() {
        return this.registerIp;
    }

    public final String getSchool() {
        return this.school;
    }

    public final String getSelfie() {
        return this.selfie;
    }

    public final int getSex() {
        return this.sex;
    }

    public final String getStarCategory() {
        return this.starCategory;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getWeight() {
        return this.weight;
    }

    public final String getYearSalary() {
        return this.yearSalary;
    }

    public final int isClanLeader() {
        // All three is-getters return the stored int, not a boolean, leaving callers to interpret
        // the value.
        return this.isClanLeader;
    }

    public final int isMatchMaker() {
        return this.isMatchMaker;
    }

    public final int isVip() {
        return this.isVip;
    }

    /**
     * Reference setters pass the value to Intrinsics.checkNotNullParameter under "<set-?>"; int and long setters store the
     * value with no check.
     */
    public final void setAvatar(String avatar) {
        Intrinsics.checkNotNullParameter(avatar, "<set-?>");
        this.avatar = avatar;
    }

    public final void setBirthCategory(String birthCategory) {
        Intrinsics.checkNotNullParameter(birthCategory, "<set-?>");
        this.birthCategory = birthCategory;
    }

    public final void setBirthDate(long birthDate) {
        this.birthDate = birthDate;
    }

    public final void setCarStatus(String carStatus) {
        Intrinsics.checkNotNullParameter(carStatus, "<set-?>");
        this.carStatus = carStatus;
    }

    public final void setCareer(String career) {
        Intrinsics.checkNotNullParameter(career, "<set-?>");
        this.career = career;
    }

    public final void setChildStatus(String childStatus) {
        Intrinsics.checkNotNullParameter(childStatus, "<set-?>");
        this.childStatus = childStatus;
    }

    public final void setCity(String city) {
        Intrinsics.checkNotNullParameter(city, "<set-?>");
        this.city = city;
    }

    public final void setClanLeader(int isClanLeader) {
        this.isClanLeader = isClanLeader;
    }

    public final void setCountry(String country) {
        Intrinsics.checkNotNullParameter(country, "<set-?>");
        this.country = country;
    }

    public final void setEducation(String education) {
        Intrinsics.checkNotNullParameter(education, "<set-?>");
        this.education = education;
    }

    public final void setFamilyName(String familyName) {
        Intrinsics.checkNotNullParameter(familyName, "<set-?>");
        this.familyName = familyName;
    }

    public final void setHeight(String height) {
        Intrinsics.checkNotNullParameter(height, "<set-?>");
        this.height = height;
    }

    public final void setHobbies(List<String> hobbies) {
        Intrinsics.checkNotNullParameter(hobbies, "<set-?>");
        // Stores the given list reference without copying, so later changes by the caller are
        // visible here and in getHobbies.
        this.hobbies = hobbies;
    }

    public final void setHouseStatus(String houseStatus) {
        Intrinsics.checkNotNullParameter(houseStatus, "<set-?>");
        this.houseStatus = houseStatus;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setLxxdAge(String lxxdAge) {
        Intrinsics.checkNotNullParameter(lxxdAge, "<set-?>");
        this.lxxdAge = lxxdAge;
    }

    public final void setLxxdMobile(String lxxdMobile) {
        Intrinsics.checkNotNullParameter(lxxdMobile, "<set-?>");
        this.lxxdMobile = lxxdMobile;
    }

    public final void setMaritalStatus(String maritalStatus) {
        Intrinsics.checkNotNullParameter(maritalStatus, "<set-?>");
        this.maritalStatus = maritalStatus;
    }

    public final void setMatchMaker(int isMatchMaker) {
        this.isMatchMaker = isMatchMaker;
    }

    public final void setMobile(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "<set-?>");
        this.mobile = mobile;
    }

    public final void setNickname(String nickname) {
        Intrinsics.checkNotNullParameter(nickname, "<set-?>");
        this.nickname = nickname;
    }

    public final void setProvince(String province) {
        Intrinsics.checkNotNullParameter(province, "<set-?>");
        this.province = province;
    }

    public final void setRecommendId(String recommendId) {
        Intrinsics.checkNotNullParameter(recommendId, "<set-?>");
        this.recommendId = recommendId;
    }

    public final void setRegisterIp(String registerIp) {
        Intrinsics.checkNotNullParameter(registerIp, "<set-?>");
        this.registerIp = registerIp;
    }

    public final void setSchool(String school) {
        Intrinsics.checkNotNullParameter(school, "<set-?>");
        this.school = school;
    }

    public final void setSelfie(String selfie) {
        Intrinsics.checkNotNullParameter(selfie, "<set-?>");
        this.selfie = selfie;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    public final void setStarCategory(String starCategory) {
        Intrinsics.checkNotNullParameter(starCategory, "<set-?>");
        this.starCategory = starCategory;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUsername(String username) {
        Intrinsics.checkNotNullParameter(username, "<set-?>");
        this.username = username;
    }

    public final void setVip(int isVip) {
        this.isVip = isVip;
    }

    public final void setWeight(String weight) {
        Intrinsics.checkNotNullParameter(weight, "<set-?>");
        this.weight = weight;
    }

    public final void setYearSalary(String yearSalary) {
        Intrinsics.checkNotNullParameter(yearSalary, "<set-?>");
        this.yearSalary = yearSalary;
    }
}
