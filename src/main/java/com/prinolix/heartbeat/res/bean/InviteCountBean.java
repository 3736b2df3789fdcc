/*
 * Immutable holder of today's, yesterday's and total invite counts, set once in the constructor
 * and stored as given, with no check that they are non-negative or consistent with each other.
 */
package com.prinolix.heartbeat.res.bean;

public final class InviteCountBean {

    private final int toDayInvite;
    private final int yesterDayInvite;
    private final int allInvite;

    public InviteCountBean(int toDayInvite, int yesterDayInvite, int allInvite) {
        this.toDayInvite = toDayInvite;
        this.yesterDayInvite = yesterDayInvite;
        this.allInvite = allInvite;
    }

    public final int getAllInvite() {
        return allInvite;
    }

    public final int getToDayInvite() {
        return toDayInvite;
    }

    public final int getYesterDayInvite() {
        return yesterDayInvite;
    }
}
