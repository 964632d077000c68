package xposed.ui.tag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.clicks.StringDecryptor;

import app.drawable.DrawableUtil;

import java.util.Random;

public class TagView extends LinearLayout {
    public String value, title;

    private int startColor = Color.parseColor(StringDecryptor.decrypt("")), endColor = Color.parseColor(StringDecryptor.decrypt(""));


    private Context context;
    private String Hex = StringDecryptor.decrypt("");
    private TextView titleView, valueView;

    public void update(String title, String value, String sh, String Hex) {
        String state = "";
        int lastColor = 0;
        int derivedColor = 0;
        StringBuilder builder = null;
        int firstColor = 0;
        GradientDrawable drawable = null;
        int newColor = 0;


        while (true) {
            switch (state.hashCode() ^ 0x227 ^ 0x2b8 ^ 0x157 ^ 0xe679efd8) {
                case -1806900581:
                    state = "";
                    continue;
                case -553007042:
                    drawable = DrawableUtil.createStrokedBackground(2, new float[]{
                            0, 0,    // LU
                            14, 14,    // RU
                            14, 14,    // RD
                            0, 0     // LD
                    }, newColor);

                    state = "";
                    continue;
                case -501435999:
                    newColor = Color.parseColor(Hex);
                    state = "";
                    continue;
                case -408502773:
                    valueView.setBackground(drawable);
                    state = "";
                    continue;
                case -406942950:
                    drawable.setColor(DrawableUtil.createColorStateList(firstColor, derivedColor, lastColor, lastColor));
                    state = "";
                    continue;
                case -238301691:
                    endColor = newColor;
                    state = "";
                    continue;
                case -38886582:
                    valueView.setText(value);
                    state = "";
                    continue;
                case 126160004:
                    titleView.setText(title);
                    state = "";
                    continue;
                case 192581074:
                    state = "";
                    continue;
                case 501537324:
                    state = "";
                    continue;
                case 526047085:
                    derivedColor = Color.parseColor(builder.toString());
                    state = "";
                    continue;
                case 594464535:
                    firstColor = endColor;
                    state = "";
                    continue;
                case 735249792:
                    builder.append(StringDecryptor.decrypt(""));
                    state = "";
                    continue;
                case 1065122799:
                    return;
                case 1239644370:
                    state = "";
                    continue;
                case 1303122899:
                    state = "";
                    continue;
                case 1481325923:
                    builder = new StringBuilder();
                    state = "";
                    continue;
                case 1677105925:
                    lastColor = endColor;
                    state = "";
                    continue;
                case 2004901169:
                    builder.append(Hex.substring(1));
                    state = "";
                    continue;
                default:
                    continue;
            }
        }
    }


    public TagView(Context context, String title, String value, String sh, String Hex) {
        super(context);
        this.context = context;
        this.title = title;
        this.value = value;
        this.startColor = Color.parseColor(sh);
        this.endColor = Color.parseColor(Hex);
        this.Hex = Hex;
        buildLayout();
    }

