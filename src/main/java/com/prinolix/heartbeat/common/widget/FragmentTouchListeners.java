/*
 * Process-wide registry of FragmentTouchListener callbacks held in one static list. Register
 * appends and unregister removes the first equal entry. The getter returns the live list itself,
 * so callers that iterate it share the same storage.
 */
package com.prinolix.heartbeat.common.widget;

import java.util.ArrayList;

public final class FragmentTouchListeners {
    /**
     * Shared across the process and unsynchronized; registering the same listener twice adds it
     * twice.
     */
    private static final ArrayList<FragmentTouchListener> mFragmentTouchListeners = new ArrayList<FragmentTouchListener>();

    public static final ArrayList<FragmentTouchListener> getFragmentTouchListeners() {
        return mFragmentTouchListeners;
    }

    public static final void registerFragmentTouchListener(FragmentTouchListener listener) {
        mFragmentTouchListeners.add(listener);
    }

    /**
     * Removes one matching entry; a listener never registered is ignored.
     */
    public static final void unRegisterFragmentTouchListener(FragmentTouchListener listener) {
        mFragmentTouchListeners.remove(listener);
    }
}
