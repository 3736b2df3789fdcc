/*
 * Its layout resource 0 is never inflated, because StateLayout.getPage returns the content view
 * for this key.
 */
package viewstate;

/**
 * The "content" state of the multi-state layout: shows the registered view itself and hides every
 * state page.
 */
public final class ContentState extends ViewState {
    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public boolean isOverlay() {
        return true;
    }
}
