/*
 * Holds three views of the friend list item (one ShapeImageView and two TextViews) and inflates
 * that item's layout into a binding.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;

import net.mmkj.lumao.R;

/**
 * Exposes the avatar, name and time views of item_friend; no observable fields.
 */
@SuppressWarnings("unchecked")
public abstract class ItemFriendBinding extends ViewDataBinding {
    /**
     * Zero, the same count the constructor gives the base class.
     */
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Each field is final and set only by the constructor, from whatever view the subclass passes,
     * null included.
     */
    public final ShapeImageView headPic;
    public final TextView positonCareerLayout;
    public final TextView tvMoney;

    public ItemFriendBinding(Object bindingComponent, View root, ShapeImageView headPic, TextView positonCareerLayout,
            TextView tvMoney) {
        // 0 local fields: no observable objects are tracked for this item.
        super(bindingComponent, root, 0);
        this.headPic = headPic;
        this.positonCareerLayout = positonCareerLayout;
        this.tvMoney = tvMoney;
    }

    /** Inflates R.layout.item_friend into {@code root} (attached only if asked) and binds it. */
    public static ItemFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_friend, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
