/*
 * Reacts to a ColoredSwitch change by showing a short toast whose text depends on the new checked
 * state.
 */
package xposed.ui.menu;

import android.content.Context;

import app.toast.Toaster;
import com.belbefen.clicks.StringDecryptor;
import app.ui.widget.ColoredSwitch;

class ToggleToastListener implements ColoredSwitch.OnCheckChangeListener {
	final SettingsLayout layout;

	ToggleToastListener(SettingsLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onCheckChanged(ColoredSwitch coloredSwitch, boolean z) {
		Context context = layout.getContext();
		// Each state has its own string, which is passed through StringDecryptor.decrypt only when
		// the toast is shown; the layout supplies the context.
		Toaster.showShortToast(context, StringDecryptor.decrypt(z
				? "kN3nldDvjOLFgsXM3fXu2vLAvcrHicryjNHmi6Pcn6TF"
				: "kN3nlencgOXHgsXM3fXu2vLAvcrHicryjNHmi6Pcn6TF"));
	}
}
