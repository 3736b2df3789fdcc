/*
 * Compound search box: inflates an edit text and a clear button into this LinearLayout, shows the
 * button only while there is text, and forwards every text change, deletions included, to the
 * OnQuerySearchListener.
 */
package com.prinolix.heartbeat.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.mmkj.lumao.R;

public class SearchView extends LinearLayout implements View.OnClickListener, TextWatcher {
    private final EditText mEditText;
    private final ImageView mClearButton;

    /**
     * Optional; while null, text changes only update the clear button.
     */
    private OnQuerySearchListener onQuerySearchListener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.search_view_layout, this, true);
        mEditText = findViewById(R.id.edit_text);
        mClearButton = findViewById(R.id.clear_button);

        mEditText.addTextChangedListener(this);
        mClearButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // setText("") goes through the TextWatcher, so clearing also passes the empty string to
        // the listener.
        if (v.getId() == R.id.clear_button) {
            // 清空 EditText 中的文本
            mEditText.setText("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // INVISIBLE rather than GONE keeps the button's space in the layout while it is hidden.
        if (s.length() > 0) {
            // 显示清空按钮
            mClearButton.setVisibility(VISIBLE);
        } else {
            // 隐藏清空按钮
            mClearButton.setVisibility(INVISIBLE);
        }
        if (onQuerySearchListener != null) {
            // Called on every edit, not only on a submit action, with the text as it is after the
            // change.
            onQuerySearchListener.onQueryTextSubmit(s.toString());
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setHint(String hint) {
        mEditText.setHint(hint);
    }

    public String getText() {
        return mEditText.getText().toString();
    }
    public interface OnQuerySearchListener{
        void onQueryTextSubmit(String text);
    }

    public void setOnQuerySearchListener(OnQuerySearchListener onQuerySearchListener) {
        this.onQuerySearchListener = onQuerySearchListener;
    }
}
