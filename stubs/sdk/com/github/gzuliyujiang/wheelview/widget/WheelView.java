// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview), which no registry
// serves. The app names it only as the parameter type of its wheel callbacks
// (app.wheel.callback.WheelChangeListener), so this is a plain View.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A scrolling wheel of items; here only the view type the callbacks receive. */
public class WheelView extends View {
    /**
     * Draws nothing and holds no items, unlike the library's scrolling picker.
     */
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
