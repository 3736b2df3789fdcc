/*
 * Holds four views of R.layout.search_bottom_sheet_dialog as final typed fields: a SearchView, two
 * TextView buttons and a RecyclerView. It also offers an inflate method that uses no parent. The
 * constructor sets the fields once from the views the subclass finds, and nothing in this class
 * writes to them later.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mmkj.lumao.R;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.heartbeat.common.widget.SearchView;

public abstract class SearchBottomSheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final SearchView bottomSheetSearchView;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView okButton;
    @NonNull
    public final RecyclerView searchRecycler;

    /**
     * The subclass passes slots 3, 1, 2 and 4 in this parameter order, so reordering the
     * parameters needs the same change there.
     */
    public SearchBottomSheetDialogBinding(Object _bindingComponent, View _root, SearchView bottomSheetSearchView, TextView cancelButton, TextView okButton, RecyclerView searchRecycler) {
        // 0 observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.bottomSheetSearchView = bottomSheetSearchView;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.searchRecycler = searchRecycler;
    }
    public static final int rootId =0;

    /** Inflates R.layout.search_bottom_sheet_dialog without a parent and binds it. */
    public static SearchBottomSheetDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, LayoutInflater ignores the layout params of
        // the root in the XML, and the returned view is not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_bottom_sheet_dialog, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
