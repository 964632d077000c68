/*
 * Builds the main screen in code as a vertical column of five buttons, each with a click handler
 * built with this activity. The static helpers take the activity as an argument so those handlers
 * can start screens through it. start opens this screen from another process by naming the package
 * and class explicitly.
 */
package com.belbefen.clicks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

public class MainActivity extends Activity {
    /**
     * Package used only by start; the class name comes from this class, so the intent resolves
     * only if that package holds this same class.
     */
    private static final String MODULE_PACKAGE = "com.belbefen.tim";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(button("Files", new FileOpenClickHandler(this)));
        layout.addView(button("Options", new OptionsClickListener(this)));
        layout.addView(button("Info", new ActivityClickListener(this)));
        layout.addView(button("Report", new ReportClickListener(this)));
        layout.addView(button("Open app", new ContextClickHandler(this)));
        setContentView(layout);
    }

    /**
     * Buttons added to a vertical LinearLayout without params get full width and wrap their
     * content in height.
     */
    private Button button(String text, android.view.View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    // Opens the module's main screen from any process, the host's included.
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClassName(MODULE_PACKAGE, MainActivity.class.getName());
        // NEW_TASK is required when the context is not an activity, for example an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static void openActivity(MainActivity activity, Class<?> target) {
        // Explicit intent within the app; the target must be declared in the manifest.
        activity.startActivity(new Intent(activity, target));
    }

    // The screens that the main screen has no button for.
    static void showOptions(MainActivity activity) {
        // The array's order matches the item labels, so the tapped index picks the screen: 0 opens
        // PicActivity, 1 opens MiniActivity. Both arrays must change together.
        final Class<?>[] screens = {PicActivity.class, MiniActivity.class};
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"Picture", "Mini"}, (dialog, which) -> openActivity(activity, screens[which]))
                .setPositiveButton("OK", new DismissDialogListener(activity))
                .show();
    }

    /**
     * A static bridge to the private instance method, for callers elsewhere in the package.
     */
    static void showPicture(MainActivity activity) {
        activity.showPicture();
    }

    private void showPicture() {
        openActivity(this, PicActivity.class);
    }
}
