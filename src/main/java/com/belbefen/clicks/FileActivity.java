package com.belbefen.clicks;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import app.file.picker.FilePickerDialog;

// Lets the user pick files and lists the chosen paths.
public class FileActivity extends Activity {
    private TextView chosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chosen = new TextView(this);
        setContentView(chosen);
        FilePickerDialog picker = new FilePickerDialog(this, Environment.getExternalStorageDirectory().getAbsolutePath());
        picker.setSelectionListener(paths -> chosen.setText(String.join("\n", paths)));
        picker.show();
    }
}
