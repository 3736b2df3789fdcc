/*
 * Immutable entry for one invitee: nickname, avatar and creation time as strings, plus an int id
 * and an int matchmaker value, all fixed at construction and exposed only through getters.
 */
package com.prinolix.heartbeat.res.bean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable; the three strings are each passed to Intrinsics.checkNotNullParameter with their name before any field is set.
 */
public final class InviteInfoBean {

    private final String nickname;
    private final String avatar;
    private final String createTime;
    private final int id;
    private final int isMatchMaker;

    public InviteInfoBean(String nickname, String avatar, String createTime, int id, int isMatchMaker) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(createTime, "createTime");
        this.nickname = nickname;
        this.avatar = avatar;
        this.createTime = createTime;
        // The two ints are stored with no check, so id and isMatchMaker can hold any value,
        // including 0 or negatives.
        this.id = id;
        this.isMatchMaker = isMatchMaker;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getCreateTime() {
        return createTime;
    }

    public final int getId() {
        return id;
    }

    public final String getNickname() {
        return nickname;
    }

    public final int isMatchMaker() {
        // Returns the stored int itself rather than a boolean, so callers must compare it against
        // whatever codes the data uses.
        return isMatchMaker;
    }
}
