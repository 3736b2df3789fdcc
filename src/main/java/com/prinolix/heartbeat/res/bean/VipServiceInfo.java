/*
 * One VIP service option: id, amount and average as strings, plus an enable flag fixed at
 * construction and a mutable selected flag that starts false. The strings are null-checked before
 * they are stored, and amount and average are never parsed.
 */
package com.prinolix.heartbeat.res.bean;

import kotlin.jvm.internal.Intrinsics;

public final class VipServiceInfo {

    private final String id;
    private final String amount;
    private final String average;
    private final boolean enable;
    /**
     * The only non-final field. setSelected changes just this object and does not consult enable,
     * so any clearing of other options is left to the caller.
     */
    private boolean selected;

    public VipServiceInfo(String id, String amount, String average, boolean enable) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(average, "average");
        this.id = id;
        this.amount = amount;
        this.average = average;
        this.enable = enable;
    }

    public final String getAmount() {
        return amount;
    }

    public final String getAverage() {
        return average;
    }

    public final boolean getEnable() {
        return enable;
    }

    public final String getId() {
        return id;
    }

    public final boolean getSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
