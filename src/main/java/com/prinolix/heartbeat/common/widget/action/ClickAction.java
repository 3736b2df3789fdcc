/*
 * Lets an implementer that can find views by id attach click listeners to several views at once,
 * using either a given listener or itself, since it is a View.OnClickListener. DefaultImpls holds
 * the bodies; the overloads without a listener pass the receiver as listener and copy their
 * varargs before delegating to the listener overloads.
 */
package com.prinolix.heartbeat.common.widget.action;

import android.view.View;

import androidx.annotation.IdRes;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public interface ClickAction extends View.OnClickListener {

    public final class DefaultImpls {
        public static void setOnClickListener(ClickAction receiver, View.OnClickListener listener, @IdRes int... ids) {
            Intrinsics.checkNotNullParameter(ids, "ids");
            int j = ids.length;
            for (int i = 0; i < j; i++) {
                // Ids whose view is not found are skipped silently, and an empty array sets
                // nothing.
                View view = receiver.findViewById(ids[i]);
                if (view != null) {
                    view.setOnClickListener(listener);
                }
            }
        }

        public static void setOnClickListener(ClickAction receiver, View.OnClickListener listener, View... views) {
            Intrinsics.checkNotNullParameter(views, "views");
            for (View view : views) {
                // Null entries in views are skipped rather than failing the whole call.
                if (view != null) {
                    view.setOnClickListener(listener);
                }
            }
        }

        public static void setOnClickListener(ClickAction receiver, @IdRes int... ids) {
            Intrinsics.checkNotNullParameter(ids, "ids");
            // A fresh copy of the ids goes to the listener overload on the receiver, with the
            // receiver itself as listener.
            receiver.setOnClickListener(receiver, Arrays.copyOf(ids, ids.length));
        }

        public static void setOnClickListener(ClickAction receiver, View... views) {
            Intrinsics.checkNotNullParameter(views, "views");
            receiver.setOnClickListener(receiver, Arrays.copyOf(views, views.length));
        }

        /**
         * The default only checks that view is non-null and otherwise does nothing.
         */
        public static void onClick(ClickAction receiver, View view) {
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    <V extends View> V findViewById(@IdRes int i);

    @Override
    void onClick(View view);

    void setOnClickListener(View.OnClickListener onClickListener, @IdRes int... iArr);

    void setOnClickListener(View.OnClickListener onClickListener, View... viewArr);

    void setOnClickListener(@IdRes int... iArr);

    void setOnClickListener(View... viewArr);
}