    private void buildLayout() {
        LayoutParams params = null;
        TextView newTitleView = null;
        int leftColor = 0;
        GradientDrawable drawable = null;
        TextView newValueView = null;
        int rightColor = 0;
        GradientDrawable drawable2 = null;
        int firstColor = 0;
        StringBuilder builder = null;
        int derivedColor = 0;
        int lastColor = 0;
        String x = "";


        while (true) {
            switch (x.hashCode() ^ 0x2f5 ^ 0x94 ^ 0xd7 ^ 0x5115bd73) {
                case -1809772206:
                    valueView.setLayoutParams(params);
                    x = "";
                    continue;
                case -1794271153:
                    valueView = newValueView;
                    x = "";
                    continue;
                case -1777151250:
                    rightColor = endColor;
                    x = "";
                    continue;
                case -1708549211:
                    leftColor = startColor;
                    x = "";
                    continue;
                case -1620299379:
                    addView(titleView);
                    x = "";
                    continue;
                case -1531035974:
                    x = "";
                    continue;
                case -1414087458:
                    setPadding(dpToPx(10), 0, 0, 0);
                    x = "";
                    continue;
                case -1366220440:
                    valueView.setClickable(true);
                    x = "";
                    continue;
                case -1274228773:
                    titleView.setClickable(true);
                    x = "";
                    continue;
                case -1220505287:
                    drawable2.setColor(DrawableUtil.createColorStateList(firstColor, derivedColor, lastColor, lastColor));
                    x = "";
                    continue;
                case -1050066312:
                    valueView.setTextColor(-1);
                    x = "";
                    continue;
                case -955501120:
                    drawable2 = DrawableUtil.createStrokedBackground(2, new float[]{
                            0, 0,    // LU
                            14, 14,    // RU
                            14, 14,    // RD
                            0, 0     // LD
                    }, rightColor);

                    x = "";
                    continue;
                case -924168122:
                    drawable = DrawableUtil.createStrokedBackground(2, new float[]{
                            14, 14,  // LU
                            0, 0,  // RU
                            0, 0,  // RD
                            14, 14 // LD
                    }, leftColor);

                    x = "";
                    continue;
                case -854301160:
                    newTitleView.setText(title);
                    x = "";
                    continue;
                case -838193864:
                    derivedColor = Color.parseColor(builder.toString());
                    x = "";
                    continue;
                case -752208246:
                    builder.append(Hex.substring(1));
                    x = "";
                    continue;
                case -552361179:
                    return;
                case -546889790:
                    titleView.setBackground(drawable);
                    x = "";
                    continue;
                case -542966106:
                    params = new LayoutParams(-2, dpToPx(24));
                    x = "";
                    continue;
                case -294354455:
                    builder = new StringBuilder();
                    x = "";
                    continue;
                case -197786295:
                    titleView.setTextColor(-1);
                    x = "";
                    continue;
                case -142287397:
                    valueView.setPadding(dpToPx(10), dpToPx(2), dpToPx(10), dpToPx(2));
                    x = "";
                    continue;
                case -97586593:
                    builder.append(StringDecryptor.decrypt(""));
                    x = "";
                    continue;
                case -67162647:
                    addView(valueView);
                    x = "";
                    continue;
                case 375001624:
                    newValueView = new TextView(context);
                    x = "";
                    continue;
                case 425051640:
                    lastColor = endColor;
                    x = "";
                    continue;
                case 558692018:
                    newValueView.setText(value);
                    x = "";
                    continue;
                case 676727952:
                    firstColor = endColor;
                    x = "";
                    continue;
                case 808545024:
                    titleView.setLayoutParams(params);
                    x = "";
                    continue;
                case 879579276:
                    setLayoutParams(new LinearLayout.LayoutParams(-2, dpToPx(28)));
                    x = "";
                    continue;
                case 948717438:
                    setOrientation(HORIZONTAL);
                    x = "";
                    continue;
                case 1440127380:
                    x = "";
                    titleView.setPadding(dpToPx(10), dpToPx(2), dpToPx(10), dpToPx(2));
                    continue;
                case 1585720347:
                    newTitleView = new TextView(context);
                    x = "";
                    continue;
                case 1686288913:
                    drawable.setColor(DrawableUtil.createColorStateList(Color.parseColor(StringDecryptor.decrypt("")), Color.parseColor(StringDecryptor.decrypt("")), Color.parseColor(StringDecryptor.decrypt("")), Color.parseColor(StringDecryptor.decrypt(""))));
                    x = "";
                    continue;
                case 1913506298:
                    titleView = newTitleView;
                    x = "";
                    continue;
                case 2101407222:
                    valueView.setBackground(drawable2);
                    x = "";
                    continue;
                default:
                    continue;
            }
        }


    }

    public int dpToPx(float dp) {
        String x = "";


        while (true) {
            switch (x.hashCode() ^ 0x1c5 ^ 0xd9 ^ 0x135 ^ 0x6d0566f6) {
                case -1265413122: {
                    x = "";
                    continue;
                }
                case 1980476821:
                    x = "";
                    continue;
                case -1138671123: {
                    return (int) ((dp * getContext().getResources().getDisplayMetrics().density) + 0.5f);
                }
                default:
                    continue;
            }
        }

    }


    public static String pickRandom(String[] keyArray) {
        String x = "";

        outer:
        while (true) {
            String result;
            dispatch:
            switch (x.hashCode() ^ 0x24d ^ 0x229 ^ 0x371 ^ 0x634d06f0) {
                case -1247388382:
                    break;
                case -258481466:
                    result = keyArray[new Random().nextInt(keyArray.length)];
                    return result;
                case 62123832: {
                    String nullState = "";
                    nullCheck:
                    while (true) {
                        switch (nullState.hashCode() ^ 0x939a18c2) {
                            case -2119756328: {
                                String nullBranch = "";
                                while (true) {
                                    switch (nullBranch.hashCode() ^ 0xaafa3a75) {
                                        case -2016191698:
                                            nullState = "";
                                            continue nullCheck;
                                        case -91616356:
                                            nullBranch = keyArray != null
                                                    ? ""
                                                    : "";
                                            continue;
                                        case -21155581:
                                            nullState = "";
                                            continue nullCheck;
                                        case 1660365068:
                                            nullBranch = "";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case -1734256227:
                                x = "";
                                continue outer;
                            case -824950419:
                                break dispatch;
                            case 1423223094:
                                nullState = "";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case 155397546: {
                    String lengthState = "";
                    lengthCheck:
                    while (true) {
                        switch (lengthState.hashCode() ^ 0x714f39b7) {
                            case -1401144386: {
                                String lengthBranch = "";
                                while (true) {
                                    switch (lengthBranch.hashCode() ^ 0x31ee33c1) {
                                        case -311479021:
                                            lengthState = "";
                                            continue lengthCheck;
                                        case -222761418:
                                            lengthBranch = keyArray.length <= 0
                                                    ? ""
                                                    : "";
                                            continue;
                                        case 583792582:
                                            lengthState = "";
                                            continue lengthCheck;
                                        case 754525904:
                                            lengthBranch = "";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case -404415129:
                                x = "";
                                continue outer;
                            case -333044463:
                                lengthState = "";
                                continue;
                            case 640670476:
                                x = "";
                                continue outer;
                            default:
                                continue;
                        }
                    }
                }
                case 449347624: {
                    result = StringDecryptor.decrypt("");
                    return result;
                }
                case 1078159261: {
                    x = "";
                    continue;
                }
                default:
                    continue;
            }
            x = "";
        }


    }
}
