/*
 * Builds a scrolling dialog that holds one bordered text field, a clear button and two action
 * buttons, and passes the entered text to a listener. Callers usually go through showInputDialog,
 * which sets the input type, title and initial text, then installs a listener that answers empty
 * input with a toast and passes anything else to a TextCallback. fillItems assembles the field
 * row. The right button dismisses the dialog first and then reports the field's current text,
 * while the left button only dismisses.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.dialog2.InputPanel.OnConfirmListener;
import app.dialog3.ScrollDialog;
import app.ui.widget.CloseIconView;
import app.ui2.TextCallback;
import com.belbefen.clicks.StringDecryptor;

public class InputDialog extends ScrollDialog {
    /**
     * These colors are static, so every InputDialog instance shares them.
     */
    private static int backgroundColor = Color.WHITE;
    private static int textColor = Color.parseColor(StringDecryptor.decrypt(""));
    private OnConfirmListener confirmListener;
    private EditText inputField;

    public InputDialog(Context context) {
        super(context);
        this.inputField = new EditText(context);
        // With the default background cleared, the rounded border on the enclosing row is the
        // field's only outline.
        this.inputField.setBackground(null);
    }

    /**
     * Builds the row outline: a 1dp gray stroke with a 5dp corner radius, each converted to pixels
     * through dpToPx.
     */
    private Drawable createRoundedBorder() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(dpToPx(1.0f), Color.GRAY);
        gradientDrawable.setCornerRadius(dpToPx(5.0f));
        return gradientDrawable;
    }

    public static void showInputDialog(final Context context, int inputType, String title, String text, final TextCallback textCallback) {
        InputDialog inDialog = new InputDialog(context);
        // Taps outside the dialog cannot close it.
        inDialog.setCanceledOnTouchOutside(false);
        inDialog.setInputType(inputType);
        inDialog.setTitleText(title);
        inDialog.setText(text);
        inDialog.setOnConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm(String input) {
                // Empty text shows a toast and skips the callback. The right button dismisses
                // before confirming, so this toast appears after the dialog has closed.
                if (input.isEmpty()) {
                    Toast.makeText(context, StringDecryptor.decrypt(""), Toast.LENGTH_SHORT).show();
                } else {
                    // A null callback is allowed, and non-empty input is then dropped.
                    if (textCallback != null) {
                        textCallback.onText(input);
                    }
                }
            }
        });
        inDialog.show();
    }

    public static void showDefaultInputDialog(Context context, String title, String text, TextCallback textCallback) {
        // Fixes the input type to numeric through InputType.TYPE_CLASS_NUMBER.
        showInputDialog(context, InputType.TYPE_CLASS_NUMBER, title, text, textCallback);
    }

    @Override
    public void fillItems(LinearLayout linearLayout) {
        final CloseIconView closeIconView = new CloseIconView(getContext());
        inputField.setTextSize(dpToPx(6.0f));
        inputField.setTextColor(textColor);
        // A width of 0 with weight 1 lets the field take all the row width left over after the
        // 40dp clear button.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
        layoutParams.setMargins(dpToPx(9.0f), 0, 0, 0);
        inputField.setLayoutParams(layoutParams);
        LinearLayout inputRow = new LinearLayout(getContext());
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rowParams.setMargins(dpToPx(18.0f), dpToPx(10.0f), dpToPx(18.0f), dpToPx(10.0f));
        inputRow.setLayoutParams(rowParams);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setBackgroundColor(backgroundColor);
        inputRow.addView(inputField);
        // The left button only dismisses and reports nothing.
        setLeftButton(StringDecryptor.decrypt(""), (view, dialog) -> dialog.dismiss());
        setRightButton(StringDecryptor.decrypt(""), (view, dialog) -> {
            // Dismissal comes before the listener call, so the listener runs after this dialog has
            // closed.
            dialog.dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm(inputField.getText().toString());
            }
        });
        closeIconView.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(40.0f), dpToPx(40.0f)));
        // The button starts hidden, and the watcher below shows it once the field has text.
        closeIconView.setVisibility(View.GONE);
        // Clearing the field fires afterTextChanged, which hides the button again.
        closeIconView.setOnClickListener((view) -> inputField.setText(""));
        inputRow.addView(closeIconView);
        inputRow.setBackground(createRoundedBorder());
        FrameLayout frameLayout = new FrameLayout(getContext());
        frameLayout.setBackgroundColor(backgroundColor);
        frameLayout.addView(inputRow);
        // The clear button is only shown while the field has text
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including calls to setText. Edits made before this
                // watcher is attached do not toggle the button.
                if (TextUtils.isEmpty(editable.toString())) {
                    closeIconView.setVisibility(View.GONE);
                } else {
                    closeIconView.setVisibility(View.VISIBLE);
                }
            }
        });
        linearLayout.addView(frameLayout);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        // Replaces any earlier listener. With null, the confirm button reports nothing.
        this.confirmListener = onConfirmListener;
    }

    public void setText(String text) {
        // Works on the field created in the constructor, so it can be called before fillItems
        // builds the layout.
        this.inputField.setText(text);
    }

    public void setInputType(int inputType) {
        // Like setText, this reaches the field directly, so it can run before the layout exists.
        this.inputField.setInputType(inputType);
    }
}
