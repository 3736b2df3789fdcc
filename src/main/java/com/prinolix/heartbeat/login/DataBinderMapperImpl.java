/*
 * Maps the login module's two layouts to their data-binding classes: activity_login has code 1 and
 * activity_register code 2 in a static table keyed by layout resource id. getDataBinder compares
 * the root view's tag with the layout's expected tag before creating the binding,
 * collectDependencies adds the base-adapters and common-module mappers for other layouts, and name
 * lookups go to shared tables.
 */
package com.prinolix.heartbeat.login;

import app.common.StringJoins;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinolix.heartbeat.login.databinding.ActivityLoginBindingImpl;
import com.prinolix.heartbeat.login.databinding.ActivityRegisterBindingImpl;

import java.util.ArrayList;
import java.util.List;

import loginids.LoginBrLookup;
import loginids.LoginLayoutIdLookup;

import net.mmkj.lumao.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Lookups of ids missing from this table return 0, which getDataBinder treats as a layout not
     * handled here.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.activity_login, 1);
        sparseIntArray.put(R.layout.activity_register, 2);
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
        return (String) LoginBrLookup.ids.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // For example, a launcher layout id yields 0 here, so null is returned.
        int i2 = layoutIds.get(i);
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            if (i2 == 1) {
                // A tag of any other layout or variant throws instead of building a binding over
                // the wrong views.
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(StringJoins.concat("The tag for activity_login is invalid. Received: ", tag));
            }
            if (i2 == 2) {
                if ("layout/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBindingImpl(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(StringJoins.concat("The tag for activity_register is invalid. Received: ", tag));
            }
            return null;
        }
        // Reached only for a known layout whose root view has no tag.
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Returns null for null or empty arrays, unknown layouts and tagged first views; only an
        // untagged first view of a known layout throws.
        if (viewArr == null || viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        // Returns 0 both for a null name and for a name the lookup table lacks.
        if (str == null || (num = (Integer) LoginLayoutIdLookup.layoutIds.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
