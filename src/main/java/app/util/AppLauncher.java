package app.util;

import android.content.Context;
import android.content.Intent;

public class AppLauncher {

    // Starts the launcher screen of the app the context belongs to.
    public static void launchMainApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
