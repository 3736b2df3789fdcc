/*
 * Holds one page of DynamicInfo records plus four int counters. All five values are fixed at
 * construction and are read back unchanged through the getters.
 */
package com.prinolix.heartbeat.res.bean;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AllDynamicPageResInfo {

    /**
     * Only records goes through Intrinsics.checkNotNullParameter. The four counters accept any int, including zero or
     * negative values.
     */
    public AllDynamicPageResInfo(int total, int size, int pages, int current, @NonNull List<DynamicInfo> records) {
        Intrinsics.checkNotNullParameter(records, "records");
        this.total = total;
        this.size = size;
        this.pages = pages;
        this.current = current;
        this.records = records;
    }

    private final int current;
    private final int pages;
    /**
     * Stored by reference, not copied. Later changes the caller makes to this list show through
     * getRecords, and changes made through getRecords reach the caller's list.
     */
    private final List<DynamicInfo> records;
    private final int size;
    private final int total;

    public final int getCurrent() {
        return this.current;
    }

    public final int getPages() {
        return this.pages;
    }

    @NonNull
    public final List<DynamicInfo> getRecords() {
        return this.records;
    }

    public final int getSize() {
        return this.size;
    }

    public final int getTotal() {
        return this.total;
    }

}
