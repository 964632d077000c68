package com.belbefen.clicks;

import android.content.DialogInterface;
import app.dialog2.MessageDialog;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final /* synthetic */ MainActivity activity;

    DismissDialogListener(MainActivity to) {
        this.activity = to;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String str = "";
        // Each step is selected by the hash of the current state string
        while (true) {
            switch ((((str.hashCode() ^ 894) ^ 1018) ^ 378) ^ 1099613514) {
                case -1862079366:
                    return;
                case -83823935:
                    str = "";
                    break;
                case 540118034:
                    str = "";
                    break;
                case 863658024:
                    MessageDialog.showMessage(this.activity, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    str = "";
                    break;
                case 908633594:
                    dialog.dismiss();
                    str = "";
                    break;
                case 1226983939:
                    str = "";
                    break;
                default:
                    break;
            }
        }
    }
}
