package com.prinolix.heartbeat.res.bean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable title and subtitle; both are passed to Intrinsics.checkNotNullParameter by name before being stored.
 */
public final class VipServiceIntroductionBean {

    private final String title;
    private final String subTitle;

    public VipServiceIntroductionBean(String title, String subTitle) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        this.title = title;
        this.subTitle = subTitle;
    }

    public final String getSubTitle() {
        return subTitle;
    }

    public final String getTitle() {
        return title;
    }
}
