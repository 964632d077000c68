/*
 * scan adds a button to the activity's content view. Its ShareAction listener holds this scanner,
 * the activity and the target list. shareScriptFile builds an ACTION_SEND intent limited to the
 * context's own package and starts it.
 */
package xposed.hooks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.File;
import java.util.List;

// Puts the share button on a host screen and hands shared files to the host's own share flow.
public class ActivityScanner {

    public Button scan(Activity activity, List<String> targets) {
        Button button = new Button(activity);
        button.setText("Share");
        button.setOnClickListener(new ShareAction(this, activity, targets));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(button);
        return button;
    }

    void shareScriptFile(Context context, String path, String target) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Limiting the intent to the context's own package means only that app's activities can
        // receive it.
        intent.setPackage(context.getPackageName());
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        intent.putExtra(Intent.EXTRA_TEXT, target);
        // Needed whenever the context is not an Activity, because startActivity then requires a
        // new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
