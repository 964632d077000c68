package com.belbefen.clicks;

import android.view.View;
import app.dialog2.MessageDialog;

class ActivityClickListener implements View.OnClickListener {
    final /* synthetic */ MainActivity activity;

    ActivityClickListener(MainActivity to) {
        this.activity = to;
    }

    @Override
    public void onClick(View v) {
        MainActivity mainActivity = null;
        String str = "";
        // Each step is selected by the hash of the current state string
        while (true) {
            switch ((((str.hashCode() ^ 726) ^ 364) ^ 665) ^ -1681778733) {
                case -1612834542:
                    str = "";
                    break;
                case -928290692:
                    str = "";
                    break;
                case 166007162:
                    MessageDialog.showMessage(mainActivity, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    str = "";
                    break;
                case 414791164:
                    return;
                case 743059231:
                    mainActivity = this.activity;
                    str = "";
                    break;
                case 787185326:
                    MainActivity.access$700(mainActivity);
                    str = "";
                    break;
                default:
                    break;
            }
        }
    }
}
