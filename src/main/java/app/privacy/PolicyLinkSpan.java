/*
 * A clickable text span that opens a web page through the router route "/module_web/webMain",
 * passing the page address as the "url" extra. It navigates from the activity held by the owning
 * dialog's activityRef. An id of 0 selects one fixed address and any other id selects a second
 * one. On click, the tapped TextView's highlight color is made transparent so no tap highlight
 * shows. Both ids draw the link without an underline.
 */
package app.privacy;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import com.therouter.router.Navigator;
import splash.LauncherActivityRef;

public final class PolicyLinkSpan extends ClickableSpan {
    public final PrivacyDialog owner;
    /**
     * Chooses the behavior in both overrides: 0 is one case, and every other value falls through
     * to the default branch.
     */
    public final int id;

    public PolicyLinkSpan(PrivacyDialog privacyDialog, int i) {
        this.id = i;
        this.owner = privacyDialog;
    }

    @Override
    public final void onClick(View widget) {
        LauncherActivityRef launcherRef;
        switch (this.id) {
            case 0:
                // Casting widget to TextView assumes the span is attached only to TextView text,
                // as PrivacyDialog does.
                Intrinsics.checkNotNullParameter(widget, "widget");
                ((TextView) widget).setHighlightColor(ContextCompat.getColor(this.owner.getContext(), android.R.color.transparent));
                launcherRef = this.owner.activityRef;
                // With no activityRef, throwUninitializedPropertyAccessException throws.
                if (launcherRef != null) {
                    Navigator route = new Navigator("/module_web/webMain");
                    // The extra is put on the same Navigator instance before navigation(), so the
                    // web screen receives it.
                    route.getExtras().putString("url", "http://docs.example/privacy.html");
                    route.navigation(launcherRef.activity);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("onItemClick");
                throw null;
            // Reached for id 1 and any other non-zero id.
            default:
                Intrinsics.checkNotNullParameter(widget, "widget");
                ((TextView) widget).setHighlightColor(ContextCompat.getColor(this.owner.getContext(), android.R.color.transparent));
                launcherRef = this.owner.activityRef;
                if (launcherRef != null) {
                    Navigator route2 = new Navigator("/module_web/webMain");
                    route2.getExtras().putString("url", "http://docs.example/service.html");
                    route2.navigation(launcherRef.activity);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("onItemClick");
                throw null;
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Both branches do the same thing, so the link's other paint settings are left as they are
        // and only the underline is removed.
        switch (this.id) {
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
