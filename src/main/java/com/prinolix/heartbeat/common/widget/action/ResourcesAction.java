/*
 * Gives an implementer that has a Context shortcuts for strings, colors, drawables, Resources and
 * system services; DefaultImpls holds the bodies, each taking the implementer as receiver. Most
 * read straight from getContext(), but the formatted getString goes through
 * receiver.getResources(), so an override of getResources changes what it returns.
 */
package com.prinolix.heartbeat.common.widget.action;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public interface ResourcesAction {

    public final class DefaultImpls {
        public static String getString(ResourcesAction receiver, @StringRes int resId) {
            return receiver.getContext().getString(resId);
        }

        public static String getString(ResourcesAction receiver, @StringRes int resId, Object... formatArgs) {
            Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
            // formatArgs is copied and passed as the varargs of Resources.getString, which fills
            // the format placeholders in the resource text.
            return receiver.getResources().getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        }

        @ColorInt
        public static int getColor(ResourcesAction receiver, @ColorRes int id) {
            // ContextCompat resolves the color resource against the context and returns a packed
            // ARGB int.
            return ContextCompat.getColor(receiver.getContext(), id);
        }

        public static Drawable getDrawable(ResourcesAction receiver, @DrawableRes int id) {
            return ContextCompat.getDrawable(receiver.getContext(), id);
        }

        public static Resources getResources(ResourcesAction receiver) {
            Resources resources = receiver.getContext().getResources();
            // checkNotNullExpressionValue throws if the context returns null Resources.
            Intrinsics.checkNotNullExpressionValue(resources, "getContext().resources");
            return resources;
        }

        public static <S> S getSystemService(ResourcesAction receiver, Class<S> serviceClass) {
            Intrinsics.checkNotNullParameter(serviceClass, "serviceClass");
            S systemService = ContextCompat.getSystemService(receiver.getContext(), serviceClass);
            // checkNotNull makes an unavailable service throw instead of returning null, so a
            // value that does come back is never null.
            Intrinsics.checkNotNull(systemService);
            return systemService;
        }
    }

    @ColorInt
    int getColor(@ColorRes int i);

    Context getContext();

    Drawable getDrawable(@DrawableRes int i);

    Resources getResources();

    String getString(@StringRes int i);

    String getString(@StringRes int i, Object... objArr);

    <S> S getSystemService(Class<S> cls);
}
