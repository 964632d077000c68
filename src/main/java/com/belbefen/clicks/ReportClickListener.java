package com.belbefen.clicks;

import android.view.View;
import app.dialog2.MessageDialog;

class ReportClickListener implements View.OnClickListener {
    final /* synthetic */ MainActivity activity;

    ReportClickListener(MainActivity to) {
        this.activity = to;
    }

    @Override
    public void onClick(View v) {
        MainActivity mainActivity = null;
        String str = "";
        // Each step is selected by the hash of the current state string
        while (true) {
            switch ((((str.hashCode() ^ 927) ^ 354) ^ 289) ^ -1719722078) {
                case -1200454132:
                    MainActivity.access$700(mainActivity);
                    str = "";
                    break;
                case -761078046:
                    str = "";
                    break;
                case -422344356:
                    str = "";
                    break;
                case 1028047973:
                    return;
                case 1228953876:
                    mainActivity = this.activity;
                    str = "";
                    break;
                case 1873262400:
                    MessageDialog.showMessage(mainActivity, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    str = "";
                    break;
                default:
                    break;
            }
        }
    }
}
