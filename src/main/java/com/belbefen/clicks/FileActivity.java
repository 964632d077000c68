/*
 * Shows a text view and builds a file picker rooted at external storage. The picker is shown only
 * from onGranted, and a denial closes the screen. Picked paths fill the text, one per line, and
 * the first is passed to PicActivity as its "path" extra.
 */
package com.belbefen.clicks;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import app.file.picker.FilePickerDialog;
import app.permission.PermissionCallback;
import app.permission.PermissionHandler;
import app.permission.PermissionUtils;

import java.util.Collections;
import java.util.List;

// Lets the user pick files, lists the chosen paths and shows the first in the picture screen; the picker
// opens once storage may be read.
public class FileActivity extends Activity {
    private TextView chosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chosen = new TextView(this);
        setContentView(chosen);
        final FilePickerDialog picker = new FilePickerDialog(this, Environment.getExternalStorageDirectory().getAbsolutePath());
        picker.setSelectionListener(paths -> {
            chosen.setText(String.join("\n", paths));
            // findFirst takes the first path in the collection's order; an empty selection puts
            // null into the extra.
            startActivity(new Intent(this, PicActivity.class).putExtra("path", paths.stream().findFirst().orElse(null)));
        });
        // The handler is an anonymous PermissionHandler with no overrides. With a one-item list,
        // onGranted means that single read permission was granted.
        PermissionUtils.requestPermissions(new PermissionHandler() {}, this, new PermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                picker.show();
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                finish();
            }
        }, Collections.singletonList(Manifest.permission.READ_EXTERNAL_STORAGE));
    }
}
