/*
 * Handles a debounced click in the settings menu by opening a link through
 * ClipboardHelper.openUrl, using the context of the stored SettingsLayout. The click handler walks
 * a string-hash state machine whose cases either put a new state string in place or return.
 */
package xposed.ui.menu;

import android.view.View;

import app.util.ClipboardHelper;
import app.ui.DebouncedClickListener;
import com.belbefen.clicks.StringDecryptor;

class OpenLinkListener extends DebouncedClickListener {
    /**
     * The layout is kept only to supply a Context for opening the link.
     */
    final SettingsLayout layout;

    OpenLinkListener(SettingsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onDebouncedClick(View view) {
        // Flattened control flow: the string's hash selects the next step
        for (String state = "\u06da\u06d8\u06d7\u06da\u06e8\u06e4\u06dc\u06db\u06d9\u06df\u06db\u06d9\u06e5\u06e0\u06e8\u06e7\u06e1\u06eb\u06e6\u06e8\u06ec\u06e7\u06d9\u06d9\u06e2\u06e4\u06e6\u06da\u06d7\u06e8\u06e0\u06e4\u06df\u06e7\u06d6\u06db\u06dc\u06e2\u06ec\u06e1\u06e1\u06db\u06da\u06d9\u06d7\u06db\u06e7\u06e7\u06e2\u06e7\u06eb"; ; ) switch (state.hashCode() ^
        0xB8B9B181 ^ 0x1A8 ^ 0x2E8 ^ 0x19 ^ 0) {
            case -1811547645:
                return;

            case 1428676909:
                state = "\u06e7\u06db\u06d6\u06e7\u06e5\u06dc\u06dc\u06d6\u06ec\u06eb\u06e2\u06e6\u06da\u06db\u06e4\u06ec\u06eb\u06e6\u06da\u06e6\u06d8\u06ec\u06da\u06e2\u06e8\u06d8\u06e4\u06df\u06e4\u06da\u06d9\u06e7\u06e5\u06e1\u06eb\u06e7\u06eb\u06e2\u06d8";                continue;

            case 1494781867:
                // The URL is produced by StringDecryptor at call time, and the layout's context is
                // handed to the opener together with it.
                ClipboardHelper.openUrl(StringDecryptor.decrypt(""),
                        layout.getContext());
                state = "\u06d6\u06e4\u06e4\u06dc\u06dc\u06e6\u06d9\u06e4\u06df\u06da\u06d8\u06d7\u06d9\u06d9\u06eb\u06e5\u06eb\u06e1\u06da\u06d9\u06df\u06e8\u06e6\u06e8\u06db\u06e7\u06d6\u06d6\u06d6\u06e5\u06df\u06e7\u06d8\u06d6\u06e5\u06e0\u06e6\u06e4\u06db\u06dc\u06dc\u06d9\u06df\u06e6\u06e4\u06d7\u06db\u06db\u06e8\u06d8\u06dc\u06db\u06eb";                continue;

            case 1530737229:
                state = "\u06ec\u06d6\u06e2\u06dc\u06da\u06e2\u06e5\u06ec\u06e6\u06e4\u06dc\u06e2\u06d7\u06d6\u06df\u06df\u06e5\u06d9\u06d7\u06df\u06db\u06e8\u06eb\u06d6\u06df\u06e4\u06e4\u06e0\u06db\u06e2\u06e6\u06d8\u06dc\u06e5\u06e0\u06e5\u06e8\u06e4\u06d8\u06eb\u06eb\u06d6\u06da\u06e1";                continue;
        }    }
}
