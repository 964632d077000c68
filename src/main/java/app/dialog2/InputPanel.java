/*
 * Dialog with one text field and two buttons, built on SimpleDialog. The constructor creates the
 * EditText, and createContent lays it out in a bordered row with a clear icon and wires up the
 * buttons. The right button passes the entered text to an OnConfirmListener. The colors are static
 * fields, so every instance shares them.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.dialog.SimpleDialog;
import app.ui.widget.CloseIconView;

import com.belbefen.clicks.StringDecryptor;

public class InputPanel extends SimpleDialog {

    /**
     * Static and read in createContent, so colors set by initColors for mode 1 stay in effect for
     * every InputPanel created afterwards, whatever its mode.
     */
    private static int backgroundColor = Color.WHITE;
    private static int textColor = Color.parseColor(StringDecryptor.decrypt(""));

    private EditText editText;
    private OnConfirmListener confirmListener;

    public InputPanel(Context context, int mode) {
        super(context, mode);
        // Created here rather than in createContent, so setText may be called before the content
        // view exists.
        editText = new EditText(context);
        editText.setBackground(null);
        // mode 1 switches to the alternate colors
        if (mode == 1) {
            initColors();
        }
    }

    private void initColors() {
        backgroundColor = Color.parseColor(StringDecryptor.decrypt(""));
        textColor = Color.parseColor(StringDecryptor.decrypt(""));
    }

    private Drawable createBorder() {
        GradientDrawable border = new GradientDrawable();
        // A 1 dp gray stroke with 5 dp corners. No fill color is set, so the wrapper's background
        // shows through inside the border.
        int strokeWidth = dpToPx(1);
        int strokeColor = Color.GRAY;
        border.setStroke(strokeWidth, strokeColor);

        float cornerRadius = dpToPx(5);
        border.setCornerRadius(cornerRadius);
        return border;
    }

    @Override
    public View createContent() {
        editText.setTextSize(dpToPx(6));
        editText.setTextColor(textColor);
        // Width 0 with weight 1 lets the field take all the space left after the 40 dp close icon
        // in the horizontal panel.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        param.setMargins(dpToPx(9), 0, 0, 0);
        editText.setLayoutParams(param);

        LinearLayout panel = new LinearLayout(getContext());
        LinearLayout.LayoutParams panelLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        panelLp.setMargins(dpToPx(18), dpToPx(10), dpToPx(18), dpToPx(10));
        panel.setLayoutParams(panelLp);
        panel.setOrientation(LinearLayout.HORIZONTAL);
        panel.setGravity(Gravity.CENTER_VERTICAL);

        // This color background is replaced further down by the border drawable, because
        // setBackground discards it.
        panel.setBackgroundColor(backgroundColor);
        panel.addView(editText);

        this.setButtonStyle(2);
        setLeftButton(StringDecryptor.decrypt(""), new OnButtonClickListener() {

            @Override
            public void onClick(View view, Dialog dialog) {
                dialog.dismiss();
            }
        });

        setRightButton(StringDecryptor.decrypt(""),
                new OnButtonClickListener() {

                    @Override
                    public void onClick(View view, Dialog dialog) {
                        // The text is read after dismiss, while the EditText still holds it. The
                        // listener runs only if one was set.
                        dialog.dismiss();
                        if (confirmListener != null) {
                            confirmListener.onConfirm(editText.getText().toString());
                        }
                    }
                });

        final CloseIconView closeIcon = new CloseIconView(getContext());
        LinearLayout.LayoutParams closeIconParams = new LinearLayout.LayoutParams(dpToPx(40), dpToPx(40));
        closeIcon.setLayoutParams(closeIconParams);
        // Hidden until the field has text, because the watcher below toggles it. Clearing the text
        // from its click fires the watcher again, which hides the icon.
        closeIcon.setVisibility(View.GONE);
        closeIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
        panel.addView(closeIcon);

        panel.setBackground(createBorder());

        // The wrapper carries the background color around the bordered panel, and the panel's
        // margins leave a strip of that color on each side.
        FrameLayout wrapper = new FrameLayout(getContext());
        wrapper.setBackgroundColor(backgroundColor);
        wrapper.addView(panel);

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including setText calls made once the content is built,
                // so the icon is shown exactly when the field is non-empty.
                if (TextUtils.isEmpty(s.toString())) {
                    closeIcon.setVisibility(View.GONE);
                } else {
                    closeIcon.setVisibility(View.VISIBLE);
                }
            }
        });
        return wrapper;
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public interface OnConfirmListener {

        void onConfirm(String text);
    }

}
