package ui.message;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Pairs a message text view with its presenter; visible starts false and nothing here sets it.
 * (The shape of material-dialogs' DialogMessageSettings: the presenter is the MaterialDialog.)
 */
public final class MessageHolder {
    public final MaterialDialog presenter;
    public final TextView messageTextView;
    public boolean visible;

    public MessageHolder(MaterialDialog presenter, TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "messageTextView");
        this.presenter = presenter;
        this.messageTextView = textView;
    }
}
