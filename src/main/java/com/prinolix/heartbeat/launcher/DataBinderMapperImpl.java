/*
 * Resolves data-binding objects for the launcher module's two layouts. A static table turns a
 * layout resource id into a local code, 1 for activity_launcher and 2 for dialog_privacy, and
 * getDataBinder checks the root view's tag against the expected layout tag before building the
 * matching binding. Layouts from other modules are reached through the two mappers returned by
 * collectDependencies, and id-to-name lookups are delegated to shared tables.
 */
package com.prinolix.heartbeat.launcher;

import app.common.StringJoins;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinolix.heartbeat.launcher.databinding.ActivityLauncherBindingImpl;
import com.prinolix.heartbeat.launcher.databinding.DialogPrivacyBindingImpl;

import java.util.ArrayList;
import java.util.List;

import launcherids.LauncherBrLookup;
import app.databinding.LauncherLayoutIdLookup;

import net.mmkj.lumao.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the codes switched on in getDataBinder; an id
     * not in the table reads back as 0.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.activity_launcher, 1);
        sparseIntArray.put(R.layout.dialog_privacy, 2);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.prinolix.heartbeat.common.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int i) {
        return (String) LauncherBrLookup.ids.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Zero means the layout is not one of this module's, for example a login layout id, so
        // null is returned.
        int i2 = layoutIds.get(i);
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            if (i2 == 1) {
                // The tag must name this exact layout variant; a tag from any other layout or
                // variant throws rather than binding the wrong view tree.
                if ("layout/activity_launcher_0".equals(tag)) {
                    return new ActivityLauncherBindingImpl(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(StringJoins.concat("The tag for activity_launcher is invalid. Received: ", tag));
            }
            if (i2 == 2) {
                if ("layout/dialog_privacy_0".equals(tag)) {
                    return new DialogPrivacyBindingImpl(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(StringJoins.concat("The tag for dialog_privacy is invalid. Received: ", tag));
            }
            return null;
        }
        // Reached only when a known layout's root view carries no tag, so it cannot be matched to
        // a binding class.
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Multi-root layouts are not bound here: the method returns null in every case except a
        // known layout whose first view lacks a tag, which throws.
        if (viewArr == null || viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        // Null names and names missing from the shared table both map to 0.
        if (str == null || (num = (Integer) LauncherLayoutIdLookup.layoutIds.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
