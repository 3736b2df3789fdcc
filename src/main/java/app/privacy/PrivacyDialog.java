/*
 * Builds a privacy consent dialog from a data-binding layout. The dialog dims the background, uses
 * the toast animation and is not cancelable. Its content text carries two clickable, colored
 * PolicyLinkSpan ranges. A disagree button gets PrivacyButtonListener id 0 and an agree button
 * gets id 1. Each of those listeners and spans reads activityRef when clicked and throws if it is
 * still null, so a caller must assign it before the user can interact.
 */
package app.privacy;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.common.widget.BaseDialog;
import com.prinolix.heartbeat.launcher.databinding.DialogPrivacyBinding;

import net.mmkj.lumao.R;

import splash.LauncherActivityRef;

public final class PrivacyDialog extends BaseDialog.Builder {
    /**
     * Null after construction; nothing in this class assigns it.
     */
    public LauncherActivityRef activityRef;

    public PrivacyDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        DialogPrivacyBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_privacy, null, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
        setContentView(inflate.getRoot());
        setAnimStyle(android.R.style.Animation_Toast);
        setBackgroundDimEnabled(true);
        // Non-cancelable, so the button listeners, which call dismiss(), are the ones that close
        // it.
        setCancelable(false);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(getString(R.string.privacy_info2));
        PolicyLinkSpan policyLinkSpan = new PolicyLinkSpan(this, 1);
        PolicyLinkSpan policyLinkSpan2 = new PolicyLinkSpan(this, 0);
        // End indices are exclusive, so the spans cover characters 8 to 13 and 15 to 22. The
        // privacy_info2 string must therefore be at least 23 characters long, or setSpan throws.
        // The id 1 span goes on the first range and the id 0 span on the second.
        spannableStringBuilder.setSpan(policyLinkSpan, 8, 14, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(policyLinkSpan2, 15, 23, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvContent2 = inflate.tvContent2;
        tvContent2.setText(spannableStringBuilder);
        // Color spans sit on the same two ranges as the link spans, so each link text gets the
        // privacy_agree color.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getColor(R.color.privacy_agree)), 8, 14, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getColor(R.color.privacy_agree)), 15, 23, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the text would not reach the ClickableSpan onClick
        // handlers.
        tvContent2.setMovementMethod(LinkMovementMethod.getInstance());
        // Text is set again after the color spans and movement method are added, so the displayed
        // text carries the colors.
        tvContent2.setText(spannableStringBuilder);
        PrivacyButtonListener privacyButtonListener = new PrivacyButtonListener(this, 0);
        inflate.tvDisagree.setOnClickListener(privacyButtonListener);
        PrivacyButtonListener privacyButtonListener2 = new PrivacyButtonListener(this, 1);
        inflate.tvAgree.setOnClickListener(privacyButtonListener2);
    }
}
