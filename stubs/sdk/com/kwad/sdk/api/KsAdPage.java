// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The page of a full-screen ad (reward, full-screen video, interstitial), laid over the activity's
 * content: a "广告" view (a click on it is a click on the ad) and a "关闭" button that closes the page.
 * The page's video starts when shown and ends after VIDEO_MS on the main looper.
 */
final class KsAdPage {
    /** Length of the stand-in video in milliseconds. */
    static final long VIDEO_MS = 5000L;

    interface Events {
        void onShow();

        void onClick();

        void onVideoEnd();

        void onClose();
    }

    private KsAdPage() {
    }

    static void show(Activity activity, Events events) {
        Handler handler = new Handler(Looper.getMainLooper());
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout page = new FrameLayout(activity);
        TextView ad = new TextView(activity);
        ad.setText("广告");
        ad.setOnClickListener(v -> events.onClick());
        TextView close = new TextView(activity);
        close.setText("关闭");
        Runnable videoEnd = events::onVideoEnd;
        close.setOnClickListener(v -> {
            handler.removeCallbacks(videoEnd);
            content.removeView(page);
            events.onClose();
        });
        page.addView(ad);
        page.addView(close);
        content.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handler.post(events::onShow);
        handler.postDelayed(videoEnd, VIDEO_MS);
    }
}
