/*
 * Settings kept in the current application's "config" SharedPreferences. Every call looks the
 * preferences up again through ActivityThread.currentApplication, so an application must already
 * exist. Editor writes each value as soon as it is put, using apply(), which saves asynchronously.
 */
package xposed.config;

import android.app.ActivityThread;
import android.content.SharedPreferences;

import com.belbefen.clicks.StringDecryptor;

// The module's settings. Each write is saved at once, so callers never apply or commit.
public class ConfigStore {

    private static SharedPreferences preferences() {
        // Mode 0 is MODE_PRIVATE.
        return ActivityThread.currentApplication().getSharedPreferences("config", 0);
    }

    public static Editor editor() {
        return new Editor(preferences());
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    // Whether the update check runs.
    public static boolean isCheckEnabled() {
        // When the key has never been stored, this gives true.
        return getBoolean(StringDecryptor.decrypt(""), true);
    }

    public static final class Editor {
        private final SharedPreferences preferences;

        Editor(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public Editor putBoolean(String key, boolean value) {
            // Each put opens its own editor and applies it, so a chain of puts makes separate
            // asynchronous writes.
            preferences.edit().putBoolean(key, value).apply();
            return this;
        }

        public Editor putString(String key, String value) {
            preferences.edit().putString(key, value).apply();
            return this;
        }
    }
}
