/*
 * Holds one page of InviteInfoBean items plus four int counters. All of them are fixed at
 * construction and returned as stored.
 */
package com.prinolix.heartbeat.res.bean;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AllInvitePageResInfo {

    /**
     * Only items goes through Intrinsics.checkNotNullParameter. The four counters are stored unchecked.
     */
    public AllInvitePageResInfo(int counts, int pagesize, int pages, int page, @NonNull List<InviteInfoBean> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.counts = counts;
        this.pagesize = pagesize;
        this.pages = pages;
        this.page = page;
        this.items = items;
    }

    private final int counts;
    private final int page;
    private final int pages;
    private final int pagesize;
    /**
     * Keeps the caller's list itself, so edits made on either side after construction are visible
     * through getItems.
     */
    private final List<InviteInfoBean> items;

    @NonNull
    public final List<InviteInfoBean> getItems() {
        return this.items;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPages() {
        return this.pages;
    }

    public final int getPagesize() {
        return this.pagesize;
    }

    public final int getCounts() {
        return this.counts;
    }

}
