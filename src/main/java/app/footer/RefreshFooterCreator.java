/*
 * Supplies SmartRefreshLayout's default footer: each call builds a new ClassicsFooter for the
 * given context and ignores the layout, so no footer instance is shared between layouts.
 */
package app.footer;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

/**
 * Default SmartRefreshLayout footer (set in App's init block): the classic footer.
 */
public final class RefreshFooterCreator implements DefaultRefreshFooterCreator {
    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context);
    }
}
