package xposed.ui.menu;

import android.view.View;

import app.ui.DebouncedClickListener;

class NativeClickListener extends DebouncedClickListener {
    NativeClickListener(SettingsLayout settingsLayout) {
    }

    @Override
    public native void onDebouncedClick(View v);
}
