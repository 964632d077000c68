/*
 * Builds a rounded white dialog card with a title, a content area that subclasses supply, a gray
 * divider and a row of one or two buttons, then sizes the window to 90% of the screen width.
 * onCreate calls showDialog, and showDialog calls createContentView. That method asks the subclass
 * to fill both a ScrollView and a FrameLayout through fillContent, attaches only the one
 * isScrollable selects, then lets createButtonRow add the buttons. The title, content and button
 * containers are made once in the constructor and are emptied and refilled on each build, so the
 * button setters take effect only on the next build.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belbefen.clicks.StringDecryptor;

import app.log2.Logger;

public abstract class ButtonDialog extends Dialog {
    private TextView titleView;
    private LinearLayout buttonLayout;
    private Context context;
    private LinearLayout contentLayout;
    private String leftButtonText = StringDecryptor.decrypt("");
    private String rightButtonText = StringDecryptor.decrypt("");
    /**
     * Until setLeftButton replaces it, the left button only dismisses the dialog.
     */
    private View.OnClickListener leftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };
    /**
     * Null means single-button mode: createButtonRow then shows only the left button, with both
     * bottom corners rounded.
     */
    private View.OnClickListener rightClickListener = null;
    
    /**
     * The views reused across rebuilds are made here, so setTitleText works even before the dialog
     * is shown.
     */
    public ButtonDialog(Context context) {
        super(context);
        this.context = context;
        titleView = new TextView(context);
        contentLayout = new LinearLayout(context);
        buttonLayout = new LinearLayout(context);
    }
    
    /**
     * setCornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left, so
     * only the bottom-left corner gets a 30 px radius, matching the card's corner under the left
     * button. The pressed state is listed before enabled because the first matching state wins and
     * a pressed button is also enabled; in the reverse order the gray would never show.
     */
    private GradientDrawable createLeftButtonBackground() {
        GradientDrawable drawable = new GradientDrawable();
        int[][] states = new int[][]{
            new int[]{android.R.attr.state_pressed},
            new int[]{android.R.attr.state_enabled}
        };
        drawable.setCornerRadii(new float[]{0, 0,0, 0, 0, 0, 30, 30});
        drawable.setColor(new ColorStateList(states, new int[]{Color.LTGRAY, Color.WHITE}));
        return drawable;
        
    }
    
    
    private GradientDrawable createSingleButtonBackground() {
        GradientDrawable drawable = new GradientDrawable();
        int[][] states = new int[][]{
            new int[]{android.R.attr.state_pressed},
            new int[]{android.R.attr.state_enabled}
        };
        drawable.setCornerRadii(new float[]{0, 0,0, 0, 30, 30, 30, 30});
        drawable.setColor(new ColorStateList(states, new int[]{Color.LTGRAY, Color.WHITE}));
        return drawable;
        
    }
    
    private GradientDrawable createRightButtonBackground() {
        GradientDrawable drawable = new GradientDrawable();
        int[][] states = new int[][]{
            new int[]{android.R.attr.state_pressed},
            new int[]{android.R.attr.state_enabled}
        };
        drawable.setCornerRadii(new float[]{0, 0, 0, 0, 30, 30, 0, 0});
        drawable.setColor(new ColorStateList(states, new int[]{Color.LTGRAY, Color.WHITE}));
        return drawable;
        
    }
    
    /**
     * All four corners use 30 px, the same radius as the button backgrounds, so the buttons'
     * rounded corners line up with the card's.
     */
    private GradientDrawable createRoundedWhiteBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(new float[]{30, 30, 30, 30, 30, 30, 30, 30});
        drawable.setColor(Color.WHITE); // 白色背景
        return drawable;
        
    }
    
    /**
     * Gets both containers on every build; only the one that matches isScrollable is attached
     * afterwards, so content put in the other one never shows.
     */
    public abstract void fillContent(ScrollView view, FrameLayout layout) ;
    
    // 创建可灵活填充内容的布局
    public View createContentView() {
        // Built again on a second showDialog(): the title and the buttons leave the earlier card first.
        contentLayout.removeAllViews();
        // Without this, createButtonRow would append a second set of buttons to the row.
        buttonLayout.removeAllViews();
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                                                                                  LinearLayout.LayoutParams.MATCH_PARENT,
                                                                                  LinearLayout.LayoutParams.WRAP_CONTENT);
        contentLayout.setLayoutParams(containerParams);
        // 设置圆角背景
        contentLayout.setBackground(createRoundedWhiteBackground());
        
        
        // 标题区域
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                                                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                                                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are converted from dp. For example, at density 1.5, 20 dp gives 30 px above the
        // title and 10 dp gives 15 px below it.
        contentParams.setMargins(0, dpToPx(20), 0, dpToPx(10));
        titleView.setLayoutParams(contentParams);
        titleView.setTextSize(dpToPx(6));
        titleView.setTextColor(Color.BLACK);
        
        titleView.setGravity(Gravity.CENTER);
        titleView.setMaxLines(1);
        // 1. 创建 ScrollView
        ScrollView scrollView = new ScrollView(context);
        // Height 0 with weight 1 leaves this view's height to LinearLayout's weight rules.
        // contentFrame gets the same params, so whichever container is attached is sized the same
        // way.
        LinearLayout.LayoutParams scrollViewParams = new LinearLayout.LayoutParams(
                                                                                   LinearLayout.LayoutParams.MATCH_PARENT,
                                                                                   0, 1f // 设置 ScrollView 权重
        );
        scrollView.setLayoutParams(scrollViewParams);
        scrollView.setVerticalScrollBarEnabled(false); // 隐藏滚动条
        
        FrameLayout contentFrame = new FrameLayout(context); // 用于包裹内容
        LinearLayout.LayoutParams contentFrameParams = new LinearLayout.LayoutParams(
                                                                                 LinearLayout.LayoutParams.MATCH_PARENT,
                                                                                 0, 1.0f // 设置 contentFrame 权重
        );
        contentFrame.setLayoutParams(contentFrameParams);
        
        // Runs before anything is added to contentLayout, so the subclass fills detached
        // containers; the adds below set the top-to-bottom order of title, content, divider and
        // buttons.
        fillContent(scrollView, contentFrame);
        
        // 添加分隔线
        View divider = new View(context);
        divider.setBackgroundColor(Color.GRAY);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                                                                                 LinearLayout.LayoutParams.MATCH_PARENT, 1);
        divider.setLayoutParams(dividerParams);
        contentLayout.addView(titleView);
        if (isScrollable()) {
            contentLayout.addView(scrollView);
        } else {
            contentLayout.addView(contentFrame);
        }
        
        
        
        contentLayout.addView(divider);
        
        // 创建按钮容器
        
        createButtonRow();
        contentLayout.addView(buttonLayout);
        
        
        
        return contentLayout;
    }
    
    /**
     * Multiplies by the display density and adds 0.5 before the int cast truncates, which rounds
     * positive values to the nearest pixel: 55 dp at density 1.5 is 82.5 + 0.5 = 83 px.
     */
    public int dpToPx(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    
    
    
    
    
    // 设置对话框内容和窗口宽度
    public void showDialog() {
        setContentView(createContentView());
        
        Window window = getWindow();
        
        // 1. 去掉背景的默认视觉效果
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        
        // 2. 自定义宽度占屏幕的 90%
        WindowManager.LayoutParams params = window.getAttributes();
        // Uses the display width in pixels: 1080 px gives params.width = (int) 972.0 = 972 px. The
        // height is not changed here.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        params.width = (int) (screenWidth * 0.9);
        window.setAttributes(params);
        
        
        
        
    }
    
    public abstract boolean isScrollable();
    
    /**
     * The whole card is built here, when the dialog is first shown, so the button setters must be
     * called before then to change the buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDialog();
    }

    /**
     * Lays out a 55 dp row in which each button has width 0 and weight 1. Two buttons therefore
     * split the row equally around a 1 px divider, and a lone left button fills it. Captions and
     * listeners are read from the fields at this moment.
     */
    public void createButtonRow() {
        
        buttonLayout.setLayoutParams(new LinearLayout.LayoutParams(
                                                                       LinearLayout.LayoutParams.MATCH_PARENT,
                                                                       dpToPx(55)));
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        // 左按钮（取消）
        TextView leftButton = new TextView(context);
        leftButton.setText(leftButtonText);
        leftButton.setTextColor(Color.BLACK);
        leftButton.setTextSize(dpToPx(6));
        leftButton.setGravity(Gravity.CENTER);
        leftButton.setLayoutParams(new LinearLayout.LayoutParams(
                                                                     0, dpToPx(55), 1));
        leftButton.setOnClickListener(leftClickListener);
        if (rightClickListener == null) {
            leftButton.setBackground(createSingleButtonBackground());
            buttonLayout.addView(leftButton);
        } else {
            leftButton.setBackground(createLeftButtonBackground());
            
            
            TextView rightButton = new TextView(context);
            rightButton.setText(rightButtonText);
            rightButton.setBackground(createRightButtonBackground());
            rightButton.setTextColor(Color.BLACK);
            rightButton.setTextSize(dpToPx(6));
            rightButton.setGravity(Gravity.CENTER);
            rightButton.setLayoutParams(new LinearLayout.LayoutParams(
                                                                          0, dpToPx(55), 1));
            rightButton.setOnClickListener(rightClickListener);
            // 中间分隔线
            View divider = new View(getContext());
            divider.setLayoutParams(new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
            divider.setBackgroundColor(Color.GRAY);
            
            
            buttonLayout.addView(leftButton);
            buttonLayout.addView(divider);
            buttonLayout.addView(rightButton);
            Logger.info(StringDecryptor.decrypt(""));
        }
    }
    /**
     * Replaces the default dismissing listener. The given listener then runs on each click with
     * this dialog, must dismiss the dialog itself if needed, and must be non-null because it is
     * called without a check.
     */
    public void setLeftButton(String text, final DialogClickListener listener) {
        leftButtonText = text;
        leftClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction(v, ButtonDialog.this);
            }
        };
    }
    
    /**
     * A right listener switches createButtonRow to the two-button layout the next time it runs.
     */
    public void setRightButton(String text, final DialogClickListener listener) {
        rightButtonText = text;
        rightClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction(v, ButtonDialog.this);
            }
        };
    }
    public void setTitleText(String title) {
        titleView.setText(title);
    }
}
