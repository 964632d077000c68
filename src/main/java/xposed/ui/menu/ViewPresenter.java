package xposed.ui.menu;

import android.view.View;

import app.ui2.TipView;
import xposed.config.ConfigStore;

// Stores an edited value under its key and shows it in its settings row.
public class ViewPresenter {
    private final String key;

    public ViewPresenter(String key) {
        this.key = key;
    }

    void applyValue(View row, String value) {
        ConfigStore.editor().putString(key, value);
        ((TipView) row).setHint(value);
    }
}
