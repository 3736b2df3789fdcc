/*
 * Holds one page of InterestInfo entries with a total, a page number and a page size. All are
 * fixed at construction, and toString prints them all.
 */
package com.prinolix.heartbeat.res.bean;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InterestBean {

    private final int total;
    private final int pageNo;
    private final int pageSize;
    private final List<InterestInfo> list;

    public final int getTotal() {
        return this.total;
    }

    public final int getPageNo() {
        return this.pageNo;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @NonNull
    public final List<InterestInfo> getList() {
        return this.list;
    }

    @Override
    @NonNull
    public String toString() {
        // Concatenation calls the list's own toString, so the output grows with the entry count.
        // For example, total 3, pageNo 1 and pageSize 10 print as "InterestBean(total=3, pageNo=1,
        // pageSize=10, list=" followed by the list text and ")".
        return "InterestBean(total=" + this.total + ", pageNo=" + this.pageNo + ", pageSize=" + this.pageSize + ", list=" + this.list + ")";
    }

    /**
     * Only list goes through Intrinsics.checkNotNullParameter. The numeric fields are stored unchecked.
     */
    public InterestBean(int total, int pageNo, int pageSize, @NonNull List<InterestInfo> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.total = total;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        // Keeps the caller's list reference rather than a copy.
        this.list = list;
    }

}
