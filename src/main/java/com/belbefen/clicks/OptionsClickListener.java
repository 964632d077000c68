package com.belbefen.clicks;

import android.view.View;

class OptionsClickListener implements View.OnClickListener {
    final MainActivity activity;

    OptionsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String str = "\u06ec\u06e1\u06df\u06e2\u06e1\u06df\u06ec\u06eb\u06e6\u06ec\u06db\u06e7\u06d7\u06d8\u06e5\u06df\u06e2\u06d6\u06d8\u06d9\u06ec\u06e8\u06e6\u06e6\u06da\u06d9\u06db\u06ec\u06e0\u06d6\u06e2";
        // Each step is selected by the hash of the current state string
        while (true) {
            switch ((((str.hashCode() ^ 591) ^ 387) ^ 205) ^ 1195295856) {
                case -516278366:
                    str = "\u06e2\u06dc\u06d8\u06d8\u06ec\u06e2\u06eb\u06d7\u06e2\u06e5\u06d7\u06d8\u06e4\u06e4\u06d8\u06dc\u06e5\u06d8\u06e1\u06d8\u06d9\u06dc\u06db\u06e8\u06e1\u06e1\u06d8\u06e5\u06dc\u06ec\u06d6";
                    break;
                case 146280158:
                    return;
                case 587593016:
                    str = "\u06db\u06e2\u06e6\u06db\u06e8\u06d6\u06d6\u06e4\u06e6\u06df\u06e1\u06da\u06e4\u06e4\u06dc\u06d8\u06d7\u06e0\u06da\u06dc\u06d6\u06e6\u06d8\u06e8\u06dc\u06dc\u06d7\u06e8\u06e7\u06dc\u06df\u06db";
                    break;
                case 2103511274:
                    MainActivity.showOptions(this.activity);
                    str = "\u06e0\u06e4\u06e6\u06d8\u06d9\u06d7\u06e7\u06e5\u06dc\u06dc\u06e4\u06e5\u06d8\u06eb\u06d7\u06d8\u06e4\u06ec\u06e1\u06d8\u06d6\u06d8\u06d6\u06d8\u06e8\u06db\u06d8\u06e0\u06e8\u06d8\u06eb\u06e5\u06d6\u06d8\u06e4\u06e2\u06e1\u06d8\u06dc\u06e5\u06e6\u06d8\u06dc\u06e8\u06dc\u06d8\u06e7\u06d8\u06e7\u06e7\u06d9\u06d9\u06ec\u06d6\u06e6\u06d8\u06e6\u06df\u06db\u06dc\u06ec\u06eb";
                    break;
                default:
                    break;
            }
        }
    }
}
