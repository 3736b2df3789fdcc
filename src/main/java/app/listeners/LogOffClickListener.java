package app.listeners;

import android.view.View;

import com.prinolix.heartbeat.view.LogOffActivity;

public final class LogOffClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = LogOffActivity.DEFAULT_VALUE;
    }
}
