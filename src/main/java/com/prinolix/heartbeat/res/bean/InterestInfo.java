/*
 * Holds one user profile record as a Serializable value with fifty-eight final fields and no
 * setters. The single constructor checks every reference argument for null before any field is
 * written, so a failed check leaves no partly built object. After that the getters only read
 * fields, so values stay fixed for the instance's lifetime; the one exception is the contents of
 * the hobbies list, which is shared with whoever passed it. Several getters named with an is
 * prefix return int or String rather than boolean.
 */
package com.prinolix.heartbeat.res.bean;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class InterestInfo implements Serializable {

    /**
     * The fields are declared in alphabetical order, while the constructor takes them in a
     * different order. Matching the two lists means going by name, not by position.
     */
    private final String avatar;
    private final String birthCategory;
    /**
     * birthDate, createTime and updateTime are longs, whereas loginDate, vipEndDate and
     * vvipEndDate are Strings. No conversion links the two kinds.
     */
    private final long birthDate;
    private final String carStatus;
    private final String career;
    private final int childStatus;
    private final String city;
    private final String country;
    private final long createTime;
    private final String creator;
    /**
     * This is the only boolean field. Its getter is getDeleted, while the is-prefixed getters
     * return int or String.
     */
    private final boolean deleted;
    private final String education;
    private final String email;
    private final String familyName;
    private final String flag;
    private final String givenName;
    private final int height;
    /**
     * Held alongside hobbiesStr. The constructor stores both as passed and never derives one from
     * the other, so they can disagree.
     */
    private final List<String> hobbies;
    private final String hobbiesStr;
    private final int houseStatus;
    private final int id;
    private final String identityNo;
    /**
     * These four int fields and the Strings isSvip, isVip and isVvip are read through getters
     * named after the field itself, so isAdmin() returns an int and isVip() returns a String, not
     * a boolean.
     */
    private final int isAdmin;
    private final int isClanLeader;
    private final int isExplorer;
    private final int isMatchMaker;
    private final String isSvip;
    private final String isVip;
    private final String isVvip;
    private final String loginDate;
    private final String loginIp;
    /**
     * Plain doubles with no null or range check, so any value, NaN included, is kept.
     */
    private final double loginLatitude;
    private final double loginLongitude;

    private final String lxxdAge;
    private final String lxxdMobile;
    private final String maritalStatus;
    private final String mobile;
    private final String nickname;
    private final String password;
    private final String payPassword;
    /**
     * An int, while country and city on either side of it in the constructor are Strings. At that
     * spot the types stop a swap from compiling.
     */
    private final int province;
    private final int recommendId;
    private final String registerIp;
    private final String school;
    private final String selfie;
    private final int sex;
    private final String starCategory;
    private final int status;
    private final String svipSatisfiedCnt;
    private final int tenantId;
    private final int type;
    private final long updateTime;
    private final int updater;
    private final String username;
    private final String vipEndDate;
    private final String vvipEndDate;
    private final int weight;
    private final String yearSalary;



    /**
     * Every getter only returns its field. With all fields final, each call gives the same value
     * as the constructor stored.
     */
    @NonNull
    public final String getAvatar() {
        return this.avatar;
    }

    @NonNull
    public final String getBirthCategory() {
        return this.birthCategory;
    }

    public final long getBirthDate() {
        return this.birthDate;
    }

    @NonNull
    public final String getCarStatus() {
        return this.carStatus;
    }

    @NonNull
    public final String getCareer() {
        return this.career;
    }

    public final int getChildStatus() {
        return this.childStatus;
    }

    @NonNull
    public final String getCity() {
        return this.city;
    }

    @NonNull
    public final String getCountry() {
        return this.country;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    @NonNull
    public final String getCreator() {
        return this.creator;
    }

    /**
     * Returns the boolean exactly as passed to the constructor.
     */
    public final boolean getDeleted() {
        return this.deleted;
    }

    @NonNull
    public final String getEducation() {
        return this.education;
    }

    @NonNull
    public final String getEmail() {
        return this.email;
    }

    @NonNull
    public final String getFamilyName() {
        return this.familyName;
    }

    @NonNull
    public final String getFlag() {
        return this.flag;
    }

    @NonNull
    public final String getGivenName() {
        return this.givenName;
    }

    public final int getHeight() {
        return this.height;
    }

    /**
     * Returns the stored list itself, so a caller can change the hobbies of this instance through
     * it if the list is mutable.
     */
    @NonNull
    public final List<String> getHobbies() {
        return this.hobbies;
    }

    @NonNull
    public final String getHobbiesStr() {
        return this.hobbiesStr;
    }

    public final int getHouseStatus() {
        return this.houseStatus;
    }

    public final int getId() {
        return this.id;
    }

    @NonNull
    public final String getIdentityNo() {
        return this.identityNo;
    }

    @NonNull
    public final String getLoginDate() {
        return this.loginDate;
    }

    @NonNull
    public final String getLoginIp() {
        return this.loginIp;
    }

    /**
     * Returns the double as given, with no conversion from or to loginDate or any String field.
     */
    public final double getLoginLatitude() {
        return this.loginLatitude;
    }

    public final double getLoginLongitude() {
        return this.loginLongitude;
    }

    @NonNull
    public final String getLxxdAge() {
        return this.lxxdAge;
    }

    @NonNull
    public final String getLxxdMobile() {
        return this.lxxdMobile;
    }

    @NonNull
    public final String getMaritalStatus() {
        return this.maritalStatus;
    }

    @NonNull
    public final String getMobile() {
        return this.mobile;
    }

    @NonNull
    public final String getNickname() {
        return this.nickname;
    }

    @NonNull
    public final String getPassword() {
        return this.password;
    }

    @NonNull
    public final String getPayPassword() {
        return this.payPassword;
    }

    public final int getProvince() {
        return this.province;
    }

    public final int getRecommendId() {
        return this.recommendId;
    }

    @NonNull
    public final String getRegisterIp() {
        return this.registerIp;
    }

    @NonNull
    public final String getSchool() {
        return this.school;
    }

    @NonNull
    public final String getSelfie() {
        return this.selfie;
    }

    public final int getSex() {
        return this.sex;
    }

    @NonNull
    public final String getStarCategory() {
        return this.starCategory;
    }

    public final int getStatus() {
        return this.status;
    }

    @NonNull
    public final String getSvipSatisfiedCnt() {
        return this.svipSatisfiedCnt;
    }

    public final int getTenantId() {
        return this.tenantId;
    }

    public final int getType() {
        return this.type;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final int getUpdater() {
        return this.updater;
    }

    @NonNull
    public final String getUsername() {
        return this.username;
    }

    @NonNull
    public final String getVipEndDate() {
        return this.vipEndDate;
    }

    @NonNull
    public final String getVvipEndDate() {
        return this.vvipEndDate;
    }

    public final int getWeight() {
        return this.weight;
    }

    @NonNull
    public final String getYearSalary() {
        return this.yearSalary;
    }

    /**
     * No comparison happens here, so 0, 1 or any other int comes back unchanged.
     */
    public final int isAdmin() {
        return this.isAdmin;
    }

    public final int isClanLeader() {
        return this.isClanLeader;
    }

    public final int isExplorer() {
        return this.isExplorer;
    }

    public final int isMatchMaker() {
        return this.isMatchMaker;
    }

    /**
     * Returns the stored String as is, without parsing it into a boolean.
     */
    @NonNull
    public final String isSvip() {
        return this.isSvip;
    }

    @NonNull
    public final String isVip() {
        return this.isVip;
    }

    @NonNull
    public final String isVvip() {
        return this.isVvip;
    }

    /**
     * Takes fifty-eight positional arguments, and many neighbours share a type, so a swap compiles
     * silently. For example, passing updateTime before createTime, both long, stores each in the
     * other's field.
     */
    public InterestInfo(long createTime, long updateTime, @NonNull String creator, int updater, boolean deleted, int tenantId, int id,
            @NonNull String username, @NonNull String nickname, @NonNull String avatar, int status, @NonNull String email,
            @NonNull String mobile, @NonNull String password, @NonNull String payPassword, int recommendId, @NonNull String familyName, @NonNull String givenName,
            int sex, long birthDate, int height, int weight, @NonNull String career, @NonNull String birthCategory, @NonNull String starCategory, @NonNull String education,
            @NonNull String school, @NonNull String country, int province, @NonNull String city, @NonNull String yearSalary, @NonNull String maritalStatus, int childStatus, int houseStatus,
            @NonNull String carStatus, @NonNull String identityNo, int type, @NonNull String flag, @NonNull String registerIp, double loginLongitude, double loginLatitude,
            @NonNull String loginIp, @NonNull String loginDate, @NonNull String hobbiesStr, @NonNull List<String> hobbies, int isMatchMaker, int isClanLeader, int isAdmin, @NonNull String isVip,
            @NonNull String vipEndDate, @NonNull String isVvip, @NonNull String vvipEndDate, @NonNull String isSvip, @NonNull String svipSatisfiedCnt, @NonNull String lxxdAge,
            @NonNull String selfie, @NonNull String lxxdMobile, int isExplorer) {
        // Only reference arguments go through Intrinsics.checkNotNullParameter, in parameter order. All of this happens
        // before the first field is assigned.
        Intrinsics.checkNotNullParameter(creator, "creator");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(payPassword, "payPassword");
        Intrinsics.checkNotNullParameter(familyName, "familyName");
        Intrinsics.checkNotNullParameter(givenName, "givenName");
        Intrinsics.checkNotNullParameter(career, "career");
        Intrinsics.checkNotNullParameter(birthCategory, "birthCategory");
        Intrinsics.checkNotNullParameter(starCategory, "starCategory");
        Intrinsics.checkNotNullParameter(education, "education");
        Intrinsics.checkNotNullParameter(school, "school");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(yearSalary, "yearSalary");
        Intrinsics.checkNotNullParameter(maritalStatus, "maritalStatus");
        Intrinsics.checkNotNullParameter(carStatus, "carStatus");
        Intrinsics.checkNotNullParameter(identityNo, "identityNo");
        Intrinsics.checkNotNullParameter(flag, "flag");
        Intrinsics.checkNotNullParameter(registerIp, "registerIp");
        Intrinsics.checkNotNullParameter(loginIp, "loginIp");
        Intrinsics.checkNotNullParameter(loginDate, "loginDate");
        Intrinsics.checkNotNullParameter(hobbiesStr, "hobbiesStr");
        // Only the list reference is checked, so an empty list or null elements inside it pass.
        Intrinsics.checkNotNullParameter(hobbies, "hobbies");
        Intrinsics.checkNotNullParameter(isVip, "isVip");
        Intrinsics.checkNotNullParameter(vipEndDate, "vipEndDate");
        Intrinsics.checkNotNullParameter(isVvip, "isVvip");
        Intrinsics.checkNotNullParameter(vvipEndDate, "vvipEndDate");
        Intrinsics.checkNotNullParameter(isSvip, "isSvip");
        Intrinsics.checkNotNullParameter(svipSatisfiedCnt, "svipSatisfiedCnt");
        Intrinsics.checkNotNullParameter(lxxdAge, "lxxdAge");
        Intrinsics.checkNotNullParameter(selfie, "selfie");
        Intrinsics.checkNotNullParameter(lxxdMobile, "lxxdMobile");
        // Plain copies into fields of the same name, in parameter order, with no trimming, parsing
        // or range check. A height of 0 or a sex of -1 is kept as given.
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.creator = creator;
        this.updater = updater;
        this.deleted = deleted;
        this.tenantId = tenantId;
        this.id = id;
        this.username = username;
        this.nickname = nickname;
        this.avatar = avatar;
        this.status = status;
        this.email = email;
        this.mobile = mobile;
        this.password = password;
        this.payPassword = payPassword;
        this.recommendId = recommendId;
        this.familyName = familyName;
        this.givenName = givenName;
        this.sex = sex;
        this.birthDate = birthDate;
        this.height = height;
        this.weight = weight;
        this.career = career;
        this.birthCategory = birthCategory;
        this.starCategory = starCategory;
        this.education = education;
        this.school = school;
        this.country = country;
        this.province = province;
        this.city = city;
        this.yearSalary = yearSalary;
        this.maritalStatus = maritalStatus;
        this.childStatus = childStatus;
        this.houseStatus = houseStatus;
        this.carStatus = carStatus;
        this.identityNo = identityNo;
        this.type = type;
        this.flag = flag;
        this.registerIp = registerIp;
        this.loginLongitude = loginLongitude;
        this.loginLatitude = loginLatitude;
        this.loginIp = loginIp;
        this.loginDate = loginDate;
        this.hobbiesStr = hobbiesStr;
        // Stores the caller's list reference, not a copy. Serializing this object also writes that
        // list, so the list must be serializable too.
        this.hobbies = hobbies;
        this.isMatchMaker = isMatchMaker;
        this.isClanLeader = isClanLeader;
        this.isAdmin = isAdmin;
        this.isVip = isVip;
        this.vipEndDate = vipEndDate;
        this.isVvip = isVvip;
        this.vvipEndDate = vvipEndDate;
        this.isSvip = isSvip;
        this.svipSatisfiedCnt = svipSatisfiedCnt;
        this.lxxdAge = lxxdAge;
        this.selfie = selfie;
        this.lxxdMobile = lxxdMobile;
        this.isExplorer = isExplorer;
    }

}
