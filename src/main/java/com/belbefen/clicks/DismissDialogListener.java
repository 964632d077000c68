package com.belbefen.clicks;

import android.content.DialogInterface;
import app.dialog2.MessageDialog;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DismissDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String str = "\u06e6\u06d7\u06e4\u06d9\u06e5\u06e6\u06e0\u06df\u06e7\u06e1\u06da\u06e4\u06ec\u06e7\u06e5\u06da\u06eb\u06db\u06dc\u06d9\u06da\u06ec\u06da\u06db\u06ec\u06e4\u06ec\u06d8\u06d8\u06dc\u06e0\u06e8\u06e1\u06e5\u06e7\u06e6\u06dc\u06e6\u06e0\u06e1\u06e0\u06e8\u06e0\u06e8\u06d9\u06e5\u06df\u06e2\u06da\u06da\u06d6\u06e7\u06d7\u06d6\u06e2\u06eb\u06dc\u06e7\u06dc\u06d6";
        // Each step is selected by the hash of the current state string
        while (true) {
            switch ((((str.hashCode() ^ 894) ^ 1018) ^ 378) ^ 1099613514) {
                case -1862079366:
                    return;
                case -83823935:
                    str = "\u06e5\u06e7\u06e8\u06d6\u06e4\u06e8\u06e5\u06e8\u06d7\u06dc\u06e5\u06ec\u06d7\u06db\u06e7\u06e0\u06da\u06d9\u06d9\u06dc\u06dc\u06ec\u06d7\u06d8\u06eb\u06db\u06d7\u06d7\u06e2\u06e0\u06e1\u06d6\u06e8\u06ec\u06e1\u06e1\u06e0\u06e4\u06e4";
                    break;
                case 540118034:
                    str = "\u06d7\u06e5\u06e2\u06e2\u06e0\u06eb\u06e6\u06d7\u06dc\u06e2\u06d8\u06e1\u06e1\u06e7\u06da\u06d8\u06e8\u06e0\u06e5\u06dc\u06d8\u06d8\u06e1\u06dc\u06eb\u06df\u06e4\u06ec\u06e2\u06eb\u06d8\u06db\u06e2\u06df\u06d6\u06eb\u06d9\u06e2\u06d8\u06ec\u06ec\u06e7\u06db\u06e0\u06e1\u06da";
                    break;
                case 863658024:
                    MessageDialog.showMessage(this.activity, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    str = "\u06e2\u06e1\u06d6\u06db\u06e1\u06db\u06db\u06e5\u06da\u06e4\u06eb\u06e6\u06e0\u06d9\u06e4\u06ec\u06d6\u06d9\u06d7\u06d6\u06dc\u06da\u06db\u06e7\u06d8\u06e4\u06e6\u06e8\u06df\u06dc\u06ec\u06e5\u06eb\u06e2\u06e2\u06df\u06d7\u06e4\u06e0\u06e7\u06d6\u06d8\u06dc\u06e6\u06e1\u06e6\u06e5\u06e0\u06eb\u06d6\u06da\u06da\u06d7\u06d6\u06d8\u06e8\u06d9\u06db";
                    break;
                case 908633594:
                    dialog.dismiss();
                    str = "\u06e2\u06d6\u06d7\u06d7\u06d6\u06e0\u06e7\u06da\u06e6\u06e5\u06df\u06dc\u06e1\u06da\u06dc\u06e1\u06e5\u06e4\u06db\u06db\u06d7\u06ec\u06d8\u06e5\u06e1\u06e1\u06e6\u06db\u06ec\u06e8\u06ec\u06e5\u06e2\u06e8\u06d7\u06e2\u06e1\u06d9\u06e8\u06e2\u06d9\u06e8\u06eb\u06eb\u06e7\u06e2\u06df";
                    break;
                case 1226983939:
                    str = "\u06d6\u06e1\u06ec\u06e5\u06d6\u06e5\u06e6\u06e4\u06d7\u06d7\u06e1\u06e7\u06e6\u06e4\u06e6\u06e6\u06dc\u06e1\u06d8\u06e8\u06e4\u06e1\u06e5\u06e1\u06df\u06d6\u06da\u06dc\u06d8\u06e1\u06e4\u06ec\u06db";
                    break;
                default:
                    break;
            }
        }
    }
}
