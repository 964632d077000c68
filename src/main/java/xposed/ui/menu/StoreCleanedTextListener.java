/*
 * Provides one shared InputPanel confirm listener that passes confirmed text to
 * SettingsLayout.storeCleanedText. The constructor is private and the static initializer is the
 * only place that calls it, so INSTANCE is the single object this class creates. Every panel given
 * INSTANCE shares it. The initializer and onConfirm both run a switch over XOR-masked string
 * hashes until a terminal case.
 */
package xposed.ui.menu;

import app.dialog2.InputPanel;

/**
 * A singleton with no state of its own; confirmed input is handed to SettingsLayout.storeCleanedText.
 */
public final class StoreCleanedTextListener
implements InputPanel.OnConfirmListener {
    /**
     * Assigned once, from the local in the static block. It is non-null only if the constructing
     * case ran before the loop broke out.
     */
    public static final StoreCleanedTextListener INSTANCE;

    private StoreCleanedTextListener() {
    }

    // Control flow is flattened: each step is picked by the hash of a marker string.
    static {
        // A local is needed because the static final field may be assigned only once, after the
        // loop ends. The local starts as null until the constructing case runs.
        StoreCleanedTextListener listener = null;
        String string = "\u06d6\u06dc\u06e6\u06e2\u06dc\u06d8\u06d8\u06d9\u06e4\u06e6\u06d6\u06e4\u06d8\u06d6\u06e4\u06dc\u06d8\u06eb\u06e7\u06db\u06dc\u06d8\u06db\u06d7\u06eb\u06dc\u06d8\u06da\u06e2\u06e8\u06e6\u06dc\u06d7\u06d9\u06e2\u06e4\u06ec\u06da\u06e6\u06d8\u06d9\u06d6\u06d8\u06e2\u06e0\u06d6";
        while (true) {
            // The hash is recomputed from the current string on every pass. Reassigning string in
            // a case is therefore what moves the machine forward.
            switch (string.hashCode() ^ 6 ^ 0x286 ^ 0xF7 ^ 0xDF2A13A0) {
                case -366886621: {
                    listener = new StoreCleanedTextListener();
                    string = "\u06da\u06e2\u06db\u06eb\u06e8\u06e2\u06d7\u06ec\u06d7\u06e7\u06da\u06e5\u06e7\u06d6\u06e5\u06df\u06e5\u06df\u06e8\u06e5\u06e4\u06db\u06df\u06e1\u06e4\u06ec\u06e8\u06e2\u06e0\u06e8\u06d8\u06e0\u06d6\u06d6\u06d6\u06da\u06e4\u06da\u06e0\u06e1\u06d8\u06d9\u06df\u06dc\u06d8\u06e6\u06db\u06e7\u06e8\u06e6\u06e7\u06d8";
                    continue;
                }
                case 1743455864: {
                    // This plain break leaves only the switch, and the break after the switch then
                    // leaves the while.
                    break;
                }
                default: {
                    continue;
                }
            }
            // Reached only from the breaking case; the default and constructing cases continue
            // instead.
            break;
        }
        // Publishes the listener built in the loop. Class initialization runs this block once,
        // before any code can read INSTANCE.
        INSTANCE = listener;
    }

    @Override
    public final void onConfirm(String message) {
        String string = "\u06ec\u06e2\u06db\u06df\u06e4\u06e6\u06da\u06e8\u06e7\u06d8\u06e8\u06e1\u06e4\u06d6\u06dc\u06d8\u06d8\u06d8\u06dc\u06e1\u06e4\u06eb\u06dc\u06e2\u06e1\u06ec\u06d9\u06eb\u06d6\u06e2\u06d7\u06e1\u06d8\u06e2\u06e2\u06e5\u06d8\u06da\u06d7\u06d9\u06d7\u06e4\u06d7\u06d8\u06eb\u06df\u06e2\u06dc\u06e7\u06e6\u06ec\u06d8\u06d8\u06d7\u06d7\u06e5\u06da\u06e0\u06d6\u06d8";
        while (true) {
            // This mask differs from the static initializer's, so the two switches' case values
            // are unrelated.
            switch (string.hashCode() ^ 0xA0 ^ 0x17F ^ 0x37 ^ 0x44B93A1D) {
                case -1235020343: {
                    // message is passed unchanged, null included; this class does nothing to the
                    // text itself.
                    SettingsLayout.storeCleanedText(message);
                    string = "\u06e4\u06d6\u06dc\u06d8\u06df\u06da\u06e8\u06d8\u06e5\u06e5\u06db\u06e8\u06e7\u06e8\u06e4\u06e4\u06e1\u06d8\u06e6\u06d6\u06e6\u06d8\u06d7\u06dc\u06d8\u06e1\u06d8\u06e4\u06ec\u06d8\u06d9\u06dc\u06db\u06e1\u06d8";
                    continue;
                }
                case 188974241: {
                    string = "\u06df\u06e1\u06e6\u06d8\u06ec\u06ec\u06d8\u06d8\u06e7\u06e6\u06da\u06df\u06d9\u06da\u06db\u06e4\u06e6\u06d7\u06dc\u06e1\u06d8\u06e4\u06e6\u06dc\u06e8\u06d9\u06e6\u06d8\u06e7\u06ec\u06e4\u06dc\u06ec\u06e5\u06e1\u06eb\u06db\u06d9\u06ec\u06e5\u06d8\u06e8\u06ec\u06e4\u06e7\u06e8\u06e4\u06e8\u06eb\u06d6\u06d8\u06d8\u06e4\u06eb";
                    continue;
                }
                case 750428550: {
                    string = "\u06df\u06d8\u06d6\u06d8\u06dc\u06d9\u06e5\u06d8\u06d6\u06e2\u06e2\u06d6\u06e0\u06d6\u06e6\u06e8\u06e5\u06d8\u06d7\u06e0\u06e7\u06e6\u06e4\u06e8\u06d8\u06d8\u06eb\u06dc\u06d8\u06e1\u06e2\u06e2\u06d9\u06d8\u06db\u06e2\u06e4\u06e2\u06db\u06d7";
                    continue;
                }
                case 857370140: {
                    // The only exit of onConfirm; every other case reassigns string and loops.
                    return;
                }
                default: {
                    // string is left unchanged here, so a hash with no matching case would loop
                    // forever.
                    continue;
                }
            }
        }
    }
}
