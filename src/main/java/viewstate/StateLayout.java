/*
 * Wraps the content view in a FrameLayout and keeps a map from key to ViewState plus a cache of
 * inflated pages, making one visible at a time. showState and setTransport run at once on the main
 * thread and are posted from any other thread. Called from another thread, getCurrentState
 * therefore still reports the old key until the posted action runs.
 */
package viewstate;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Container of the multi-state layout: holds the registered content view and, on demand, one page
 * per state, and shows one state at a time. States are keyed by ViewState.getKey(); adding a
 * second state under the same key replaces the first.
 */
public final class StateLayout extends FrameLayout {
    private final View contentView;
    private final ReloadListener reloadListener;
    private final Map<Object, ViewState> states = new HashMap<>();
    private final Map<Object, View> pages = new HashMap<>();
    private Object currentState;

    public StateLayout(Context context, View contentView, ReloadListener reloadListener) {
        super(context);
        this.contentView = contentView;
        this.reloadListener = reloadListener;
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The content state is registered under its class, the same key ViewState.getKey gives it,
        // and it starts as the shown state.
        states.put(ContentState.class, new ContentState());
        currentState = ContentState.class;
    }

    public void addState(ViewState state) {
        states.put(state.getKey(), state);
        // Dropping the cached page makes the next getPage inflate the layout of the replacing
        // state.
        View old = pages.remove(state.getKey());
        if (old != null) {
            removeView(old);
        }
    }

    /** The key of the state shown. */
    public Object getCurrentState() {
        return currentState;
    }

    /** The page view of a state's key, inflated on first use; the content view for ContentState. */
    public View getPage(Object type) {
        if (type == ContentState.class) {
            return contentView;
        }
        View page = pages.get(type);
        if (page == null) {
            ViewState state = requireState(type);
            page = state.createView(getContext(), this);
            // New pages start hidden, so adding them does not cover the content before showState
            // picks one.
            page.setVisibility(View.GONE);
            page.setOnClickListener(view -> {
                // The listener uses the state captured when the page was inflated; taps on a
                // loading page never reach the reload listener.
                if (!state.isLoading() && reloadListener != null) {
                    reloadListener.onReload(view);
                }
            });
            addView(page);
            pages.put(type, page);
        }
        return page;
    }

    /** Applies a transport to a state's page (inflating it if needed). */
    public void setTransport(Object type, Transport transport) {
        runOnMain(() -> transport.order(getContext(), getPage(type)));
    }

    /** Shows the page of the given state; the content view stays visible only for overlay states. */
    public void showState(Object type) {
        runOnMain(() -> {
            ViewState state = requireState(type);
            View page = getPage(type);
            // Only inflated pages are in this map; for ContentState, page is the content view
            // itself, so every page ends up hidden.
            for (View other : pages.values()) {
                other.setVisibility(other == page ? View.VISIBLE : View.GONE);
            }
            // INVISIBLE rather than GONE keeps the content's place in the layout while a full page
            // covers it.
            contentView.setVisibility(state.isOverlay() ? View.VISIBLE : View.INVISIBLE);
            if (page != contentView) {
                // Raises the page in the FrameLayout's drawing order so that an overlay draws
                // above the content.
                page.bringToFront();
            }
            currentState = type;
            state.onAttach();
        });
    }

    private ViewState requireState(Object type) {
        ViewState state = states.get(type);
        if (state == null) {
            throw new IllegalArgumentException("state " + type + " was not added");
        }
        return state;
    }

    private void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            post(action);
        }
    }
}
