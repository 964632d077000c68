/*
 * Debounced click handler for a settings layout that opens the main activity with the layout's
 * context.
 */
package xposed.ui.menu;

import android.view.View;

import com.belbefen.clicks.MainActivity;
import app.ui.DebouncedClickListener;

class MainLaunchListener extends DebouncedClickListener {
	final SettingsLayout layout;

	MainLaunchListener(SettingsLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onDebouncedClick(View v) {
		MainActivity.start(layout.getContext());
	}
}
