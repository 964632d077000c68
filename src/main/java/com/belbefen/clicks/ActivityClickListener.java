package com.belbefen.clicks;

import android.view.View;
import app.dialog2.MessageDialog;

class ActivityClickListener implements View.OnClickListener {
    final MainActivity activity;

    ActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity mainActivity = null;
        String str = "\u06e8\u06eb\u06e6\u06e7\u06e2\u06e8\u06e7\u06df\u06e5\u06db\u06dc\u06da\u06e6\u06df\u06e7\u06e6\u06dc\u06dc\u06e6\u06e2\u06da\u06e4\u06e1\u06e7\u06e0\u06e0\u06e0\u06d6\u06e2\u06dc\u06e8\u06eb\u06e2\u06dc\u06e6\u06e2\u06e5";
        // Each step is selected by the hash of the current state string
        while (true) {
            switch ((((str.hashCode() ^ 726) ^ 364) ^ 665) ^ -1681778733) {
                case -1612834542:
                    str = "\u06eb\u06d8\u06e2\u06db\u06df\u06dc\u06e1\u06e6\u06e8\u06e5\u06e2\u06d8\u06e5\u06d8\u06e2\u06d8\u06e4\u06e6\u06d7\u06e6\u06e1\u06e1\u06d7\u06dc\u06e0\u06e2\u06e5\u06df\u06dc\u06da\u06e2\u06e0\u06eb\u06e4\u06eb\u06e0\u06eb\u06db\u06e7\u06e5\u06e4\u06df\u06e7\u06e8\u06da\u06e4\u06d9\u06d8\u06df\u06d6\u06d6";
                    break;
                case -928290692:
                    str = "\u06db\u06d8\u06e4\u06e7\u06d8\u06dc\u06da\u06d7\u06e7\u06d6\u06e2\u06e7\u06e4\u06e0\u06dc\u06d9\u06eb\u06ec\u06d6\u06eb\u06e0\u06df\u06dc\u06e5\u06df\u06d8\u06e1\u06d6\u06d7\u06e6\u06da\u06d8\u06eb\u06e0\u06da\u06d8\u06e7\u06e8\u06e8\u06e8\u06e0\u06d8\u06e1\u06dc\u06db\u06dc";
                    break;
                case 166007162:
                    MessageDialog.showMessage(mainActivity, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    str = "\u06d7\u06d8\u06ec\u06e2\u06e7\u06d8\u06db\u06da\u06e2\u06eb\u06dc\u06ec\u06d9\u06e0\u06df\u06e1\u06e5\u06e7\u06d7\u06e0\u06e7\u06d7\u06ec\u06da\u06eb\u06dc\u06e1\u06d8\u06e2\u06d8\u06e2\u06e1\u06e6\u06e7\u06d8\u06d9\u06d7\u06d8\u06da\u06e4\u06dc\u06df\u06df\u06e1\u06dc\u06e4\u06da\u06e6\u06e7\u06d7\u06eb\u06eb\u06da\u06e0\u06e7\u06e8";
                    break;
                case 414791164:
                    return;
                case 743059231:
                    mainActivity = this.activity;
                    str = "\u06e7\u06e1\u06e2\u06e1\u06da\u06e4\u06e2\u06dc\u06e4\u06e0\u06e2\u06e1\u06d9\u06e4\u06df\u06d8\u06db\u06e2\u06dc\u06dc\u06df\u06da\u06e7\u06e1\u06d6\u06da\u06e5\u06e5\u06e6\u06e7\u06d8\u06e1\u06eb\u06d9\u06db\u06db\u06e8\u06d8\u06e1\u06e7\u06d7\u06e6\u06e2\u06e4\u06d9";
                    break;
                case 787185326:
                    MainActivity.showPicture(mainActivity);
                    str = "\u06e8\u06ec\u06dc\u06d6\u06e2\u06d7\u06e8\u06e1\u06e1\u06eb\u06d8\u06e0\u06e6\u06eb\u06ec\u06e8\u06e5\u06d9\u06da\u06e1\u06eb\u06dc\u06db\u06ec\u06e2\u06d6\u06d7\u06da\u06d6\u06e1\u06db\u06d7\u06ec\u06df\u06d7";
                    break;
                default:
                    break;
            }
        }
    }
}
