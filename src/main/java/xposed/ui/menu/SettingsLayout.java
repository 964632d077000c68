package xposed.ui.menu;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.dialog.BaseDialog;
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
    }

    // Persists the switch state under the given key and forwards it to the listener, if any.
    static void storeSwitchState(String key, ColoredSwitch.OnCheckChangeListener listener, ColoredSwitch coloredSwitch, boolean checked) {
        ConfigStore.editor().putBoolean(key, checked);
        if (listener != null) {
            listener.onCheckChanged(coloredSwitch, checked);
        }
    }

    static void storeCleanedText(String s) {
        if (s != null && !s.isEmpty()) {
            ConfigStore.editor().putString(StringDecryptor.decrypt(""), s.replaceAll(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
        }
    }

    static void storeText(String s) {
        if (s != null && !s.isEmpty()) {
            ConfigStore.editor().putString(StringDecryptor.decrypt(""), s);
        }
    }

    static void storeToggleState(String key, ColoredSwitch.OnCheckChangeListener listener, ColoredSwitch coloredSwitch, boolean checked) {
        ConfigStore.editor().putBoolean(key, checked);
        if (listener != null) {
            listener.onCheckChanged(coloredSwitch, checked);
        }
    }

    @Override
    public native View k();

    final native void v();

    final native void w();

    private native LinearLayout D(String s, boolean b);

    public native View t(SwitchRowFactory switchRowFactory, String s, String s2, ColoredSwitch.OnCheckChangeListener colorSwitchCheckListener);

    public native View u(SwitchRowFactory switchRowFactory, String s, String s2, boolean b, ColoredSwitch.OnCheckChangeListener colorSwitchCheckListener);

    public native View s(MenuItemFactory menuItemFactory, String s, String s2, String s3, View.OnClickListener onClickListener);

    public static boolean containsId(int i) {
        return VersionRegistry.versionCodes.contains(i);
    }


    public static LinkedList<Integer> x() {
        return VersionRegistry.versionCodes;
    }
}
