// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * A content feed page; the host embeds its fragment.
 */
public final class KsContentPage {
    /**
     * The scene is stored but never read, so its settings change nothing here.
     */
    private final KsScene scene;
    private Fragment fragment;

    KsContentPage(KsScene scene) {
        this.scene = scene;
    }

    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new ContentFragment();
        }
        return fragment;
    }

    /** The stand-in feed: a single text view. */
    public static final class ContentFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setGravity(Gravity.CENTER);
            view.setText("快手内容");
            return view;
        }
    }
}
