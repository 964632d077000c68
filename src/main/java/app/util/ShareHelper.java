/*
 * Sends a file with an ACTION_SEND intent aimed at one package, falling back to the system chooser
 * when no activity in that package can take it.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class ShareHelper {

    // Sends the file to the given app; with no such app installed the system chooser is shown.
    public static void shareFileWithApp(Context context, String targetApp, String filePath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
        // READ_URI_PERMISSION lets the receiver open the stream; NEW_TASK allows starting from a
        // non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage(targetApp);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Clearing the package lets the chooser list every app that accepts the send. The
            // chooser is a new intent, so it needs NEW_TASK of its own.
            intent.setPackage(null);
            context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
