package app.ui;

import android.view.View;

import com.prinolix.heartbeat.common.mvvm.view.BaseActivity;

import java.io.Serializable;

import viewstate.ReloadListener;

/**
 * Immutable value with an int tag. Serializing succeeds only if the value itself is serializable.
 */
public final class TaggedValue implements ReloadListener, Serializable {
    public final int tag;
    public final Object value;

    public TaggedValue(Object obj, int i) {
        this.tag = i;
        this.value = obj;
    }

    /** A tapped empty or error page loads again: the loading page, then the screen's own load. */
    @Override
    public void onReload(View view) {
        if (value instanceof BaseActivity) {
            ((BaseActivity<?>) value).showLoadingPage();
        }
        ((StateView) value).showContent();
    }
}
