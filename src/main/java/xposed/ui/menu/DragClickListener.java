/*
 * On a debounced click, runs a loop of switch cases keyed by the state string's hash XORed with
 * constants. Each case either sets a new state string and continues, calls
 * SettingsLayout.makeDraggable on the held layout, or returns.
 */
package xposed.ui.menu;

import android.view.View;

import app.ui.DebouncedClickListener;

class DragClickListener extends DebouncedClickListener {
    /**
     * The layout handed to SettingsLayout.makeDraggable.
     */
    final SettingsLayout layout;

    DragClickListener(SettingsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onDebouncedClick(View view) {
        // Flattened control flow: the string's hash selects the next step
        String state = "\u06e6\u06df\u06e1\u06d6\u06ec\u06da\u06e8\u06d6\u06e7\u06d8\u06d6\u06e0\u06ec\u06e4\u06e0\u06e0\u06d9\u06dc\u06e8\u06e7\u06dc\u06e8\u06d8\u06eb\u06e7\u06e6\u06d8\u06e6\u06e8\u06d7\u06ec\u06db\u06e2\u06d6\u06e4\u06dc\u06d8\u06e1\u06df\u06d8\u06d8\u06e1\u06e8\u06e4\u06df\u06da\u06dc\u06d8";
        // The loop ends only through the return case; every other case sets a new state and goes
        // round again.
        for (;;) switch (state.hashCode() ^
        0xE6 ^ 0x3DD ^ 0x188 ^ 0x6A54539B) {
            case -1710606821:
                state = "\u06d6\u06d8\u06e8\u06e0\u06d9\u06e2\u06db\u06e6\u06d8\u06d8\u06eb\u06df\u06eb\u06e2\u06e0\u06e4\u06d8\u06e0\u06d8\u06e7\u06e8\u06e0\u06e7\u06dc\u06d8\u06eb\u06db\u06e5\u06d8\u06ec\u06d8\u06da\u06d9\u06e7\u06d6\u06e1\u06e0\u06db\u06d9\u06e6\u06d8\u06da\u06e7\u06db\u06e4\u06d9\u06e8\u06d8\u06e4\u06e7\u06e8";
                continue;
            case -1335132826:
                // Makes the held layout draggable, then moves on to another state.
                SettingsLayout.makeDraggable(layout);
                state = "\u06ec\u06d9\u06d6\u06e5\u06e6\u06dc\u06e6\u06e7\u06d6\u06e4\u06df\u06da\u06dc\u06e2\u06dc\u06d8\u06e0\u06d7\u06e2\u06e6\u06e2\u06e0\u06d9\u06e0\u06ec\u06e0\u06e4\u06d7\u06e0\u06db\u06dc\u06db\u06e0\u06d6\u06d8\u06d6\u06db\u06ec\u06da\u06db\u06e6\u06df\u06db\u06e1\u06d7\u06da\u06e4\u06e1\u06dc\u06e0";
                continue;
            case -1207928675:
                state = "\u06d9\u06d9\u06e6\u06e4\u06e4\u06e4\u06e4\u06db\u06df\u06e0\u06db\u06e1\u06d8\u06da\u06e2\u06d7\u06e2\u06e4\u06d6\u06e7\u06e7\u06e7\u06e6\u06d8\u06e6\u06d8\u06d7\u06d8\u06e8\u06df\u06d8\u06d8\u06d9\u06e4\u06e5\u06d8\u06d7\u06df\u06d6\u06d8\u06e8\u06e6\u06e5\u06d8\u06ec\u06e8\u06e1\u06d8";
                continue;
            case -699266656:
                return;
        }
    }
}
