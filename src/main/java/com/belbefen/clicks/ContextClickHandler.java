package com.belbefen.clicks;

import android.view.View;
import app.ui.DebouncedClickListener;
import app.util.AppLauncher;

class ContextClickHandler extends DebouncedClickListener {
    ContextClickHandler(MainActivity activity) {
    }

    @Override
    public void onDebouncedClick(View v) {
        String str = "\u06e6\u06e7\u06e8\u06d8\u06e7\u06e1\u06d8\u06d8\u06dc\u06d7\u06e7\u06db\u06d6\u06e4\u06d9\u06e1\u06e4\u06d6\u06e6\u06e1\u06e6\u06da\u06ec\u06d6\u06dc\u06d8\u06e4\u06e5\u06e6\u06d8\u06da\u06d8\u06e7\u06d8\u06d9\u06dc\u06e7\u06d8\u06e4\u06e2\u06d6\u06e1\u06e6\u06d8\u06d9\u06d8\u06e1\u06e6\u06ec\u06d6\u06e6\u06e4\u06e5\u06d8\u06e7\u06eb\u06df\u06d8\u06e1\u06eb";
        // Each step is selected by the hash of the current state string
        while (true) {
            switch ((((str.hashCode() ^ 147) ^ 24) ^ 259) ^ -805910285) {
                case 371624905:
                    str = "\u06e5\u06e0\u06d6\u06d7\u06e1\u06ec\u06ec\u06e7\u06d8\u06e1\u06e1\u06df\u06da\u06e4\u06d8\u06d8\u06e8\u06e1\u06dc\u06d8\u06e6\u06d6\u06e1\u06d8\u06db\u06da\u06e2\u06d7\u06df\u06e2\u06da\u06e1\u06d8\u06e2\u06d8\u06d8\u06d8\u06e7\u06e5\u06e6\u06d8\u06ec\u06db\u06e6\u06d9\u06e2\u06e4\u06d9\u06dc\u06d8\u06dc\u06e4\u06d6";
                    break;
                case 712548251:
                    return;
                case 895009269:
                    AppLauncher.launchMainApp(v.getContext());
                    str = "\u06d8\u06eb\u06e5\u06da\u06d6\u06e1\u06d8\u06d9\u06e0\u06e5\u06d8\u06e8\u06d8\u06dc\u06d8\u06e7\u06db\u06d8\u06d8\u06eb\u06e6\u06e1\u06d8\u06e8\u06e2\u06db\u06e0\u06e6\u06e7\u06d7\u06e6\u06e8\u06d8\u06ec\u06d8\u06ec\u06e8\u06e0\u06eb\u06e0\u06e8\u06eb";
                    break;
                case 1289809237:
                    str = "\u06db\u06e2\u06d8\u06e5\u06d7\u06d8\u06e2\u06e0\u06e7\u06e7\u06e5\u06d6\u06dc\u06e2\u06e0\u06e8\u06e6\u06e5\u06d8\u06e5\u06d8\u06e8\u06e8\u06e8\u06da\u06d8\u06db\u06d7\u06e5\u06e2\u06d8\u06d8\u06eb\u06e0\u06e8\u06d6\u06d9\u06e1\u06e7\u06dc\u06df\u06e4\u06e2\u06e7\u06e2\u06e7\u06e8\u06d8\u06ec\u06d8\u06ec\u06df\u06df\u06dc\u06d8\u06e8\u06d9\u06db";
                    break;
                default:
                    break;
            }
        }
    }
}
