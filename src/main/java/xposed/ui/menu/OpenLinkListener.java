package xposed.ui.menu;

import android.view.View;

import app.util.ClipboardHelper;
import app.ui.DebouncedClickListener;
import com.belbefen.clicks.StringDecryptor;

class OpenLinkListener extends DebouncedClickListener {
    final SettingsLayout outer;

    OpenLinkListener(SettingsLayout outerParent) {
        outer = outerParent;
    }

    @Override
    public void onDebouncedClick(View view) {
        // Flattened control flow: the string's hash selects the next step
        for (String state = ""; ; ) switch (state.hashCode() ^
        0xB8B9B181 ^ 0x1A8 ^ 0x2E8 ^ 0x19 ^ 0) {
            case -1811547645:
                return;

            case 1428676909:
                state = "";                continue;

            case 1494781867:
                ClipboardHelper.openUrl(StringDecryptor.decrypt(""),
                        outer.getContext());
                state = "";                continue;

            case 1530737229:
                state = "";                continue;
        }    }
}
