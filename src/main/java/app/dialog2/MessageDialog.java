/*
 * Dialog showing a title, a scrollable message and one full-width button, all drawn in code on a
 * rounded white background. A Builder collects the texts, the cancel flags and an optional
 * listener, and create copies them into the dialog. The views and window settings are applied only
 * in onCreate, through setupWindow, after show is called. The static helpers build and show a
 * dialog in one call. When the button has no listener it closes the dialog itself; otherwise the
 * listener decides.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belbefen.clicks.StringDecryptor;

public class MessageDialog extends Dialog {

    private String title;
    private String message;
    private String buttonText;
    private boolean canceledOnTouchOutside;
    private boolean cancelable;
    private OnClickListener buttonListener;
    private Context context;

    /**
     * Copies every Builder field, so changing the Builder after create has no effect on this
     * dialog.
     */
    public MessageDialog(Builder builder) {
        super(builder.context);
        this.title = builder.title;
        this.message = builder.message;
        this.buttonText = builder.buttonText;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.cancelable = builder.cancelable;
        this.buttonListener = builder.buttonListener;
        this.context = builder.context;
    }

    /**
     * Rounds density-scaled values to the nearest pixel: at density 3, dp(20) is 60.5, truncated
     * to 60.
     */
    public int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private GradientDrawable createButtonBackground() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The pressed state comes first because a ColorStateList uses the first state set that
        // matches. A pressed button is also enabled, so with the order reversed it would stay
        // white.
        int[][] states = new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{android.R.attr.state_enabled}};
        // Radii are x/y pairs for top-left, top-right, bottom-right and bottom-left. Only the
        // bottom corners are rounded, by 30 px, to match the dialog's lower corners.
        gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, 30, 30, 30, 30});
        int[] colors = new int[]{Color.LTGRAY, Color.WHITE};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        gradientDrawable.setColor(colorStateList);
        return gradientDrawable;
    }

    private View createContentView() {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);

        // The background has a 30 px radius on all corners. setupWindow makes the window's own
        // background transparent so these corners stay visible.
        linearLayout.setBackground(createDialogBackground());

        TextView tvTitle = new TextView(context);
        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLayoutParams.setMargins(0, dp(20), 0, dp(10));
        tvTitle.setLayoutParams(titleLayoutParams);
        tvTitle.setText(title);
        tvTitle.setTextSize(dp(6));
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setMaxLines(1);

        ScrollView scrollView = new ScrollView(context);
        LinearLayout.LayoutParams scrollViewParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
        scrollView.setLayoutParams(scrollViewParams);
        scrollView.setVerticalScrollBarEnabled(false);

        TextView tvMessage = new TextView(context);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvMessage.setLayoutParams(messageParams);
        tvMessage.setPadding(0, dp(10), 0, dp(10));
        tvMessage.setText(message);
        tvMessage.setTextSize(dp(5));
        tvMessage.setTextColor(Color.BLACK);
        tvMessage.setGravity(Gravity.CENTER);
        scrollView.addView(tvMessage);

        View horizontalLine = new View(context);
        horizontalLine.setBackgroundColor(Color.GRAY);
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                1);
        // Divider one pixel tall regardless of density.
        horizontalLine.setLayoutParams(lineParams);

        TextView tvButton = new TextView(context);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(55));
        tvButton.setLayoutParams(buttonParams);
        tvButton.setText(buttonText);
        tvButton.setTextSize(dp(6));
        tvButton.setTextColor(Color.BLACK);
        tvButton.setGravity(Gravity.CENTER);
        tvButton.setMaxLines(1);

        // 设置按钮的点击事件
        tvButton.setBackground(createButtonBackground());
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the button just closes the dialog. With one, the listener
                // gets this dialog and which = 0, and must dismiss the dialog itself if it should
                // close.
                if (buttonListener == null) {
                    // 关闭弹窗
                    dismiss();
                } else {
                    buttonListener.onClick(MessageDialog.this, 0);
                }
            }
        });

        linearLayout.addView(tvTitle);
        linearLayout.addView(scrollView);
        linearLayout.addView(horizontalLine);
        linearLayout.addView(tvButton);

        return linearLayout;
    }

    private GradientDrawable createDialogBackground() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(new float[]{30, 30, 30, 30, 30, 30, 30, 30});
        gradientDrawable.setColor(Color.WHITE);
        return gradientDrawable;
    }

    private void setupWindow() {
        // 创建包含标题、消息、按钮的布局
        View view = createContentView();
        // Runs from onCreate, so the content is built once per dialog, when it is first shown,
        // from the texts copied from the Builder.
        setContentView(view);

        // 设置弹窗是否可以通过点击外部区域取消
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        setCancelable(cancelable);

        // 设置弹窗的背景为透明，以便自定义背景可以显示出来
        Window window = getWindow();
        // The default window background would draw a rectangle behind the rounded corners, so a
        // transparent one lets only the rounded drawable show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 设置固定高度为屏幕高度的60%
        if (hasLongMessage()) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Only long messages get the fixed height: on a screen 2400 px tall the window becomes
            // 1440 px. Shorter messages keep a window height that wraps their content.
            layoutParams.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6);
            window.setAttributes(layoutParams);
        }
    }

    private boolean hasLongMessage() {
        // Counts lines by newline, and message must not be null. Eleven lines, which contain ten
        // newlines, split into 11 pieces and count as long. split drops trailing empty pieces, so
        // blank lines at the end are not counted.
        String[] lines = message.split("\n");
        return lines.length > 10;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
    }

    public static void showMessage(Context context, String title, String message, String buttonText) {
        // 创建并显示 MessageDialog
        showMessageWithOptions(context, title, message, buttonText, false, false);
    }

    public static void showMessageWithListener(Context context, String title, String message,
            String button1Text, OnClickListener listener) {
        Builder builder = new Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setButtonText(button1Text);
        // Non-cancelable and given a listener, so the dialog stays open until the listener
        // dismisses it.
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        builder.setButtonListener(listener);
        builder.create().show();
    }

    public static void showMessageWithOptions(Context context, String title, String message,
            String buttonText, boolean canceledOnTouchOutside,
            boolean cancelable) {
        Builder builder = new Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setButtonText(buttonText);
        builder.setCanceledOnTouchOutside(canceledOnTouchOutside);
        builder.setCancelable(cancelable);
        builder.create().show();
    }

    public static class Builder {

        private OnClickListener buttonListener;
        /**
         * Both cancel flags default to true, so a dialog built directly from the Builder closes on
         * back and on outside taps unless they are set otherwise.
         */
        private boolean canceledOnTouchOutside = true;
        private boolean cancelable = true;
        private Context context;
        private String title;
        private String message;
        private String buttonText;

        public Builder(Context context) {
            this.context = context;
            // Default texts come from StringDecryptor, and each text setter replaces one of them.
            this.title = StringDecryptor.decrypt("");
            this.message = StringDecryptor.decrypt("");
            this.buttonText = StringDecryptor.decrypt("");
        }

        public MessageDialog create() {
            return new MessageDialog(this);
        }

        /**
         * This setter, setCanceledOnTouchOutside and setButtonListener return void, unlike the
         * text setters, so they cannot be chained.
         */
        public void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }

        public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
        }

        public Builder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public void setButtonListener(OnClickListener listener) {
            this.buttonListener = listener;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

    }

}
