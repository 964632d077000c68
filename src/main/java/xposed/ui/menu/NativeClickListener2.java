package xposed.ui.menu;

import android.view.View;

import app.ui.DebouncedClickListener;

class NativeClickListener2 extends DebouncedClickListener {
    final SettingsLayout outer;

    NativeClickListener2(SettingsLayout outerParent) {
        outer = outerParent;
    }

    @Override
    public native void onDebouncedClick(View view);
}
