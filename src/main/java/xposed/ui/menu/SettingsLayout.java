/*
 * Builds a settings dialog whose rows read their initial state from ConfigStore: a section of
 * switches, a section of text fields and a section of action rows. A static field remembers the
 * most recently started instance so that isVisible can tell whether the panel opened for a given
 * Context is on screen. Tapping a text row opens an InputPanel, and its confirm listener writes
 * the entered text back to ConfigStore through helpers such as storeText. The panel also adds a
 * read-only version field when the host app's versionCode is not in VersionRegistry's list.
 */
package xposed.ui.menu;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.BaseDialog;
import app.dialog2.InputPanel;
import app.ui.widget.ColoredSwitch;
import app.ui.widget.MenuItemFactory;
import app.ui.widget.SwitchRowFactory;
import com.belbefen.clicks.StringDecryptor;
import xposed.config.ConfigStore;
import xposed.config2.VersionRegistry;
import xposed.util.StatusChecker;

import java.util.LinkedList;

public class SettingsLayout extends BaseDialog {
    public SettingsLayout(Context context) {
        super(context, StatusChecker.getStatus());
        // Kept so that isVisible can compare the opening Context by reference. A different Context
        // object for the same screen does not match.
        owner = context;
    }

    // Persists the switch state under the given key and forwards it to the listener, if any.
    static void storeSwitchState(String key, ColoredSwitch.OnCheckChangeListener listener, ColoredSwitch coloredSwitch, boolean checked) {
        ConfigStore.editor().putBoolean(key, checked);
        if (listener != null) {
            listener.onCheckChanged(coloredSwitch, checked);
        }
    }

    /**
     * Null and empty input is ignored, so any stored value is left unchanged. Otherwise the
     * replacement runs through String.replaceAll, which treats its first argument as a regular
     * expression, before the result is stored under a fixed key.
     */
    static void storeCleanedText(String s) {
        if (s != null && !s.isEmpty()) {
            ConfigStore.editor().putString(StringDecryptor.decrypt(""), s.replaceAll(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
        }
    }

    /**
     * Same guard as storeCleanedText, but the text is stored as entered.
     */
    static void storeText(String s) {
        if (s != null && !s.isEmpty()) {
            ConfigStore.editor().putString(StringDecryptor.decrypt(""), s);
        }
    }

    /**
     * Behaves the same as storeSwitchState: the value is written first, and the listener is
     * notified only if one was given.
     */
    static void storeToggleState(String key, ColoredSwitch.OnCheckChangeListener listener, ColoredSwitch coloredSwitch, boolean checked) {
        ConfigStore.editor().putBoolean(key, checked);
        if (listener != null) {
            listener.onCheckChanged(coloredSwitch, checked);
        }
    }

    /**
     * Set in onStart, so it holds whichever instance started last.
     */
    private static SettingsLayout shown;
    private final Context owner;

    @Override
    protected void onStart() {
        super.onStart();
        shown = this;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the field only if it still points here. If a newer panel starts before an older
        // one stops, the newer one stays registered.
        if (shown == this) {
            shown = null;
        }
    }

    // Whether a settings panel opened in the given context is on screen.
    public static boolean isVisible(Context context) {
        return shown != null && shown.owner == context && shown.isShowing();
    }

    static void makeDraggable(SettingsLayout layout) {
        layout.enableDragging();
    }

    void closePanel() {
        dismissPanel();
    }

    @Override
    public View createPanelView() {
        Context context = getContext();
        MenuItemFactory menuItemFactory = new MenuItemFactory(context, StatusChecker.getStatus());
        SwitchRowFactory switchRowFactory = new SwitchRowFactory(context, StatusChecker.getStatus());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);

        // The first section gets no spacer, so the heading sits at the top edge.
        LinearLayout switches = createSection(StringDecryptor.decrypt(""), false);
        // This switch defaults to off when nothing is stored. The next row defaults to on and has
        // no extra listener.
        switches.addView(createToggleRow(switchRowFactory, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), new ToggleToastListener(this)));
        switches.addView(createSwitchRow(switchRowFactory, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), true, null));
        content.addView(switches);

