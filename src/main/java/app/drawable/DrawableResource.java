package app.drawable;

import android.graphics.drawable.Drawable;

import resource.Initializable;
import resource.Supplier;
import util.Checks;

public abstract class DrawableResource
implements Supplier,
Initializable {
    public final Drawable drawable;

    /**
     * Rejects a null drawable up front, so get() and subclasses can use the field without null
     * checks.
     */
    public DrawableResource(Drawable drawable) {
        Checks.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        } else {
            return constantState.newDrawable();
        }
    }
}
