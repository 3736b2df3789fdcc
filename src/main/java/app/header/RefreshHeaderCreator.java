/*
 * Supplies SmartRefreshLayout's default header: each call builds a new ClassicsHeader for the
 * given context and ignores the layout, so no header instance is shared between layouts.
 */
package app.header;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/**
 * Default SmartRefreshLayout header (set in App's init block): the classic header.
 */
public final class RefreshHeaderCreator implements DefaultRefreshHeaderCreator {
    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return new ClassicsHeader(context);
    }
}
