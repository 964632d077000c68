package xposed.hooks;

import android.content.Context;
import android.view.View;

import app.ui.DebouncedClickListener;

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
    public native void onDebouncedClick(View view);
}
