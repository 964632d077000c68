package xposed.ui.menu;

import android.content.Context;
import android.view.View;

import app.ui.DebouncedClickListener;
import xposed.restart.AppRestarter;

class RestartClickListener extends DebouncedClickListener {
    final SettingsLayout outer;

    RestartClickListener(SettingsLayout outerParent) {
        outer = outerParent;
    }

    @Override
    public void onDebouncedClick(View view) {
        Context context = outer.getContext();
        outer.closePanel();
        AppRestarter.restartApp(context, context.getPackageName());
    }
}
