// Stand-in for the hooked host app (another app, not to be had here): one plain screen of it.
// It plays the host's part and what the hook does there, no more: it hands its Context to
// WeMainHook.hostContext, puts the share button on its screen (ActivityScanner) for the targets
// it is started with, runs the update check (UpdateCheckTask) and opens the module's settings panel
// (SettingsLayout).
package xposed.host;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import xposed.WeMainHook;
import xposed.dialog.UpdateCheckTask;
import xposed.hooks.ActivityScanner;
import xposed.ui.menu.SettingsLayout;
import xposed.util.StatusChecker;

public class HostActivity extends Activity {
    // The share targets of this screen (e.g. the chats it lists), given by whoever starts it.
    public static final String EXTRA_TARGETS = "targets";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeMainHook.hostContext = this;
        new UpdateCheckTask(new WeakReference<Context>(this), StatusChecker.getStatus()).execute(new Void[0]);
        new ActivityScanner().scan(this, getIntent().getStringArrayListExtra(EXTRA_TARGETS));
        new SettingsLayout(this).show();
    }
}
