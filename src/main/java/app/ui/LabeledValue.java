/*
 * Carries an id, a label and any payload object. As a viewstate Transport it writes the label into
 * a state page's view.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import viewstate.Transport;

public final class LabeledValue implements Transport {
    public final int id;
    public final String label;
    public final Object payload;

    public LabeledValue(int i, String str, Object obj) {
        this.id = i;
        this.payload = obj;
        this.label = str;
    }

    /**
     * As a state-page transport: puts the label on the page's first TextView, if it has one.
     */
    @Override
    public void order(Context context, View view) {
        TextView textView = findText(view);
        if (textView != null) {
            textView.setText(label);
        }
    }

    /**
     * Searches depth-first in child order. It returns the view itself if it is a TextView,
     * otherwise the first TextView found in the earliest subtree, or null if there is none.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
