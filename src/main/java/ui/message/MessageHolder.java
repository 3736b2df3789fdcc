package ui.message;

import android.widget.TextView;

import com.bumptech.glide.e_2;

import ads.AdInfoHelper;

/**
 * Pairs a message text view with its presenter; visible starts false and nothing here sets it.
 */
public final class MessageHolder {
    public final AdInfoHelper presenter;
    public final TextView messageTextView;
    public boolean visible;

    public MessageHolder(AdInfoHelper presenter, TextView textView) {
        e_2.y(textView, "messageTextView");
        this.presenter = presenter;
        this.messageTextView = textView;
    }
}
