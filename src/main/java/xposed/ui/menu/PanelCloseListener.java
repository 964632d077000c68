/*
 * Debounced click handler that closes the settings panel through the layout it was given.
 */
package xposed.ui.menu;

import android.view.View;

import app.ui.DebouncedClickListener;

class PanelCloseListener extends DebouncedClickListener {
	final SettingsLayout layout;

	PanelCloseListener(SettingsLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onDebouncedClick(View v) {
		layout.closePanel();
	}
}
