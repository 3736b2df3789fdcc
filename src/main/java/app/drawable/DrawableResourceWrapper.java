package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class DrawableResourceWrapper extends DrawableResource {
    /* 0 wraps a plain drawable, any other value a GifDrawable */
    public final int type;

    public DrawableResourceWrapper(Drawable drawable, int type) {
        super(drawable);
        this.type = type;
    }

    /**
     * Type 0 reports the wrapped drawable's own runtime class; every other type reports
     * GifDrawable.
     */
    @Override
    public final Class getResourceClass() {
        switch (this.type) {
            case 0:
                return this.drawable.getClass();
            default:
                return GifDrawable.class;
        }
    }

    /**
     * Estimated byte footprint of the wrapped drawable.
     */
    @Override
    public final int getSize() {
        switch (this.type) {
            case 0: {
                Drawable drawable = this.drawable;
                int width = drawable.getIntrinsicWidth();
                // Four bytes per pixel: a 100x50 drawable gives 20000. Clamped to at least 1 so a
                // missing or zero intrinsic size still counts as a nonzero size.
                return Math.max(1, drawable.getIntrinsicHeight() * width * 4);
            }
        }
        // Raw GIF bytes, the decoder's pixel and scratch buffers and the first frame, as
        // GifDrawable counts them.
        return ((GifDrawable)this.drawable).getSize();
    }

    /**
     * Readies the bitmap for drawing ahead of the first draw, off the draw path.
     */
    @Override
    public final void initialize() {
        Drawable drawable;
        Bitmap bitmap;
        switch (this.type) {
            // Any type except 1 lands here; only bitmap and GIF drawables have a bitmap to
            // prepare, and other drawables are left untouched.
            default: {
                drawable = this.drawable;
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable)drawable).getBitmap();
                } else if (drawable instanceof GifDrawable) {
                    bitmap = ((GifDrawable)drawable).getFirstFrame();
                } else {
                    return;
                }
                bitmap.prepareToDraw();
                return;
            }
            // Type 1 falls through to the GIF first frame below.
            case 1:
        }
        bitmap = ((GifDrawable)this.drawable).getFirstFrame();
        bitmap.prepareToDraw();
    }

    /**
     * Type 0 holds nothing pooled, so there is nothing to release.
     */
    @Override
    public final void recycle() {
        switch (this.type) {
            case 0: {
                return;
            }
        }
        GifDrawable gifDrawable = (GifDrawable)this.drawable;
        // Stops the animation before its frames and buffers go back to the pools, so no draw
        // touches a reused bitmap.
        gifDrawable.stop();
        // Marks it recycled and clears its frame loader: the first frame goes back to the bitmap
        // pool, the current, next and pending frame requests are released, and the decoder's
        // pixel, scratch and block arrays go back to the array pool (or are left for the garbage
        // collector when there is none).
        gifDrawable.recycle();
    }
}
