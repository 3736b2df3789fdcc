// Stand-in for the ShapeImageView library (io.github.FlyJingFish:ShapeImageView), which no
// registry serves. The app only uses it as an ImageView in its layouts (round avatars), so this
// is a plain ImageView that can be inflated from XML.
package com.flyjingfish.shapeimageviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A plain ImageView: shape attributes set in layouts are ignored here and images draw unclipped,
 * unlike the ShapeImageView library, which clips to its configured shape.
 */
public class ShapeImageView extends ImageView {
    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
