/*
 * Debounced click handler that shows a message dialog built from three decrypted strings.
 */
package xposed.ui.menu;

import android.content.Context;
import android.view.View;

import app.dialog2.MessageDialog;
import com.belbefen.clicks.StringDecryptor;
import app.ui.DebouncedClickListener;

class ShareClickListener extends DebouncedClickListener {
	ShareClickListener(SettingsLayout settingsLayout) {
	}

	@Override
	public void onDebouncedClick(View v) {
		// The dialog uses the clicked view's context, not the layout's.
		Context context = v.getContext();
		MessageDialog.showMessage(
				context,
				StringDecryptor.decrypt(""),
				StringDecryptor.decrypt(""),
				StringDecryptor.decrypt(""));
	}
}
