package com.bumptech.glide;

import android.graphics.drawable.Drawable;

import com.flyjingfish.openimagelib.BaseImageFragment;
import com.flyjingfish.openimagelib.d_2;
import com.flyjingfish.openimagelib.h_2;
import com.flyjingfish.openimagelib.i_2;
import com.flyjingfish.openimagelib.m_2;

import http.ExecutorCall;
import http.ForwardingCallback;
import http.NativeAdLoader;
import http.ResponseCallback;

import java.io.IOException;
import java.util.List;

import shape.ImageCropMode;

/**
 * Runs one of several actions chosen by a. The types expected in b, c and d depend on a, and a
 * mismatched kind fails with a ClassCastException.
 */
public final class e_2
        implements Runnable {

    public final int a;

    public final Object b;

    public final Object c;

    public final Object d;

    public e_2(int kind, Object first, Object second, Object third) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public final void run() {
        int kind = a;
        Object third = this.d;
        Object second = this.c;
        Object first = this.b;
        // Kinds 0 to 4 have their own case. Any other value reaches the default case, which
        // expects a Throwable in d.
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) first, (String) second, (Object[]) third);
                return;
            case 1:
                QueryInterceptorDatabase.e((QueryInterceptorDatabase) first, (String) second, (List) third);
                return;
            case 2:
                {
                    BaseImageFragment baseImageFragment = (BaseImageFragment) first;
                    Drawable drawable1 = (Drawable) third;
                    String s = (String) second;
                    // The drawable and its path are set before any visibility or alpha change, so
                    // the later steps act on the new image.
                    baseImageFragment.F.setImageDrawable(drawable1);
                    baseImageFragment.F.setImageFilePath(s);
                    drawable1.getIntrinsicWidth();
                    drawable1.getIntrinsicHeight();
                    if (baseImageFragment.I) {
                        baseImageFragment.k();
                        if (!baseImageFragment.x) {
                            baseImageFragment.E.setVisibility(8);
                            baseImageFragment.E.setAlpha(0.0F);
                            baseImageFragment.F.setAlpha(1.0F);
                            baseImageFragment.l();
                        }
                    } else {
                        h_2 observer = new h_2(baseImageFragment, 4);
                        // The observer runs at once unless the view is still fully transparent and
                        // a centered crop mode waits on n.b.
                        if (baseImageFragment.F.getAlpha() == 0.0F) {
                            ImageCropMode cropMode = baseImageFragment.A;
                            // centered images that are not yet shown wait for n.b before being revealed
                            if ((cropMode == ImageCropMode.CENTER_INSIDE || cropMode == ImageCropMode.CENTER)
                                    && !baseImageFragment.x) {
                                baseImageFragment.n.b.observe(baseImageFragment.getViewLifecycleOwner(),
                                        new d_2(baseImageFragment, observer));
                            } else {
                                observer.onChanged(baseImageFragment.x);
                            }
                        } else {
                            observer.onChanged(baseImageFragment.x);
                        }
                    }
                    // Both branches end here, setting p and y and putting TRUE under j.b() in
                    // m_2.b().a.
                    baseImageFragment.p = true;
                    baseImageFragment.y = true;
                    m_2.b().a.put(baseImageFragment.j.b(), Boolean.TRUE);
                    return;
                }
            case 3:
                {
                    i_2 i_22 = (i_2) first;
                    Drawable drawable = (Drawable) third;
                    String s1 = (String) second;
                    BaseImageFragment baseimagefragment = i_22.b;
                    baseimagefragment.F.setImageDrawable(drawable);
                    baseimagefragment.F.setImageFilePath(s1);
                    // Unlike case 2, this calls l() directly, hides H and clears z before setting
                    // the same flags.
                    baseimagefragment.l();
                    baseimagefragment.H.setVisibility(8);
                    baseimagefragment.z = false;
                    baseimagefragment.p = true;
                    baseimagefragment.y = true;
                    m_2 m_22 = m_2.b();
                    m_22.a.put(baseimagefragment.j.b(), Boolean.TRUE);
                    return;
                }
            case 4:
                {
                    ForwardingCallback forwardingCallback = (ForwardingCallback) first;
                    ResponseCallback callback = (ResponseCallback) second;
                    NativeAdLoader nativeadloader = (NativeAdLoader) third;
                    ExecutorCall call = (ExecutorCall) forwardingCallback.call;
                    // Exactly one callback fires. A cancelled delegate turns a finished response
                    // into an IOException("Canceled").
                    if (call.delegate.isCanceled())
                        callback.onFailure(call, new IOException("Canceled"));
                    else
                        callback.onResponse(call, nativeadloader);
                    return;
                }
            default:
                {
                    ForwardingCallback forwardingCallback = (ForwardingCallback) first;
                    ResponseCallback callback = (ResponseCallback) second;
                    Throwable throwable = (Throwable) third;
                    callback.onFailure((ExecutorCall) forwardingCallback.call, throwable);
                    return;
                }
        }
    }

    /**
     * Stores the drawable in d and the path in c, the slots that cases 2 and 3 read them from.
     */
    public e_2(Object first, Drawable drawable, String path, int kind) {
        this.a = kind;
        this.b = first;
        this.d = drawable;
        this.c = path;
    }
}
