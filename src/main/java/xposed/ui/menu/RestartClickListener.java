/*
 * Debounced click handler for a settings panel: it closes the panel, then restarts the running app
 * by its own package name.
 */
package xposed.ui.menu;

import android.content.Context;
import android.view.View;

import app.ui.DebouncedClickListener;
import xposed.restart.AppRestarter;

class RestartClickListener extends DebouncedClickListener {
    final SettingsLayout layout;

    RestartClickListener(SettingsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onDebouncedClick(View view) {
        // The context is taken from the layout before the panel is closed, and the restart uses it
        // afterwards.
        Context context = layout.getContext();
        layout.closePanel();
        AppRestarter.restartApp(context, context.getPackageName());
    }
}
