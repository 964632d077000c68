/*
 * Responds to a debounced click by building a MenuView on the stored SettingsLayout's context and
 * showing it. The click handler loops, hashing a state string, XORing it with a folded constant
 * and switching on the result. The cases that do not show the menu only replace the string, and
 * one case returns.
 */
package xposed.ui.menu;

import android.view.View;

import app.ui.DebouncedClickListener;

class ShowDialogListener extends DebouncedClickListener {
    /**
     * Held only for its Context, which MenuView needs when it is built.
     */
    final SettingsLayout layout;

    ShowDialogListener(SettingsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onDebouncedClick(View view) {
        // Flattened control flow: the string's hash selects the next step
        String state = "\u06e2\u06dc\u06dc\u06d8\u06d7\u06db\u06d8\u06d6\u06eb\u06e4\u06e1\u06e7\u06d8\u06eb\u06e5\u06ec\u06ec\u06d6\u06e8\u06df\u06e1\u06d6\u06e0\u06d8\u06d6\u06d9\u06e7\u06dc\u06d8\u06e4\u06df\u06db\u06e8\u06d8\u06d6\u06d8\u06ec\u06ec\u06da\u06df\u06da\u06d8\u06d8\u06d7\u06e4\u06e8\u06d8";
        // There is no default case, so a hash outside the four listed values leaves state as it is
        // and the same switch runs again.
        for (;;) switch (state.hashCode() ^ 0xB9 ^ 0x264 ^ 0x11E ^ 0x6800E0EF ^ 0) {
            case -1717935163:
                // A new MenuView is created each time this case runs, so every click that gets
                // past the debounce opens its own menu.
                new MenuView(layout.getContext()).show();
                state = "\u06e6\u06eb\u06d9\u06ec\u06d8\u06d8\u06e7\u06e8\u06dc\u06d6\u06e8\u06e6\u06db\u06ec\u06ec\u06ec\u06d9\u06d9\u06e4\u06d6\u06d8\u06eb\u06dc\u06dc\u06e0\u06e0\u06e5\u06d8\u06e2\u06e5\u06d8\u06dc\u06df\u06d8\u06e8\u06d8\u06d6\u06d8\u06df\u06d7\u06d8\u06d8\u06d6\u06e1\u06df\u06e1\u06ec\u06e6\u06db\u06d6\u06d8\u06e4\u06dc\u06eb\u06dc\u06e6\u06e2";
                continue;
            case -310164435:
                state = "\u06d7\u06da\u06e5\u06d8\u06e5\u06e4\u06df\u06e1\u06dc\u06dc\u06d8\u06d7\u06e6\u06e6\u06eb\u06d6\u06d9\u06e1\u06dc\u06d6\u06d8\u06db\u06d7\u06e6\u06d8\u06df\u06dc\u06d6\u06d8\u06da\u06e0\u06e7\u06e0\u06da\u06db\u06db\u06da\u06d9\u06e5\u06d8\u06ec\u06e0\u06db\u06dc\u06df\u06dc\u06dc\u06d8\u06e1\u06ec\u06e7\u06d9\u06e8\u06eb\u06d6\u06da\u06dc\u06ec\u06d6\u06e4";
                continue;
            case 592237111:
                state = "\u06da\u06d7\u06d9\u06da\u06e1\u06dc\u06e0\u06db\u06e8\u06e7\u06df\u06e1\u06d8\u06df\u06e8\u06e6\u06e1\u06e1\u06dc\u06da\u06e2\u06eb\u06e1\u06d8\u06dc\u06d8\u06e7\u06da\u06e8\u06d8\u06ec\u06e5\u06e8\u06d8\u06ec\u06df\u06e5\u06d8\u06eb\u06e2\u06dc\u06d8\u06e5\u06e1\u06e7\u06e8\u06e7\u06da";
                continue;
            case 1801241883:
                return;
        }
    }
}
