package xposed.hooks;

import android.content.Context;
import android.view.View;

import app.dialog2.InputPanel;
import app.ui.DebouncedClickListener;
import xposed.util.StatusChecker;

import java.util.List;

class ShareAction extends DebouncedClickListener {
    final ActivityScanner scanner;
    final Context context;
    final List items;

    ShareAction(ActivityScanner scanner, Context context, List list) {
        this.scanner = scanner;
        this.context = context;
        this.items = list;
    }

    @Override
    public void onDebouncedClick(View view) {
        InputPanel panel = new InputPanel(context, StatusChecker.getStatus());
        panel.setConfirmListener(new ShareCallback(this, view));
        panel.show();
    }
}
