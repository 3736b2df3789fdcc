package com.prinolix.heartbeat.res.bean;

import com.bumptech.glide.e_2;

/**
 * Immutable title and subtitle; both are passed to e_2.x by name before being stored.
 */
public final class VipServiceIntroductionBean {

    private final String title;
    private final String subTitle;

    public VipServiceIntroductionBean(String title, String subTitle) {
        e_2.x(title, "title");
        e_2.x(subTitle, "subTitle");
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
