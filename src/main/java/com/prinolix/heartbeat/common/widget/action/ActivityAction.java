/*
 * Gives an implementer that has a Context helpers for starting activities and for finding the
 * Activity behind that Context. DefaultImpls holds the bodies, each taking the implementer as
 * receiver; the class overload builds an Intent and goes back through
 * receiver.startActivity(Intent), so the new-task rule applies to it too.
 */
package com.prinolix.heartbeat.common.widget.action;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public interface ActivityAction {

    public static final class DefaultImpls {
        public static void startActivity(ActivityAction receiver, Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to launch an
            // activity, so the flag is added to the caller's intent before starting.
            if (!(receiver.getContext() instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            receiver.getContext().startActivity(intent);
        }

        public static void startActivity(ActivityAction receiver, Class<? extends Activity> clazz) {
            Intrinsics.checkNotNullParameter(clazz, "clazz");
            receiver.startActivity(new Intent(receiver.getContext(), clazz));
        }

        public static Activity getActivity(ActivityAction receiver) {
            Context context = receiver.getContext();
            // Unwraps ContextWrapper layers until an Activity appears; a context that is neither,
            // or a null base context, yields null.
            while (!(context instanceof Activity)) {
                if (!(context instanceof ContextWrapper)) {
                    return null;
                }
                context = ((ContextWrapper) context).getBaseContext();
                if (context == null) {
                    return null;
                }
            }
            return (Activity) context;
        }
    }

    Activity getActivity();

    Context getContext();

    void startActivity(Intent intent);

    void startActivity(Class<? extends Activity> cls);
}
