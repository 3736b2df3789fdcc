/*
 * Builds values for WelfareFragment's lazies, chosen by mode.
 */
package app.ui;

import com.prinolix.heartbeat.welfare.view.adapter.WelfareAdapter;
import com.prinolix.heartbeat.welfare.view.fragment.WelfareFragment;

import kotlin.jvm.functions.Function0;

/**
 * Lazy value suppliers of WelfareFragment. Mode 7 creates the welfare section adapter for the
 * fragment's activity.
 */
@SuppressWarnings("rawtypes")
public final class ValueSupplier implements Function0 {
    public final WelfareFragment fragment;
    public final int mode;

    public ValueSupplier(WelfareFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            // Each invoke builds a new adapter; requireActivity throws IllegalStateException if
            // the fragment is not attached.
            case 7:
                // Asked for in release(), when the fragment is attached to its activity.
                return new WelfareAdapter(fragment.requireActivity());
            default:
                // Any mode other than 7 fails at once and never returns null.
                throw new IllegalStateException("Unknown supplier mode " + mode);
        }
    }
}
