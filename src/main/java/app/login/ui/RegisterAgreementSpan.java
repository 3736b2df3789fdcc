/*
 * Makes part of the register screen's text clickable. A tap routes to the web page screen, and
 * mode picks which of two fixed page addresses it gets. Both modes draw the text without an
 * underline. The activity is fixed at construction and supplies the color context and the
 * navigation start.
 */
package app.login.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.login.view.activity.RegisterActivity;

import com.therouter.TheRouter;

public final class RegisterAgreementSpan extends ClickableSpan {
    public final int mode;

    public RegisterAgreementSpan(RegisterActivity registerActivity, int mode) {
        this.mode = mode;
        this.activity = registerActivity;
    }
    public final RegisterActivity activity;

    @Override
    public final void onClick(View widget) {
        RegisterActivity activity = this.activity;
        // Mode 0 opens the privacy policy, any other mode the service agreement.
        switch (this.mode) {
            case 0:
                // Casting the widget assumes the span is set on a TextView; the transparent
                // highlight stops a tap from leaving a colored background on the text.
                Intrinsics.checkNotNullParameter(widget, "widget");
                ((TextView) widget).setHighlightColor(ContextCompat.getColor(activity, android.R.color.transparent));
                // The route path must match the one the web screen registers, and the page address
                // travels in the "url" extra.
                TheRouter.build("/module_web/webMain")
                        .withString("url", "http://app.example/privacy.html")
                        .navigation(activity);
                return;
            default:
                Intrinsics.checkNotNullParameter(widget, "widget");
                ((TextView) widget).setHighlightColor(ContextCompat.getColor(activity, android.R.color.transparent));
                TheRouter.build("/module_web/webMain")
                        .withString("url", "http://app.example/service.html")
                        .navigation(activity);
                return;
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        // Mode has no effect here, because both branches only turn the underline off; super is not
        // called, so ClickableSpan's link coloring is skipped as well.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.setUnderlineText(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.setUnderlineText(false);
                return;
        }
    }
}
