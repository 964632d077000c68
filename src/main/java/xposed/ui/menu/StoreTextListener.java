/*
 * Offers one shared InputPanel confirm listener that passes confirmed text to
 * SettingsLayout.storeText. The static initializer builds the only instance and stores it in
 * INSTANCE, while the private constructor keeps other code from creating more. onConfirm steps
 * through its hash-keyed switch to the forwarding case, then on to the case that returns.
 */
package xposed.ui.menu;

import app.dialog2.InputPanel;

/**
 * Same shape as StoreCleanedTextListener, except that confirmed text goes to SettingsLayout.storeText.
 */
public final class StoreTextListener
implements InputPanel.OnConfirmListener {
    /**
     * Set once when the class initializes. It holds null if the breaking case is reached before
     * the constructing one.
     */
    public static final StoreTextListener INSTANCE;

    private StoreTextListener() {
    }

    // Control flow is flattened: each step is picked by the hash of a marker string.
    static {
        // Built here and copied to the final field after the loop, since a static final field
        // allows only one assignment.
        StoreTextListener listener = null;
        String string = "\u06e1\u06d6\u06e4\u06db\u06e1\u06eb\u06e1\u06e6\u06e8\u06d8\u06e2\u06ec\u06d6\u06e8\u06e0\u06eb\u06d9\u06e0\u06dc\u06d8\u06e0\u06d9\u06e8\u06d8\u06eb\u06d7\u06dc\u06d8\u06dc\u06e0\u06da\u06e8\u06e7\u06dc\u06d8\u06e5\u06dc\u06e6\u06eb\u06e4\u06dc\u06d6\u06d8\u06ec\u06e8\u06ec\u06d8\u06d8\u06da\u06e5\u06d8\u06d8\u06df\u06e6\u06eb";
        while (true) {
            // The mask has its own constants, so these case labels match only strings chosen for
            // this block.
            switch (string.hashCode() ^ 0x130 ^ 0x20B ^ 0x234 ^ 0xF1817D49) {
                case -1807179507: {
                    // Leaves the switch; the break after it then leaves the while.
                    break;
                }
                case 476810860: {
                    listener = new StoreTextListener();
                    string = "\u06d8\u06e1\u06dc\u06d8\u06dc\u06e6\u06e7\u06d8\u06e5\u06e6\u06e8\u06d8\u06e1\u06eb\u06e0\u06e2\u06d6\u06e6\u06e7\u06e5\u06e8\u06eb\u06d6\u06e2\u06e6\u06d9\u06da\u06e7\u06e7\u06ec\u06e1\u06d8\u06e7\u06e5\u06dc\u06d8\u06eb\u06e6\u06d8\u06d8";
                    continue;
                }
                default: {
                    continue;
                }
            }
            // Ends the loop. The default and constructing cases continue rather than falling
            // through to here.
            break;
        }
        // Makes the built listener visible. JVM class initialization finishes this before INSTANCE
        // can be read from other classes.
        INSTANCE = listener;
    }

    @Override
    public final void onConfirm(String message) {
        String string = "\u06d6\u06dc\u06e7\u06d8\u06df\u06e2\u06da\u06e5\u06d8\u06ec\u06e2\u06d8\u06e5\u06dc\u06e6\u06e1\u06d8\u06e2\u06e4\u06e4\u06d7\u06e6\u06df\u06e2\u06e1\u06d8\u06db\u06e4\u06df\u06ec\u06e8\u06e6\u06d8";
        while (true) {
            // The full 32-bit hash is XORed, so every case label depends on the exact string
            // content and on this mask.
            switch (string.hashCode() ^ 0x172 ^ 0x2B1 ^ 0x10B ^ 0x9B3F795D) {
                case -2056679631: {
                    // The only way out of onConfirm; all other cases reassign string and loop
                    // again.
                    return;
                }
                case -2048380520: {
                    string = "\u06d6\u06d8\u06e5\u06d8\u06ec\u06d7\u06dc\u06e0\u06e6\u06d7\u06d8\u06e5\u06dc\u06d8\u06e7\u06e7\u06e6\u06e8\u06dc\u06e1\u06d8\u06e1\u06e2\u06e1\u06d8\u06e8\u06e0\u06d7\u06e0\u06dc\u06eb\u06db\u06d9\u06e4\u06d7\u06ec\u06d8\u06da\u06e1\u06e1\u06d9\u06d9\u06e1\u06d8\u06e6\u06d8\u06e7\u06d8\u06d9\u06e5\u06e7\u06d8\u06ec\u06d9\u06e8\u06d8";
                    continue;
                }
                case -635815613: {
                    // The text goes through exactly as received, with no checks or changes here.
                    SettingsLayout.storeText(message);
                    string = "\u06e0\u06db\u06dc\u06d7\u06da\u06db\u06e2\u06e8\u06e6\u06d9\u06db\u06d9\u06ec\u06e6\u06df\u06e1\u06ec\u06e0\u06dc\u06da\u06d7\u06df\u06e1\u06e7\u06e5\u06eb\u06d9\u06e8\u06e7\u06e6\u06e0\u06d6\u06d8\u06d6\u06d9\u06df\u06e1\u06da\u06ec\u06e2\u06df\u06dc";
                    continue;
                }
                case 1234279909: {
                    string = "\u06d7\u06d8\u06d6\u06e6\u06eb\u06dc\u06e7\u06eb\u06d8\u06ec\u06da\u06ec\u06dc\u06dc\u06e4\u06e4\u06e0\u06d8\u06db\u06e6\u06e1\u06dc\u06e7\u06df\u06d7\u06ec\u06d7\u06d7\u06da\u06da\u06d7\u06e4\u06e5\u06d8\u06e5\u06db";
                    continue;
                }
                default: {
                    // With string unchanged, an unmatched hash would repeat this branch
                    // indefinitely.
                    continue;
                }
            }
        }
    }
}
