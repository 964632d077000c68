package xposed.ui.menu;

import android.content.Context;
import android.view.View;

import app.ui.DebouncedClickListener;
import xposed.restart.AppRestarter;

class NativeClickListener2 extends DebouncedClickListener {
    final SettingsLayout outer;

    NativeClickListener2(SettingsLayout outerParent) {
        outer = outerParent;
    }

    @Override
    public void onDebouncedClick(View view) {
        Context context = outer.getContext();
        outer.closePanel();
        AppRestarter.restartApp(context, context.getPackageName());
    }
}
