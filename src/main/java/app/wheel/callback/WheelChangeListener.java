/*
 * Callbacks a WheelView reports to: item selection, scrolling, and the start and end of scrolling.
 */
package app.wheel.callback;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface WheelChangeListener {
    void onItemSelected(WheelView wheelView, int i);

    void onScrolled(WheelView wheelView, int i);

    void onScrollingFinished();

    void onScrollingStarted();
}