        LinearLayout texts = createSection(StringDecryptor.decrypt(""), true);
        texts.addView(createTextRow(menuItemFactory, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), v -> input(StoreCleanedTextListener.INSTANCE)));
        texts.addView(createTextRow(menuItemFactory, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), v -> input(StoreTextListener.INSTANCE)));
        // Held in a local so the row and the ViewPresenter use the same key.
        final String key = StringDecryptor.decrypt("");
        // The clicked view is passed to the messenger along with the presenter, so confirming can
        // act on that row.
        texts.addView(createTextRow(menuItemFactory, key, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), v -> input(new ViewMessenger(new ViewPresenter(key), v))));
        content.addView(texts);

        LinearLayout actions = createSection(StringDecryptor.decrypt(""), true);
        actions.addView(menuItemFactory.createDividedRow(StringDecryptor.decrypt(""), new MainLaunchListener(this)));
        actions.addView(menuItemFactory.createDividedRow(StringDecryptor.decrypt(""), new ShowDialogListener(this)));
        actions.addView(menuItemFactory.createDividedRow(StringDecryptor.decrypt(""), new ShareClickListener(this)));
        actions.addView(menuItemFactory.createDividedRow(StringDecryptor.decrypt(""), new OpenLinkListener(this)));
        actions.addView(menuItemFactory.createDividedRow(StringDecryptor.decrypt(""), new DownloadClickListener(this)));
        actions.addView(menuItemFactory.createDividedRow(StringDecryptor.decrypt(""), new RestartClickListener(this)));
        actions.addView(menuItemFactory.createDividedRow(StringDecryptor.decrypt(""), new DragClickListener(this)));
        // Built with createRow rather than createDividedRow, unlike the rows above it.
        actions.addView(menuItemFactory.createRow(StringDecryptor.decrypt(""), new PanelCloseListener(this)));
        content.addView(actions);

        int hostVersion;
        try {
            // Flag 0 asks only for the basic package info, which is enough to read versionCode.
            hostVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to 0. The field is then hidden only if 0 itself is in the registry list.
            hostVersion = 0;
        }
        if (!containsId(hostVersion)) {
            // Shows the list's toString form. For example, a list holding 100 and 200 shows "[100,
            // 200]". The null listener makes the row inert.
            content.addView(menuItemFactory.createEditField(StringDecryptor.decrypt(""), String.valueOf(versionCodes()), null));
        }
        return content;
    }

    // Asks for a text in an input panel and hands it to the listener.
    private void input(InputPanel.OnConfirmListener listener) {
        // Each call creates a fresh InputPanel. The listener decides where the text is stored.
        InputPanel panel = new InputPanel(getContext(), StatusChecker.getStatus());
        panel.setConfirmListener(listener);
        panel.show();
    }

    final void dismissPanel() {
        dismiss();
    }

    // Lets the panel be dragged by its free areas.
    final void enableDragging() {
        final Window window = getWindow();
        window.getDecorView().setOnTouchListener(new View.OnTouchListener() {
            private float lastX, lastY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Only MOVE events shift the window. For example, touching down at rawX 300 and
                // then moving to 320 adds 20 to params.x. The int cast drops the fractional part
                // of each step.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.x += (int) (event.getRawX() - lastX);
                    params.y += (int) (event.getRawY() - lastY);
                    window.setAttributes(params);
                }
                // Updated on every event, including DOWN, so the first MOVE delta is measured from
                // the touch-down point rather than from a stale position.
                lastX = event.getRawX();
                lastY = event.getRawY();
                // Returning true consumes every event, so the decor view keeps receiving the MOVE
                // stream.
                return true;
            }
        });
    }

    private LinearLayout createSection(String heading, boolean withGap) {
        Context context = getContext();
        LinearLayout section = new LinearLayout(context);
        section.setOrientation(LinearLayout.VERTICAL);
        // The 8dp spacer separates this section from the one above it.
        if (withGap) {
            View gap = new View(context);
            gap.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(8)));
            section.addView(gap);
        }
        TextView title = new TextView(context);
        title.setText(heading);
        title.setTextColor(Color.GRAY);
        title.setPadding(dpToPx(18), dpToPx(6), dpToPx(18), dpToPx(6));
        section.addView(title);
        return section;
    }

    public View createToggleRow(SwitchRowFactory switchRowFactory, String key, String title, ColoredSwitch.OnCheckChangeListener listener) {
        // The switch starts from the stored value, or off if none is stored. ForwardingListener
        // receives the key together with the caller's listener.
        return switchRowFactory.createSwitchRow(key, title, ConfigStore.getBoolean(key, false), new ForwardingListener(key, listener));
    }

    public View createSwitchRow(SwitchRowFactory switchRowFactory, String key, String title, boolean defaultChecked, ColoredSwitch.OnCheckChangeListener listener) {
        // Like createToggleRow, but the caller chooses the default and the change goes through
        // StatusForwarder.
        return switchRowFactory.createSwitchRow(key, title, ConfigStore.getBoolean(key, defaultChecked), new StatusForwarder(key, listener));
    }

    public View createTextRow(MenuItemFactory menuItemFactory, String key, String title, String defaultValue, View.OnClickListener onClickListener) {
        // Displays the stored string, or the default if none is stored. Editing happens only
        // through onClickListener.
        return menuItemFactory.createEditField(title, ConfigStore.getString(key, defaultValue), onClickListener);
    }

    public static boolean containsId(int i) {
        // The int is autoboxed, and contains compares by equals, so the comparison is by value.
        return VersionRegistry.versionCodes.contains(i);
    }


    public static LinkedList<Integer> versionCodes() {
        // Returns the registry's list object itself, so any change made through it affects
        // VersionRegistry.
        return VersionRegistry.versionCodes;
    }
}
