/*
 * Immutable request holding a type code, a page number and a page size, all fixed in the
 * constructor and only read back afterwards; no range or sign check is made on any of them.
 */
package com.prinolix.heartbeat.res.bean;

public final class InterestRequest {

    private final int type;
    private final int pageNo;
    private final int pageSize;

    public InterestRequest(int type, int pageNo, int pageSize) {
        this.type = type;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public final int getPageNo() {
        return pageNo;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final int getType() {
        return type;
    }
}
