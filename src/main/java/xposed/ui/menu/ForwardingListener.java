/*
 * Wraps a ColoredSwitch listener together with a string tag. onCheckChanged steps through a
 * hash-keyed switch to one case that hands tag, wrapped listener, switch and new state to
 * SettingsLayout.storeToggleState, then continues until its terminal case. Both fields are final
 * and set only in the constructor, and onCheckChanged only reads them. Each instance therefore
 * forwards the same pair on every change.
 */
package xposed.ui.menu;

import app.ui.widget.ColoredSwitch;

/**
 * Pairs a tag with another switch listener and routes each completed change through
 * SettingsLayout.storeToggleState.
 */
public final class ForwardingListener implements ColoredSwitch.OnCheckChangeListener {

    /**
     * Passed first to storeToggleState. It is final, so an instance keeps the tag it was built
     * with.
     */
    public final String tag;
    /**
     * Passed on to storeToggleState rather than invoked in this class. Nothing here checks it, so
     * a null is forwarded as given.
     */
    public final ColoredSwitch.OnCheckChangeListener delegate;

    /**
     * Stores both references with no checks.
     */
    public ForwardingListener(String tag, ColoredSwitch.OnCheckChangeListener delegate){
        this.tag = tag;
        this.delegate = delegate;
    }

    // Control flow is flattened: each step is picked by the hash of a marker string.
    @Override
    public final void onCheckChanged (final ColoredSwitch mSwitch, final boolean checked) {
        while (true) {
            done:
            {
                // The starting hash is fixed by String.hashCode, so every change takes the same
                // path through the cases.
                int state = "\u06da\u06e4\u06db\u06e4\u06da\u06d6\u06d8\u06e1\u06eb\u06d8\u06d8\u06eb\u06e0\u06e5\u06df\u06d7\u06d9\u06e0\u06dc\u06eb\u06d9\u06e8\u06dc\u06d7\u06e5\u06d8\u06da\u06db\u06da\u06ec\u06d9".hashCode();
                while (true) {
                    // The four constants XOR into a single mask. Editing one changes every case
                    // value this switch reaches.
                    switch (state ^ 0x2A7 ^ 0xDD ^ 0x386 ^ 0xCA75F695) {
                        case -2093381046: {
                            state = "\u06e4\u06e8\u06e8\u06d8\u06e8\u06da\u06e1\u06d8\u06d6\u06dc\u06e6\u06d8\u06e5\u06e8\u06e8\u06d8\u06df\u06d6\u06e8\u06d8\u06dc\u06e2\u06e8\u06d8\u06e7\u06dc\u06d6\u06d8\u06e6\u06d8\u06dc\u06df\u06d8\u06d8\u06d8\u06e0\u06d7\u06eb\u06e7\u06d9\u06e4\u06d9\u06e8\u06e6\u06e6\u06e1\u06e6\u06db\u06e8\u06d6\u06d8\u06dc\u06e7\u06e5\u06dc\u06e7\u06e5\u06e2\u06e6\u06d6\u06df\u06eb\u06da".hashCode();
                            continue;
                        }
                        case -1710995049: {
                            state = "\u06db\u06d8\u06d8\u06d8\u06db\u06dc\u06e7\u06eb\u06d7\u06db\u06e2\u06d8\u06e7\u06d8\u06e0\u06e4\u06ec\u06ec\u06e5\u06d7\u06d9\u06e7\u06dc\u06e6\u06e4\u06df\u06e6\u06d6\u06d6\u06db\u06d7\u06d6\u06da\u06e8\u06e2\u06df\u06eb\u06dc\u06da\u06e1\u06e7\u06d8\u06df\u06e8\u06e0\u06eb\u06e8\u06ec\u06e6\u06e0\u06e1\u06d8\u06d6\u06e8\u06e2\u06e5\u06da".hashCode();
                            continue;
                        }
                        case -1359256531: {
                            // All four values go out in one call. delegate is not called directly
                            // here, so whether it runs is decided inside SettingsLayout.storeToggleState.
                            SettingsLayout.storeToggleState(tag, delegate, mSwitch, checked);
                            state = "\u06e2\u06da\u06dc\u06d8\u06e7\u06db\u06d9\u06dc\u06e5\u06df\u06e8\u06da\u06da\u06db\u06d6\u06d8\u06ec\u06d6\u06e2\u06e7\u06d6\u06dc\u06eb\u06df\u06e1\u06d8\u06dc\u06eb\u06e8\u06d8\u06e7\u06e4\u06d6\u06e5\u06e7\u06d6\u06e1\u06e7\u06eb\u06e4\u06d8\u06da\u06e1\u06eb\u06e6\u06d8\u06d7\u06e7\u06e1\u06e7\u06da\u06e5\u06d8".hashCode();
                            continue;
                        }
                        case -1303506705: {
                            // Leaves the labeled block after the forwarding case. The outer break
                            // then returns, so storeToggleState is called at most once per change
                            // on this path.
                            break done;
                        }
                        case 1107470135: {
                            state = "\u06e5\u06e4\u06dc\u06d8\u06e4\u06e2\u06ec\u06d8\u06db\u06e1\u06d8\u06d7\u06ec\u06df\u06e6\u06e8\u06e8\u06da\u06e4\u06e4\u06e2\u06e6\u06e0\u06e0\u06db\u06e0\u06da\u06e6\u06db\u06eb\u06d8\u06e1\u06d8\u06df\u06e7\u06e4\u06eb\u06d6\u06d8\u06dc\u06e7\u06d7\u06d6\u06e2\u06e5\u06e4\u06d6\u06e2\u06df\u06eb\u06e8".hashCode();
                            continue;
                        }
                        default: {
                            // i stays as it was, so a hash with no matching case would loop here
                            // without end.
                            continue;
                        }
                    }
                }
            }
            // Reached only after break done, which ends the single pass of the outer loop.
            break;
        }
    }
}
