/*
 * Tells the data binding library which generated binding class to build for each of this module's
 * two layouts. The static layoutIdMap turns a layout resource id into a local index of 1 or 2.
 * getDataBinder then checks the root view's tag before it constructs ActivityWebBindingImpl or
 * FragmentContainerBindingImpl. collectDependencies returns two further mappers, and getLayoutId
 * and convertBrIdToString answer reverse lookups through the LayoutIdLookup and WebBrLookup
 * tables.
 */
package com.prinolix.heartbeat.web;

import app.common.StringJoins;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinolix.heartbeat.web.databinding.ActivityWebBindingImpl;
import com.prinolix.heartbeat.web.databinding.FragmentContainerBindingImpl;

import java.util.ArrayList;
import java.util.List;

import net.mmkj.lumao.R;

import lookup.WebBrLookup;
import lookup.LayoutIdLookup;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Sized for its two entries. SparseIntArray.get returns 0 for a missing key, so the local
     * index 0 means the layout is not one of these two.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

    static {
        layoutIdMap.put(R.layout.activity_web, 1);
        layoutIdMap.put(R.layout.fragment_container, 2);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.fragment_container gives 2. A root tagged
        // layout/fragment_container_0 then yields a FragmentContainerBindingImpl, and any other
        // tag throws. An id that isn't in the map gives 0 and falls through to the final null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case 1: {
                    // Only the tag of the layout's _0 variant is accepted. A known layout with any
                    // other tag throws instead of returning null.
                    if ("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(StringJoins.concat("The tag for activity_web is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/fragment_container_0".equals(tag)) {
                        return new FragmentContainerBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(StringJoins.concat("The tag for fragment_container is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // A null or empty array returns null before any lookup. For a known layout whose first
        // view has no tag this throws; every other case also ends in null.
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            if (view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.prinolix.heartbeat.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return (String) WebBrLookup.brIds.get(localId);
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag that is absent from
        // LayoutIdLookup.webLayouts.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutIdLookup.webLayouts.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }
}
