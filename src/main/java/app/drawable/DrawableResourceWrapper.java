package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.o_2;

import decoder.FrameDecoder;
import gif.FrameLoader;
import gif.FrameRequest;
import pool.ArrayRecycler;
import pool.BitmapRecycler;
import provider.DecodeCache;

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
        FrameLoader gifFrameLoader = ((GifDrawable)this.drawable).a.a;
        FrameDecoder gifDecoder = (FrameDecoder)gifFrameLoader.decoder;
        // Raw GIF bytes up to the buffer limit, plus one byte per decoded pixel index.
        int bufferSize = gifDecoder.rawData.limit() + gifDecoder.pixels.length;
        // Scratch holds ints, four bytes each: 1000 entries add 4000 to the raw, pixel and
        // first-frame bytes.
        return gifDecoder.scratch.length * 4 + bufferSize + gifFrameLoader.firstFrameSize;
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
                    bitmap = ((GifDrawable)drawable).a.a.firstFrame;
                } else {
                    return;
                }
                bitmap.prepareToDraw();
                return;
            }
            // Type 1 falls through to the GIF first frame below.
            case 1:
        }
        bitmap = ((GifDrawable)this.drawable).a.a.firstFrame;
        bitmap.prepareToDraw();
    }

    /**
     * Type 0 holds nothing pooled, so there is nothing to release.
     */
    @Override
    public final void recycle() {
        FrameDecoder gifDecoder;
        switch (this.type) {
            case 0: {
                return;
            }
        }
        GifDrawable gifDrawable = (GifDrawable)this.drawable;
        // Stops the animation before its frames and buffers go back to the pools, so no draw
        // touches a reused bitmap.
        gifDrawable.stop();
        gifDrawable.d = true;
        FrameLoader gifFrameLoader = gifDrawable.a.a;
        gifFrameLoader.callbacks.clear();
        Bitmap bitmap = gifFrameLoader.firstFrame;
        if (bitmap != null) {
            gifFrameLoader.bitmapPool.put(bitmap);
            // Dropped after pooling so the loader no longer refers to a bitmap the pool may hand
            // out elsewhere.
            gifFrameLoader.firstFrame = null;
        }
        gifFrameLoader.running = false;
        FrameRequest frameRequest = gifFrameLoader.current;
        o_2 requestManager = gifFrameLoader.requestManager;
        // Each of the current, next and pending frame requests is released only if present, then
        // its field is cleared.
        if (frameRequest != null) {
            requestManager.e(frameRequest);
            gifFrameLoader.current = null;
        }
        if ((frameRequest = gifFrameLoader.next) != null) {
            requestManager.e(frameRequest);
            gifFrameLoader.next = null;
        }
        if ((frameRequest = gifFrameLoader.pending) != null) {
            requestManager.e(frameRequest);
            gifFrameLoader.pending = null;
        }
        gifDecoder = (FrameDecoder)gifFrameLoader.decoder;
        gifDecoder.header = null;
        byte[] pixels = gifDecoder.pixels;
        DecodeCache decodeCache = gifDecoder.cache;
        // Arrays go back only when the cache has an array pool; without one they are left for the
        // garbage collector.
        if (pixels != null) {
            ArrayRecycler arrayRecycler = (ArrayRecycler)decodeCache.arrayPool;
            if (arrayRecycler != null) {
                arrayRecycler.put(pixels);
            }
        }
        int[] scratch = gifDecoder.scratch;
        if (scratch != null) {
            ArrayRecycler arrayRecycler = (ArrayRecycler)decodeCache.arrayPool;
            if (arrayRecycler != null) {
                arrayRecycler.put(scratch);
            }
        }
        Bitmap previousImage = gifDecoder.previousImage;
        if (previousImage != null) {
            ((BitmapRecycler)decodeCache.bitmapPool).put(previousImage);
        }
        gifDecoder.previousImage = null;
        gifDecoder.rawData = null;
        gifDecoder.firstFrameTransparent = null;
        byte[] block = gifDecoder.block;
        if (block != null) {
            ArrayRecycler arrayRecycler = (ArrayRecycler)decodeCache.arrayPool;
            if (arrayRecycler != null) {
                arrayRecycler.put(block);
            }
        }
        // Set last, after every buffer has been handed back.
        gifFrameLoader.cleared = true;
    }
}
