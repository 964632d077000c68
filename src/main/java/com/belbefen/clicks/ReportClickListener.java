package com.belbefen.clicks;

import android.view.View;
import app.dialog2.MessageDialog;

class ReportClickListener implements View.OnClickListener {
    final MainActivity activity;

    ReportClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity mainActivity = null;
        String str = "\u06d9\u06e0\u06eb\u06e4\u06eb\u06e7\u06da\u06e4\u06dc\u06e4\u06e7\u06da\u06d6\u06d6\u06df\u06d8\u06ec\u06e2\u06db\u06db\u06e2\u06db\u06e1\u06e8\u06e0\u06e6\u06ec\u06e4\u06e8\u06ec\u06e2\u06e7\u06eb\u06df\u06e2\u06d9\u06ec\u06e2\u06d8\u06ec\u06e0\u06ec\u06da\u06e8\u06e2";
        // Each step is selected by the hash of the current state string
        while (true) {
            switch ((((str.hashCode() ^ 927) ^ 354) ^ 289) ^ -1719722078) {
                case -1200454132:
                    MainActivity.showPicture(mainActivity);
                    str = "\u06da\u06e6\u06e4\u06eb\u06ec\u06ec\u06ec\u06e7\u06dc\u06e4\u06db\u06d8\u06d6\u06e4\u06d8\u06e0\u06df\u06d9\u06e8\u06d6\u06e4\u06eb\u06e1\u06e0\u06da\u06e2\u06e4\u06e8\u06eb\u06e2\u06e1\u06e1\u06df\u06e8\u06ec\u06df\u06df\u06e2\u06d9\u06e8\u06ec\u06df\u06e6\u06e1\u06ec\u06e4\u06df\u06dc\u06dc\u06da\u06db\u06e0\u06e2\u06db\u06db\u06db\u06e7\u06e4\u06e0\u06da";
                    break;
                case -761078046:
                    str = "\u06e6\u06eb\u06dc\u06df\u06d9\u06e4\u06e8\u06dc\u06dc\u06e1\u06e1\u06df\u06e8\u06db\u06e8\u06d8\u06d9\u06e7\u06da\u06e0\u06e4\u06e1\u06e7\u06e5\u06e2\u06e4\u06d8\u06d8\u06e4\u06e8\u06e8\u06ec\u06ec\u06db\u06db\u06d8\u06e4\u06dc\u06e0\u06e6\u06e7\u06eb\u06d6";
                    break;
                case -422344356:
                    str = "\u06df\u06eb\u06e6\u06e4\u06e5\u06e4\u06e1\u06da\u06eb\u06da\u06dc\u06eb\u06e6\u06da\u06df\u06dc\u06d9\u06e5\u06e2\u06ec\u06e4\u06e1\u06eb\u06d6\u06da\u06e6\u06dc\u06d9\u06e4\u06db\u06e5\u06e6\u06e7\u06db\u06e5\u06d8\u06e1";
                    break;
                case 1028047973:
                    return;
                case 1228953876:
                    mainActivity = this.activity;
                    str = "\u06e5\u06e7\u06e0\u06d6\u06d9\u06e8\u06e8\u06df\u06dc\u06d8\u06e5\u06d8\u06e0\u06e0\u06d9\u06df\u06e0\u06d7\u06d8\u06e1\u06db\u06d7\u06d6\u06eb\u06d7\u06e8\u06da\u06e1\u06d9\u06d6\u06e4\u06e4\u06d7\u06d9\u06e1\u06e0\u06d9\u06e6\u06e8\u06e7\u06d7\u06db\u06e0\u06e8\u06d6\u06e8\u06e4\u06ec\u06da\u06df\u06da\u06db\u06da\u06e0\u06e5\u06e0\u06e7\u06e6";
                    break;
                case 1873262400:
                    MessageDialog.showMessage(mainActivity, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    str = "\u06ec\u06d6\u06e4\u06e6\u06dc\u06db\u06d9\u06e2\u06e1\u06df\u06e7\u06da\u06d6\u06df\u06e1\u06db\u06db\u06e0\u06df\u06e8\u06d6\u06e6\u06d7\u06ec\u06eb\u06e6\u06eb\u06e0\u06ec\u06d7\u06ec\u06df\u06d8\u06dc\u06d6\u06d7\u06d9\u06d7\u06d7\u06d7\u06d9\u06d9\u06d7\u06ec\u06e6\u06e0";
                    break;
                default:
                    break;
            }
        }
    }
}
