package com.belbefen.clicks;

import android.view.View;
import app.ui.DebouncedClickListener;

class FileOpenClickHandler extends DebouncedClickListener {
    final MainActivity activity;

    FileOpenClickHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        String str = "\u06dc\u06e0\u06db\u06df\u06e6\u06e4\u06e4\u06e1\u06e6\u06d7\u06ec\u06e7\u06d9\u06e1\u06d6\u06d8\u06e0\u06d9\u06e5\u06d8\u06dc\u06e2\u06d8\u06e1\u06eb\u06d7\u06e8\u06d9\u06e8\u06eb\u06e1\u06e5\u06d6\u06e8\u06e5\u06d7\u06d9\u06e8";
        // Each step is selected by the hash of the current state string
        while (true) {
            switch ((((str.hashCode() ^ 878) ^ 351) ^ 219) ^ -436679419) {
                case -1874884704:
                    MainActivity.openActivity(this.activity, FileActivity.class);
                    str = "\u06d8\u06db\u06e5\u06e0\u06d6\u06dc\u06db\u06d6\u06dc\u06d8\u06e5\u06d9\u06e6\u06db\u06e8\u06e8\u06d8\u06ec\u06df\u06e2\u06d8\u06db\u06e6\u06d8\u06e5\u06e5\u06dc\u06e6\u06e8\u06e7\u06d8\u06d7\u06ec\u06e4\u06ec\u06e0\u06e6\u06e7\u06e8\u06ec\u06d6\u06e0\u06dc\u06e0\u06e1\u06e7\u06d8";
                    break;
                case -1130469660:
                    str = "\u06db\u06ec\u06e8\u06ec\u06d7\u06e4\u06dc\u06e5\u06e7\u06e5\u06e7\u06d8\u06e2\u06e5\u06e0\u06d9\u06e0\u06e1\u06da\u06ec\u06e1\u06eb\u06da\u06eb\u06dc\u06e0\u06d8\u06e1\u06e6\u06e8\u06d8";
                    break;
                case 1045063572:
                    return;
                case 1775133546:
                    str = "\u06e5\u06e8\u06dc\u06d8\u06d9\u06e5\u06e4\u06e1\u06e7\u06db\u06d6\u06e1\u06d8\u06d8\u06e0\u06e8\u06d6\u06d6\u06e6\u06e1\u06d8\u06d6\u06e1\u06db\u06e4\u06e6\u06dc\u06da\u06e2\u06d8\u06e7\u06e1\u06d8\u06e5\u06db\u06e8\u06e6\u06d7\u06ec";
                    break;
                default:
                    break;
            }
        }
    }
}
