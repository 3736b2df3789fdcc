/*
 * Keeps the settings screen's title bar, five clickable rows and two value labels as final fields,
 * set once by the constructor from views a subclass finds. Field names do not follow the layout
 * ids, so any change must pair each field with its id through the field comments, not by name.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_settings. The rows are named as SettingsActivity reads them; the ids
 * say what each row is (see the comments): SettingsClickListener opens the logout dialog from
 * itemAbout, the privacy page from itemAccount and itemPrivacy, the service agreement from
 * itemAgreement.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    /** The back arrow (back_button). */
    public final ImageView ivBack;
    /** The title bar (fl_title). */
    public final FrameLayout titleBar;
    /** The "关于我们" row (ll_about). */
    public final LinearLayout itemAccount;
    /** The clear-cache row (ll_cache). */
    public final LinearLayout itemClearCache;
    /** The privacy policy row (ll_privacy). */
    public final LinearLayout itemPrivacy;
    /** The user agreement row (ll_service). */
    public final LinearLayout itemAgreement;
    /** The logout row (logout_layout). */
    public final LinearLayout itemAbout;
    /** The app version (tv_app_version). */
    public final TextView tvVersion;
    /** The cache size (tv_cache). */
    public final TextView tvCacheSize;

    /**
     * Takes the five LinearLayout rows in the order account, clear cache, privacy, agreement,
     * about. They share one type, so a caller using another order still compiles and sends each
     * click to a different row.
     */
    public ActivitySettingsBinding(Object _bindingComponent, View _root
            , ImageView ivBack
            , FrameLayout titleBar
            , LinearLayout itemAccount
            , LinearLayout itemClearCache
            , LinearLayout itemPrivacy
            , LinearLayout itemAgreement
            , LinearLayout itemAbout
            , TextView tvVersion
            , TextView tvCacheSize) {
        // 0: the layout observes no fields.
        super(_bindingComponent, _root, 0);
        // Each field is assigned exactly once here and is final, so a view replaced in the layout
        // later is not seen through this binding.
        this.ivBack = ivBack;
        this.titleBar = titleBar;
        this.itemAccount = itemAccount;
        this.itemClearCache = itemClearCache;
        this.itemPrivacy = itemPrivacy;
        this.itemAgreement = itemAgreement;
        this.itemAbout = itemAbout;
        this.tvVersion = tvVersion;
        this.tvCacheSize = tvCacheSize;
    }
}
