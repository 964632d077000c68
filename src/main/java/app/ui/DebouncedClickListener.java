package app.ui;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    // Shared by all instances, so a click anywhere suppresses clicks elsewhere for 300 ms.
    private static long lastClickTime = 0;

    public abstract void onDebouncedClick(View v);

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= 300) {
            lastClickTime = currentTime;
            onDebouncedClick(v);
        }
    }
}
