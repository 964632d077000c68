package xposed.ui.menu;

import app.ui.widget.ColoredSwitch;

/**
 * Pairs a name with the listener it wraps, so each status change can be tied to a specific switch.
 */
public final class StatusForwarder implements ColoredSwitch.OnCheckChangeListener {
    public final String name;
    public final ColoredSwitch.OnCheckChangeListener delegate;

    public StatusForwarder(String name,
                           ColoredSwitch.OnCheckChangeListener delegate) {
        this.name = name;
        this.delegate = delegate;
    }

    @Override
    public final void onCheckChanged(ColoredSwitch sw, boolean status) {
        // Hands the name and delegate to SettingsLayout.storeSwitchState instead of calling the delegate directly.
        SettingsLayout.storeSwitchState(name, delegate, sw, status);
    }
}
