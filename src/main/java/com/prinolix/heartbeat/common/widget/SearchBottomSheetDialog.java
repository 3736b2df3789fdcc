/*
 * Bottom sheet that lets the user pick one job entry from a Room table, filtering it as they type.
 * onCreate inflates the layout, wires the buttons, search box and list adapter in initViews, then
 * fills the list with every row through getAllData. Each query change resets the selection and
 * re-queries, either with a LIKE filter or the full table. A row click stores its index in
 * mPosition and marks that bean as the only dirty one. Confirm hands the bean at mPosition to the
 * OnSelectedListener and dismisses; with no selection it only shows a toast.
 */
package com.prinolix.heartbeat.common.widget;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import database.DatabaseProvider;
import database.DictionaryDao;
import database.JobListBean;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.prinolix.heartbeat.common.databinding.SearchBottomSheetDialogBinding;
import com.prinolix.heartbeat.common.room.AppDatabase;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import util.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class SearchBottomSheetDialog extends BottomSheetDialog {
    /**
     * Receives the chosen bean on confirm; if it stays null, confirm just dismisses without
     * reporting anything.
     */
    private OnSelectedListener onSelectedListener;

    private SearchBottomAdapter mAdapter;
    private SearchBottomSheetDialogBinding binding;
    /**
     * Index of the selected row in the adapter's current list, or -1 when nothing is selected; it
     * is reset on every query change because the list is replaced.
     */
    private int mPosition = -1;

    public interface OnSelectedListener {
        void onSelectedText(JobListBean text);
    }

    // Entry points used by the listener classes
    public static void onConfirmClick(SearchBottomSheetDialog dialog, View view) {
        confirmSelection(dialog, view);
    }

    public static void onCancelClick(SearchBottomSheetDialog dialog, View view) {
        dismissDialog(dialog, view);
    }

    public static void onQueryText(SearchBottomSheetDialog dialog, String text) {
        onQueryChanged(dialog, text);
    }

    public static void onAdapterItemClick(SearchBottomSheetDialog dialog, BaseQuickAdapter adapter, View view, int position) {
        onItemClick(dialog, adapter, view, position);
    }

    public SearchBottomSheetDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Neither back nor an outside tap closes the sheet, which leaves cancel and a confirmed
        // selection as the ways this class dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // binding must be set before initViews or any handler runs, since every read of it throws
        // UninitializedPropertyAccessException while it is null.
        SearchBottomSheetDialogBinding inflate = SearchBottomSheetDialogBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        binding = inflate;
        setContentView(inflate.getRoot());
        Window window = getWindow();
        if (window != null) {
            // A transparent window background means only the sheet layout's own background is
            // drawn.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // setPeekHeight takes pixels, so the collapsed height is 1500 px whatever the screen
        // density.
        getBehavior().setPeekHeight(1500);
        getBehavior().setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        super.onCreate(savedInstanceState);
        // initViews must run before getAllData: getAllData submits to mAdapter, which initViews
        // creates, and would throw without it.
        initViews();
        getAllData();
    }

    private void initViews() {
        SearchBottomSheetDialogBinding searchBottomSheetDialogBinding = binding;
        if (searchBottomSheetDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        searchBottomSheetDialogBinding.cancelButton.setOnClickListener(new SearchBottomSheetClickListener(this, 0));
        SearchBottomSheetDialogBinding searchBottomSheetDialogBinding2 = binding;
        if (searchBottomSheetDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        searchBottomSheetDialogBinding2.okButton.setOnClickListener(new SearchBottomSheetClickListener(this, 1));
        SearchBottomSheetDialogBinding searchBottomSheetDialogBinding3 = binding;
        if (searchBottomSheetDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        searchBottomSheetDialogBinding3.bottomSheetSearchView.setOnQuerySearchListener(new SearchBottomSheetQueryListener(this));
        SearchBottomAdapter searchBottomAdapter = new SearchBottomAdapter();
        mAdapter = searchBottomAdapter;
        SearchBottomSheetDialogBinding searchBottomSheetDialogBinding4 = binding;
        if (searchBottomSheetDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The layout names no layout manager (this build sets them in code), so rows need this one.
        searchBottomSheetDialogBinding4.searchRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The same adapter instance is kept in mAdapter, so later submitList calls update this
        // recycler.
        searchBottomSheetDialogBinding4.searchRecycler.setAdapter(searchBottomAdapter);
        SearchBottomAdapter searchBottomAdapter2 = mAdapter;
        if (searchBottomAdapter2 != null) {
            searchBottomAdapter2.setOnItemClickListener(new SearchBottomSheetQueryListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    private static final void dismissDialog(SearchBottomSheetDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    private static final void confirmSelection(SearchBottomSheetDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // -1 means no row was clicked since the last list change; the sheet stays open and a toast
        // asks for a choice.
        int i = this$0.mPosition;
        if (i == -1) {
            ToastUtils.show("请选择一个职业");
            return;
        }
        // With a selection but no listener, nothing is reported and the sheet still dismisses
        // below.
        if (i != -1 && this$0.onSelectedListener != null) {
            OnSelectedListener onSelectedListener = this$0.onSelectedListener;
            SearchBottomAdapter adapter = this$0.mAdapter;
            if (adapter != null) {
                // mPosition indexes the list currently shown; the check throws if getItem returns
                // null for it.
                JobListBean item = adapter.getItem(this$0.mPosition);
                Intrinsics.checkNotNull(item);
                onSelectedListener.onSelectedText(item);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
        this$0.dismiss();
    }

    /**
     * Must be set before the user presses ok, or the choice is not reported; a null argument
     * throws at the check.
     */
    public final void setOnSelectedListener(OnSelectedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "onSelectedListener");
        this.onSelectedListener = listener;
    }

    private static final void onItemClick(SearchBottomSheetDialog this$0, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        this$0.mPosition = position;
        SearchBottomAdapter searchBottomAdapter = this$0.mAdapter;
        if (searchBottomAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Clearing every flag first leaves at most one dirty bean. The clicked bean is then false,
        // so the toggle below always sets it true: clicking row 2 twice keeps row 2 selected
        // rather than deselecting it.
        Iterator iterator = searchBottomAdapter.getItems().iterator();
        while (iterator.hasNext()) {
            ((JobListBean) iterator.next()).dirty = false;
        }
        SearchBottomAdapter searchBottomAdapter2 = this$0.mAdapter;
        if (searchBottomAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        JobListBean jobListBean = searchBottomAdapter2.getItem(position);
        if (jobListBean != null) {
            jobListBean.dirty = !jobListBean.dirty;
        }
        SearchBottomAdapter searchBottomAdapter3 = this$0.mAdapter;
        if (searchBottomAdapter3 != null) {
            // A full refresh, so both the previously selected row and the new one redraw their
            // dirty state.
            searchBottomAdapter3.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    /**
     * Runs the query synchronously on the calling thread and replaces the adapter's list with the
     * matches; a missing database or DAO submits null instead.
     */
    private final void searchData(String text) {
        DatabaseProvider loadDatabaseProvider = AppDatabase.databaseProvider;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        AppDatabase database = loadDatabaseProvider.getDatabase(context);
        DictionaryDao dictionaryDao;
        ArrayList<JobListBean> list;
        if (database != null && (dictionaryDao = database.getDictionaryDao()) != null) {
            // The text is bound between % wildcards, so a row matches when its label contains it
            // under SQL LIKE rules (ASCII case ignored).
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM JobListBean  WHERE dictLabel LIKE ?", 1);
            if (text == null) {
                query.bindNull(1);
            } else {
                // For input eng the bound value is %eng%, so a label such as Senior engineer
                // matches; % or _ typed by the user act as wildcards too.
                query.bindString(1, "%" + text + "%");
            }
            RoomDatabase roomDatabase = dictionaryDao.db;
            roomDatabase.assertNotSuspendingTransaction();
            // The cursor is closed and the pooled query released in finally, even if a column
            // lookup throws.
            Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
            try {
                // Column indexes are looked up once by name; getColumnIndexOrThrow throws
                // IllegalArgumentException if the table lacks one.
                int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                int dictLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dictLabel");
                int dictValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dictValue");
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    long uid = cursor.getLong(uidIndex);
                    // Null label or value columns stay null in the bean, while uid is always read
                    // as a long.
                    String dictLabel = cursor.isNull(dictLabelIndex) ? null : cursor.getString(dictLabelIndex);
                    String dictValue = cursor.isNull(dictValueIndex) ? null : cursor.getString(dictValueIndex);
                    list.add(new JobListBean(uid, dictLabel, dictValue));
                }
            } finally {
                cursor.close();
                query.release();
            }
        } else {
            list = null;
        }
        SearchBottomAdapter searchBottomAdapter = mAdapter;
        if (searchBottomAdapter != null) {
            searchBottomAdapter.submitList(list);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    /**
     * Same read path as searchData but without a WHERE clause, so every row of JobListBean is
     * listed; used on open and whenever the search text becomes empty.
     */
    private final void getAllData() {
        DatabaseProvider loadDatabaseProvider = AppDatabase.databaseProvider;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        AppDatabase database = loadDatabaseProvider.getDatabase(context);
        DictionaryDao dictionaryDao;
        ArrayList<JobListBean> list;
        if (database != null && (dictionaryDao = database.getDictionaryDao()) != null) {
            // No bind arguments, hence the count 0 passed to acquire.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM JobListBean", 0);
            RoomDatabase roomDatabase = dictionaryDao.db;
            roomDatabase.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
            try {
                int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                int dictLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dictLabel");
                int dictValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dictValue");
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    long uid = cursor.getLong(uidIndex);
                    String dictLabel = cursor.isNull(dictLabelIndex) ? null : cursor.getString(dictLabelIndex);
                    String dictValue = cursor.isNull(dictValueIndex) ? null : cursor.getString(dictValueIndex);
                    list.add(new JobListBean(uid, dictLabel, dictValue));
                }
            } finally {
                cursor.close();
                query.release();
            }
        } else {
            list = null;
        }
        SearchBottomAdapter searchBottomAdapter = mAdapter;
        if (searchBottomAdapter != null) {
            searchBottomAdapter.submitList(list);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    private static final void onQueryChanged(SearchBottomSheetDialog this$0, String it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The list is about to be replaced, so an old index could point at a different job;
        // clearing it forces a fresh pick before confirm.
        this$0.mPosition = -1;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Empty text reloads the whole table rather than filtering, e.g. after the search box is
        // cleared.
        if (it.length() > 0) {
            this$0.searchData(it);
        } else {
            this$0.getAllData();
        }
    }
}
