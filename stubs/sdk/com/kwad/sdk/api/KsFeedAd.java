// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A template-rendered feed ad. Its view shows once attached to a window (onAdShow); a click on it is a
 * click on the ad; its "不感兴趣" button is a dislike.
 */
public final class KsFeedAd {
    private AdInteractionListener listener;
    private boolean shown;

    KsFeedAd() {
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    /** Render results; both callbacks do nothing unless overridden. */
    public interface AdRenderListener {
        default void onAdRenderSuccess(View view) {
        }

        default void onAdRenderFailed(int code, String msg) {
        }
    }

    /**
     * A fixed 100 in this stub; the Kuaishou SDK reports the price of the ad it actually loaded.
     */
    public int getECPM() {
        return 100;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        FrameLayout view = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (!shown && listener != null) {
                    shown = true;
                    listener.onAdShow();
                }
            }
        };
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        TextView dislike = new TextView(context);
        dislike.setText("不感兴趣");
        dislike.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDislikeClicked();
            }
        });
        view.addView(dislike);
        return view;
    }
}
