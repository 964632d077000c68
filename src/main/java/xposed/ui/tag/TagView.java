/*
 * Builds a two-part horizontal tag from a title TextView and a value TextView, each with white
 * text and its own rounded background, sized in density-independent units. The constructor stores
 * the title, the value and two parsed colors, then calls buildLayout, which creates both child
 * views. update later rewrites their text and replaces the value view's background, so it needs
 * the views that buildLayout assigns. Each method runs a loop that switches on a hash of a local
 * state string, with each case doing one step and naming the next. pickRandom is a static helper
 * that returns either a random element of a string array or a decrypted string.
 */
package xposed.ui.tag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.clicks.StringDecryptor;

import app.drawable.DrawableUtil;

import java.util.Random;

/**
 * The view is a horizontal LinearLayout that holds the title view and the value view. startColor,
 * endColor and endHex feed their backgrounds.
 */
public class TagView extends LinearLayout {
    /**
     * Hold the constructor's arguments. update changes the displayed text from its own parameters
     * without writing these fields, so after an update they can differ from what is shown.
     */
    public String value, title;

    /**
     * These initializers run after super and before the constructor body, so both decrypted
     * strings are parsed on every construction. Color.parseColor throws IllegalArgumentException
     * on text it cannot parse, which would abort construction. The constructor then overwrites
     * both values.
     */
    private int startColor = Color.parseColor(StringDecryptor.decrypt("")), endColor = Color.parseColor(StringDecryptor.decrypt(""));


    /**
     * Kept so that buildLayout can create the child TextViews. dpToPx reads getContext() instead.
     */
    private Context context;
    /**
     * The constructor replaces this default with its argument. buildLayout calls substring(1) on
     * it, so it needs at least one character; an empty string throws
     * StringIndexOutOfBoundsException.
     */
    private String endHex = StringDecryptor.decrypt("");
    /**
     * Both stay null until buildLayout assigns them. update dereferences both, so it must not run
     * before construction finishes.
     */
    private TextView titleView, valueView;

    /**
     * Sets both texts, then rebuilds only the value view's background from the endHex parameter,
     * which hides the field of the same name. The parsed color is also stored in the endColor
     * field. The title view's background is not touched here.
     */
    public void update(String title, String value, String startHex, String endHex) {
        // Starting state. Each state string must hash, after the XOR in the switch, to one of the
        // case values below. A string that matches no case falls to default and keeps looping on
        // the same value.
        String state = "\u06ec\u06d9\u06d7\u06e5\u06e0\u06e4\u06e1\u06da\u06ec\u06e2\u06d8\u06e8\u06e0\u06db\u06e4\u06e2\u06d8\u06ec\u06dc\u06e6\u06db\u06d7\u06dc\u06e8\u06e7\u06db\u06e6\u06e7\u06d7\u06ec\u06e6\u06d8\u06e7\u06e6\u06d9\u06e2\u06e6\u06e5\u06dc\u06e8\u06d9\u06da\u06ec\u06d8\u06e2\u06df\u06e2\u06e4\u06d6\u06e5\u06eb\u06db\u06df\u06d7\u06db\u06d8\u06d9\u06d8";
        int lastColor = 0;
        int derivedColor = 0;
        StringBuilder builder = null;
        int firstColor = 0;
        GradientDrawable drawable = null;
        int newColor = 0;


        while (true) {
            // On each pass the current state string is hashed and XORed with fixed constants to
            // pick a case. Each case does one step, assigns the next state and continues. The loop
            // ends only at the case that returns.
            switch (state.hashCode() ^ 0x227 ^ 0x2b8 ^ 0x157 ^ 0xe679efd8) {
                // A relay state that does no work and only moves to another state.
                case -1806900581:
                    state = "\u06e4\u06d6\u06e7\u06d7\u06eb\u06d8\u06e6\u06ec\u06d7\u06e0\u06d9\u06d9\u06e2\u06e6\u06e2\u06e8\u06e2\u06e6\u06e4\u06e8\u06e5\u06e7\u06d7\u06e8\u06e0\u06dc\u06d6\u06eb\u06dc\u06df\u06d6\u06e2\u06d8\u06d6\u06e5\u06e6";
                    continue;
                case -553007042:
                    // Creates the value background from newColor. Each corner gets an x and y
                    // radius pair: 0 on the two left corners and 14 on the two right corners, so
                    // the value side is rounded only on its outer edge.
                    drawable = DrawableUtil.createStrokedBackground(2, new float[]{
                            0, 0,    // LU
                            14, 14,    // RU
                            14, 14,    // RD
                            0, 0     // LD
                    }, newColor);

                    state = "\u06e5\u06df\u06d9\u06d9\u06d7\u06e5\u06e2\u06e7\u06e8\u06e0\u06ec\u06da\u06e0\u06e6\u06e2\u06da\u06dc\u06ec\u06db\u06e1\u06da\u06e4\u06d8\u06da\u06e7\u06df\u06d9\u06e0\u06da\u06d7\u06dc\u06e5\u06df";
                    continue;
                case -501435999:
                    // Accepts forms such as "#FF5722" or "#80FF5722". The six-digit form gets full
                    // alpha, so "#FF5722" becomes 0xFFFF5722. Unparseable text throws
                    // IllegalArgumentException and ends update with the views possibly
                    // half-updated.
                    newColor = Color.parseColor(endHex);
                    state = "\u06e4\u06e4\u06e2\u06e7\u06e1\u06da\u06e2\u06e2\u06e0\u06e0\u06e7\u06eb\u06df\u06dc\u06e8\u06dc\u06e4\u06e6\u06e5\u06df\u06ec\u06e2\u06e5\u06e5\u06d6\u06e4\u06e6\u06da\u06da\u06e0\u06db\u06e8\u06e1\u06db\u06eb\u06e8\u06eb\u06e5\u06e1\u06e7\u06db\u06e5\u06e5\u06e5\u06e4\u06e1\u06e1\u06e7\u06e6\u06e4\u06d7\u06d9\u06df\u06d7\u06eb\u06ec\u06dc\u06eb\u06d6\u06e5";
                    continue;
                case -408502773:
                    // Installs the rebuilt background. valueView must already exist from
                    // buildLayout.
                    valueView.setBackground(drawable);
                    state = "\u06eb\u06e1\u06e7\u06dc\u06e4\u06e6\u06d7\u06df\u06df\u06e5\u06df\u06d6\u06d7\u06e4\u06d9\u06ec\u06d6\u06e8\u06d8\u06e7\u06e5\u06e2\u06da\u06e5\u06e5\u06e7\u06d7\u06df\u06e2\u06e0\u06e6\u06dc\u06e6\u06e5\u06e4\u06d8\u06d6\u06d9\u06d6\u06e8\u06dc\u06e6\u06d9\u06d9\u06e2\u06d7\u06da\u06e8\u06dc\u06d6\u06ec\u06dc\u06db\u06dc\u06dc\u06e2";
                    continue;
                case -406942950:
                    // Uses endColor for the first slot and the last two slots, and the built color
                    // for the second slot. firstColor, lastColor and derivedColor all start at 0,
                    // so the cases that assign them must run before this one for the intended
                    // colors to appear.
                    drawable.setColor(DrawableUtil.createColorStateList(firstColor, derivedColor, lastColor, lastColor));
                    state = "\u06e6\u06d7\u06dc\u06e4\u06e2\u06db\u06df\u06ec\u06e8\u06d9\u06e6\u06eb\u06e0\u06d6\u06d8\u06e2\u06e6\u06e5\u06db\u06d7\u06df\u06ec\u06d8\u06eb\u06e1\u06e7\u06d9\u06e5\u06d6\u06d9\u06e5\u06d8\u06d6\u06d9";
                    continue;
                case -238301691:
                    // Stores the new color in the field, so later reads of endColor in this view
                    // see the updated value.
                    endColor = newColor;
                    state = "\u06da\u06d8\u06ec\u06d6\u06e5\u06e6\u06eb\u06da\u06dc\u06d8\u06e1\u06e6\u06e0\u06e2\u06e8\u06d7\u06e0\u06d8\u06dc\u06df\u06dc\u06df\u06e1\u06e5\u06da\u06d6\u06e6\u06ec\u06e1\u06db\u06d9\u06e2\u06da\u06ec\u06e2\u06e2\u06e8\u06ec\u06e0\u06e7";
                    continue;
                case -38886582:
                    // Shows the value parameter. The value field is left unchanged.
                    valueView.setText(value);
                    state = "\u06eb\u06db\u06e0\u06e5\u06e8\u06db\u06ec\u06eb\u06e4\u06e7\u06d6\u06d6\u06ec\u06e4\u06e0\u06e5\u06e6\u06e7\u06e6\u06dc\u06e4\u06ec\u06eb\u06da\u06da\u06db\u06df\u06e7\u06e4\u06d8\u06dc\u06e0\u06d6\u06e5\u06d7\u06da\u06e5\u06e2\u06db\u06db\u06db\u06eb\u06d8\u06da\u06da\u06d7\u06d9\u06e1\u06d8\u06e5\u06da";
                    continue;
                case 126160004:
                    // Shows the title parameter. The title field is left unchanged.
                    titleView.setText(title);
                    state = "\u06eb\u06e7\u06eb\u06d8\u06e6\u06d7\u06ec\u06d9\u06d8\u06e2\u06d9\u06eb\u06db\u06e8\u06e1\u06e5\u06e0\u06d6\u06d7\u06e5\u06eb\u06db\u06e5\u06d6\u06df\u06d6\u06e8\u06eb\u06d7\u06d8\u06e2\u06e8";
                    continue;
                case 192581074:
                    state = "\u06e7\u06e1\u06df\u06df\u06eb\u06e1\u06ec\u06df\u06df\u06e4\u06d7\u06d8\u06e0\u06d7\u06e4\u06e5\u06e0\u06e8\u06ec\u06e4\u06d6\u06d9\u06e5\u06ec\u06db\u06e7\u06e8\u06e6\u06e8\u06d9\u06e7\u06e0\u06ec\u06e0\u06e2\u06e2\u06d6\u06e4\u06d6\u06ec\u06d8\u06d9\u06d9\u06e5\u06e0\u06e1\u06eb\u06e2";
                    continue;
                case 501537324:
                    state = "\u06d7\u06d7\u06df\u06e5\u06e8\u06e8\u06e0\u06dc\u06e1\u06e5\u06e7\u06e1\u06db\u06e1\u06eb\u06e4\u06e8\u06e8\u06e2\u06db\u06df\u06df\u06d8\u06e6\u06dc\u06e7\u06e7\u06e5\u06da\u06eb\u06d9\u06d9\u06ec\u06d6\u06e1\u06e8\u06d7\u06e8";
                    continue;
                case 526047085:
                    // Parses the joined text in builder. builder is null until the case that
                    // creates it has run. Text that is not a valid color throws
                    // IllegalArgumentException.
                    derivedColor = Color.parseColor(builder.toString());
                    state = "\u06db\u06df\u06e8\u06db\u06d9\u06d6\u06dc\u06d6\u06e6\u06eb\u06e5\u06d7\u06ec\u06d9\u06dc\u06e4\u06dc\u06d8\u06d8\u06db\u06da\u06e5\u06d9\u06eb\u06d7\u06d7\u06d7\u06d9\u06d7\u06e6\u06ec\u06e8\u06da\u06d7\u06ec\u06d7\u06e1\u06db\u06d8\u06df\u06eb\u06dc\u06ec\u06eb\u06d6\u06e6\u06da\u06e5\u06ec\u06d8\u06d6\u06e8\u06ec\u06d9\u06e4\u06d7\u06e1\u06e1";
                    continue;
                case 594464535:
                    // Copies the just-updated field value into the first slot of the color list.
                    firstColor = endColor;
                    state = "\u06e1\u06ec\u06e0\u06dc\u06e5\u06e4\u06df\u06e2\u06e1\u06e4\u06d8\u06e2\u06d6\u06e7\u06e7\u06da\u06d8\u06ec\u06e0\u06e1\u06d9\u06d6\u06e6\u06e6\u06d8\u06e6\u06e8\u06dc\u06db\u06e5\u06df\u06da";
                    continue;
                case 735249792:
                    // Adds a decrypted piece to the color text. Its position relative to the
                    // endHex part depends on which append case runs first.
                    builder.append(StringDecryptor.decrypt(""));
                    state = "\u06e6\u06ec\u06e1\u06e0\u06db\u06ec\u06df\u06d6\u06e2\u06da\u06e7\u06e2\u06e0\u06e5\u06db\u06e0\u06da\u06d6\u06e5\u06e4\u06d7\u06d6\u06db\u06e7\u06e6\u06eb\u06e7\u06d7\u06eb\u06eb\u06dc\u06e2\u06dc\u06d8\u06df\u06db\u06df\u06e4\u06e0\u06ec\u06e6\u06e8\u06dc\u06e7";
                    continue;
                case 1065122799:
                    // The only exit from the loop.
                    return;
                case 1239644370:
                    state = "\u06e4\u06e8\u06e5\u06eb\u06df\u06d9\u06db\u06df\u06d8\u06ec\u06d6\u06e4\u06df\u06e2\u06e4\u06e4\u06d7\u06e6\u06ec\u06d6\u06e7\u06df\u06e6\u06e1\u06df\u06eb\u06ec\u06da\u06df\u06dc\u06e1\u06e8\u06da\u06e0\u06e0";
                    continue;
                case 1303122899:
                    state = "\u06e2\u06e8\u06e2\u06e5\u06ec\u06db\u06d8\u06df\u06eb\u06d9\u06eb\u06e0\u06d8\u06db\u06eb\u06e1\u06e0\u06da\u06dc\u06e1\u06e1\u06d7\u06d9\u06e5\u06e1\u06dc\u06d9\u06e2\u06e2\u06e7\u06db\u06d8\u06e8\u06da\u06dc\u06ec\u06d9\u06ec\u06d6\u06dc\u06d9\u06eb\u06df\u06d9\u06df\u06da\u06d7\u06d9\u06df\u06ec\u06e2\u06e5\u06e6\u06e8\u06d6\u06da\u06db\u06e5\u06eb\u06d9";
                    continue;
                case 1481325923:
                    // A fresh builder on each call keeps text from earlier updates out of the
                    // parsed color.
                    builder = new StringBuilder();
                    state = "\u06d8\u06ec\u06d6\u06eb\u06dc\u06e7\u06e8\u06e8\u06da\u06d6\u06e2\u06e4\u06ec\u06d8\u06e2\u06d9\u06e6\u06d7\u06da\u06df\u06e6\u06df\u06d8\u06ec\u06e1\u06db\u06e1\u06d6\u06e2\u06e7\u06e4\u06e8\u06e0";
                    continue;
                case 1677105925:
                    // The last two slots of the color list both use this value.
                    lastColor = endColor;
                    state = "\u06ec\u06e8\u06e5\u06e4\u06e1\u06d9\u06e4\u06e5\u06d6\u06ec\u06d7\u06da\u06df\u06d8\u06db\u06e6\u06d6\u06eb\u06d9\u06e6\u06e7\u06d7\u06d7\u06e8\u06e1\u06d8\u06e7\u06e2\u06d6\u06e7\u06e2\u06df\u06d8\u06e1\u06e6\u06df\u06e6\u06d9\u06d8\u06ec\u06e0\u06da\u06e1";
                    continue;
                case 2004901169:
                    // Drops the first character, so "#FF5722" contributes "FF5722". An empty
                    // endHex throws StringIndexOutOfBoundsException.
                    builder.append(endHex.substring(1));
                    state = "\u06e8\u06db\u06d8\u06dc\u06e4\u06d7\u06e5\u06da\u06d6\u06d8\u06d6\u06da\u06e6\u06d6\u06e0\u06dc\u06e2\u06e0\u06db\u06e2\u06e2\u06e4\u06e2\u06e8\u06e7\u06e4\u06dc\u06e2\u06e6\u06df\u06d8\u06d9\u06e2\u06e4\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }


    /**
     * The field assignments must come before buildLayout, because buildLayout reads startColor,
     * endColor and endHex. Either hex string that parseColor rejects throws before any view is
     * built.
     */
    public TagView(Context context, String title, String value, String startHex, String endHex) {
        super(context);
        this.context = context;
        this.title = title;
        this.value = value;
        this.startColor = Color.parseColor(startHex);
        this.endColor = Color.parseColor(endHex);
        this.endHex = endHex;
        buildLayout();
    }

    /**
     * Sets up this layout, creates the title and value TextViews, gives each its text, padding,
     * white text color, click handling and a background, then adds them as children. The title
     * background is colored from startColor with fixed decrypted colors. The value background is
     * colored from endColor and from a color built from the endHex field.
     */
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
        // Starting state. As in update, every assigned state string must hash to a case value, or
        // the loop keeps hitting default.
        String x = "\u06df\u06d7\u06e5\u06df\u06e8\u06e0\u06e1\u06df\u06d7\u06db\u06df\u06dc\u06dc\u06e7\u06e2\u06e8\u06d8\u06e8\u06d9\u06e1\u06d6\u06e7\u06e5\u06ec\u06da\u06d8\u06d8\u06e6\u06dc\u06ec\u06d7\u06e5\u06dc\u06dc\u06db\u06eb\u06d6\u06d8\u06e6\u06ec\u06d8\u06da\u06d8\u06db\u06e6\u06dc\u06eb\u06e6\u06e0\u06d8\u06d9";


        while (true) {
            // The same dispatch as in update, with different XOR constants. Each case performs one
            // layout step and names the next state.
            switch (x.hashCode() ^ 0x2f5 ^ 0x94 ^ 0xd7 ^ 0x5115bd73) {
                case -1809772206:
                    // The same LayoutParams object is given to both children. A later change to it
                    // affects both views.
                    valueView.setLayoutParams(params);
                    x = "\u06db\u06e7\u06e8\u06e0\u06da\u06e4\u06e2\u06e8\u06dc\u06e0\u06dc\u06e0\u06dc\u06d8\u06e4\u06e8\u06d7\u06dc\u06eb\u06db\u06d8\u06e1\u06db\u06e1\u06ec\u06e5\u06d8\u06e6\u06eb\u06dc\u06e6\u06d8\u06e2\u06dc\u06e5\u06eb\u06e8";
                    continue;
                case -1794271153:
                    // Publishes the new value view to the field that update relies on.
                    valueView = newValueView;
                    x = "\u06da\u06e7\u06e0\u06d8\u06df\u06d9\u06da\u06db\u06d8\u06da\u06d8\u06ec\u06df\u06e1\u06ec\u06eb\u06d8\u06e1\u06e2\u06e0\u06d8\u06dc\u06e6\u06e2\u06e1\u06d8\u06e4\u06e4\u06d8\u06e5\u06e0\u06df\u06da\u06e7\u06df\u06db\u06d6\u06d9\u06e2\u06e1\u06e8\u06df\u06e8\u06d9\u06eb";
                    continue;
                case -1777151250:
                    // The value side uses endColor.
                    rightColor = endColor;
                    x = "\u06e0\u06d7\u06d6\u06e0\u06e8\u06eb\u06db\u06d7\u06e6\u06e4\u06df\u06da\u06d9\u06d8\u06e5\u06e6\u06d7\u06df\u06e6\u06e0\u06e2\u06d7\u06e8\u06e1\u06e5\u06e1\u06ec\u06d9\u06db\u06e2\u06d8\u06df\u06db\u06e6\u06e1\u06e0\u06ec\u06eb\u06da\u06e7\u06d7\u06d6\u06df\u06dc\u06d9\u06ec";
                    continue;
                case -1708549211:
                    // The title side uses startColor.
                    leftColor = startColor;
                    x = "\u06ec\u06e6\u06d6\u06d7\u06d9\u06d7\u06db\u06e5\u06da\u06e6\u06eb\u06ec\u06e6\u06e6\u06d7\u06e6\u06e2\u06e6\u06db\u06d8\u06d6\u06e4\u06e7\u06e1\u06df\u06e4\u06e2\u06dc\u06eb\u06e0\u06e0\u06e4\u06e7\u06e4\u06eb\u06da\u06e7\u06d9\u06dc\u06d6\u06e0\u06d6\u06e6\u06e4\u06e6\u06e4\u06d8\u06e1\u06e5\u06e5\u06ec\u06e0\u06d7\u06dc\u06e4\u06df\u06ec\u06e5\u06e4\u06e7";
                    continue;
                case -1620299379:
                    // A horizontal LinearLayout places children from left to right in the order
                    // they are added.
                    addView(titleView);
                    x = "\u06dc\u06db\u06da\u06dc\u06e8\u06df\u06e8\u06e2\u06e8\u06e4\u06db\u06ec\u06e7\u06ec\u06e2\u06e5\u06e2\u06d7\u06e6\u06da\u06eb\u06d8\u06ec\u06d6\u06d7\u06e8\u06da\u06dc\u06eb\u06e0\u06db\u06e0\u06d9\u06dc\u06d9\u06ec\u06e6\u06d9";
                    continue;
                case -1531035974:
                    x = "\u06d6\u06e8\u06d7\u06ec\u06d9\u06d8\u06e6\u06d6\u06e6\u06e7\u06da\u06e4\u06d7\u06e6\u06db\u06db\u06df\u06df\u06e1\u06d8\u06e2\u06e6\u06d9\u06ec\u06df\u06e1\u06e2\u06e4\u06e5\u06d6\u06eb\u06eb\u06e4\u06ec";
                    continue;
                case -1414087458:
                    // Only the left edge gets padding: 10dp, which is 26px at density 2.625.
                    setPadding(dpToPx(10), 0, 0, 0);
                    x = "\u06d8\u06df\u06e6\u06df\u06e5\u06d8\u06da\u06e1\u06e7\u06d6\u06ec\u06da\u06e5\u06e7\u06dc\u06e0\u06e6\u06d9\u06e2\u06e8\u06df\u06d6\u06d9\u06d9\u06db\u06da\u06e2\u06eb\u06e0\u06e1\u06db\u06e5\u06e8\u06e7\u06e2\u06eb\u06eb\u06eb\u06df\u06db\u06e2\u06d9\u06e0\u06eb\u06dc\u06ec\u06d6\u06d7\u06ec\u06ec\u06e0\u06ec";
                    continue;
                case -1366220440:
                    // A clickable view enters the pressed state when touched, which a state-based
                    // background color can reflect.
                    valueView.setClickable(true);
                    x = "\u06e6\u06e8\u06d9\u06d7\u06df\u06e8\u06e6\u06e1\u06e2\u06d7\u06e8\u06ec\u06e1\u06e2\u06ec\u06d9\u06df\u06e5\u06e8\u06e2\u06dc\u06db\u06d6\u06d6\u06e2\u06ec\u06e7\u06d8\u06d9\u06da\u06e2\u06e5\u06da\u06db\u06d8\u06d9";
                    continue;
                case -1274228773:
                    // As for the value view, this lets touches put the title view into the pressed
                    // state.
                    titleView.setClickable(true);
                    x = "\u06d7\u06ec\u06e2\u06d8\u06d9\u06db\u06dc\u06e2\u06ec\u06dc\u06e8\u06dc\u06df\u06df\u06d7\u06e0\u06db\u06e8\u06e6\u06dc\u06e1\u06d8\u06df\u06d6\u06db\u06d6\u06e1\u06d9\u06e6\u06d6\u06e0\u06e0\u06e5\u06e7\u06e6\u06da\u06d6\u06eb\u06da\u06eb\u06e7\u06d9\u06e2";
                    continue;
                case -1220505287:
                    // The value background's fill comes from endColor and the built color. Those
                    // locals must be assigned before this step, since they start at 0.
                    drawable2.setColor(DrawableUtil.createColorStateList(firstColor, derivedColor, lastColor, lastColor));
                    x = "\u06e6\u06e1\u06d9\u06e5\u06da\u06e2\u06d6\u06ec\u06e0\u06e8\u06e1\u06df\u06d6\u06db\u06d6\u06d8\u06e5\u06e6\u06dc\u06ec\u06e0\u06e4\u06e5\u06d9\u06e6\u06e1\u06db\u06d9\u06ec\u06e1\u06e5\u06e2\u06e4\u06e1\u06dc\u06e6\u06e6\u06e8\u06ec\u06eb\u06df\u06d9\u06d9\u06e8\u06e4\u06e5\u06e0\u06dc\u06e7";
                    continue;
                case -1050066312:
                    // White text on both views regardless of the background colors.
                    valueView.setTextColor(Color.WHITE);
                    x = "\u06d7\u06e8\u06eb\u06d6\u06d9\u06d8\u06e1\u06e2\u06ec\u06ec\u06e5\u06e1\u06e8\u06e5\u06e4\u06d7\u06db\u06e6\u06eb\u06db\u06d6\u06e6\u06df\u06eb\u06e2\u06d6\u06d6\u06eb\u06e0\u06e5\u06d7\u06df\u06da\u06df\u06da\u06e4\u06da\u06e8\u06e4\u06eb\u06e5\u06d9";
                    continue;
                case -955501120:
                    // Mirrors the drawable built in update: square left corners and radius 14
                    // right corners, colored from endColor.
                    drawable2 = DrawableUtil.createStrokedBackground(2, new float[]{
                            0, 0,    // LU
                            14, 14,    // RU
                            14, 14,    // RD
                            0, 0     // LD
                    }, rightColor);

                    x = "\u06ec\u06dc\u06e5\u06e1\u06e0\u06e2\u06d7\u06e6\u06db\u06e0\u06db\u06e0\u06e8\u06e4\u06e0\u06e5\u06e1\u06eb\u06da\u06d7\u06d7\u06d7\u06e4\u06e8\u06e8\u06eb\u06df\u06df\u06eb\u06eb\u06eb\u06e6\u06e1\u06d6\u06e0\u06e2\u06e5\u06dc\u06df\u06e0\u06d6\u06e7\u06e5\u06df\u06e4\u06e4\u06ec\u06e1\u06d7\u06d7\u06e7\u06df\u06da\u06d8\u06e0\u06df";
                    continue;
                case -924168122:
                    // The title background is the mirror image of the value background: radius 14
                    // on the left corners and 0 on the right corners.
                    drawable = DrawableUtil.createStrokedBackground(2, new float[]{
                            14, 14,  // LU
                            0, 0,  // RU
                            0, 0,  // RD
                            14, 14 // LD
                    }, leftColor);

                    x = "\u06ec\u06e7\u06e1\u06e6\u06df\u06e4\u06d9\u06e2\u06eb\u06e0\u06e0\u06eb\u06df\u06df\u06d9\u06e2\u06e1\u06d6\u06db\u06da\u06d9\u06db\u06eb\u06e2\u06df\u06d9\u06df\u06e1\u06da\u06d6\u06e4\u06df\u06e1\u06db\u06e6\u06eb\u06df\u06e6\u06da\u06e2\u06e5\u06e5\u06e2\u06d6\u06ec\u06e7";
                    continue;
                case -854301160:
                    // Text is set on the local view before it is stored in titleView.
                    newTitleView.setText(title);
                    x = "\u06e0\u06e8\u06e2\u06e4\u06db\u06eb\u06e6\u06e7\u06d9\u06eb\u06d8\u06e8\u06d7\u06eb\u06e2\u06d7\u06d8\u06e1\u06d7\u06e6\u06e4\u06e2\u06e4\u06dc\u06e8\u06e1\u06ec\u06d8\u06df\u06ec\u06dc\u06e1\u06e1\u06df\u06d7\u06da\u06d7\u06d7\u06e0\u06da\u06d8\u06eb\u06e1\u06e5\u06dc\u06d9\u06e4\u06e7\u06d7\u06d8\u06d9\u06da";
                    continue;
                case -838193864:
                    // Parsed the same way as in update, but from the endHex field rather than a
                    // parameter.
                    derivedColor = Color.parseColor(builder.toString());
                    x = "\u06e2\u06e0\u06e4\u06e0\u06da\u06d7\u06e4\u06e4\u06da\u06d9\u06ec\u06d7\u06dc\u06e7\u06d9\u06d7\u06ec\u06e1\u06d9\u06e5\u06e7\u06e5\u06ec\u06e1\u06e0\u06ec\u06e2\u06d6\u06dc\u06e0\u06d8\u06d6\u06e8\u06e8\u06e4\u06e8\u06df\u06d6\u06db\u06e6\u06e1\u06e0\u06ec\u06e2\u06e7\u06d7\u06eb\u06e0\u06e4\u06d8\u06e2\u06eb";
                    continue;
                case -752208246:
                    // Reads the field. A field value of "#3F51B5" contributes "3F51B5".
                    builder.append(endHex.substring(1));
                    x = "\u06df\u06dc\u06e8\u06da\u06e0\u06db\u06d9\u06e8\u06df\u06e1\u06d9\u06d8\u06e6\u06d8\u06d7\u06db\u06dc\u06da\u06db\u06db\u06eb\u06df\u06d8\u06e8\u06e7\u06e0\u06e7\u06db\u06e0\u06d9\u06da\u06e7\u06e0\u06df\u06d8\u06e4\u06e5\u06e1\u06e1\u06dc\u06e4";
                    continue;
                case -552361179:
                    return;
                case -546889790:
                    // Requires that drawable and titleView have both been assigned by earlier
                    // states.
                    titleView.setBackground(drawable);
                    x = "\u06e7\u06e1\u06db\u06ec\u06e7\u06e1\u06e5\u06da\u06dc\u06e6\u06d7\u06dc\u06d8\u06d7\u06e4\u06e0\u06d6\u06e2\u06ec\u06eb\u06e6\u06e8\u06df\u06e5\u06d7\u06d7\u06e4\u06d6\u06e6\u06d6\u06e8\u06d7";
                    continue;
                case -542966106:
                    // Children are 24dp tall inside a 28dp row. At density 3 that is 72px inside
                    // 84px.
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, dpToPx(24));
                    x = "\u06d7\u06e2\u06e0\u06e7\u06e2\u06e1\u06ec\u06e8\u06e8\u06d9\u06e4\u06e5\u06d6\u06d6\u06dc\u06d9\u06e1\u06e2\u06e0\u06d7\u06e0\u06e7\u06df\u06eb\u06e7\u06eb\u06e1\u06d9\u06e7\u06dc\u06dc\u06ec\u06e4\u06e0\u06e7\u06db\u06e6\u06ec";
                    continue;
                case -294354455:
                    // A fresh builder for this call's color text.
                    builder = new StringBuilder();
                    x = "\u06e0\u06e8\u06d7\u06d9\u06d7\u06d6\u06e7\u06da\u06d9\u06e7\u06da\u06db\u06dc\u06eb\u06e0\u06e4\u06da\u06e5\u06e6\u06d9\u06da\u06e8\u06df\u06eb\u06d6\u06e1\u06e4\u06e1\u06d6\u06e2\u06e0\u06e0\u06e8\u06e1\u06e1\u06df\u06e4\u06e2\u06e6\u06db\u06d7\u06d8\u06d7\u06e2\u06e8\u06e5\u06dc\u06e0\u06e1\u06e5\u06e6\u06ec\u06d6\u06e2\u06e0\u06ec\u06e7\u06ec\u06e4\u06d6";
                    continue;
                case -197786295:
                    titleView.setTextColor(Color.WHITE);
                    x = "\u06da\u06e7\u06e0\u06d7\u06e4\u06d9\u06df\u06e8\u06d9\u06e2\u06d7\u06e5\u06e0\u06ec\u06d8\u06e8\u06e5\u06e4\u06e7\u06db\u06e5\u06dc\u06eb\u06e7\u06d9\u06e4\u06d8\u06d6\u06e8\u06da\u06e1\u06e6\u06d9\u06e6\u06df\u06e8\u06e8\u06ec\u06d8\u06d9\u06e7\u06d7\u06e8\u06e5\u06e1";
                    continue;
                case -142287397:
                    // 10dp horizontal and 2dp vertical padding. At density 3 that is 30px and 6px.
                    valueView.setPadding(dpToPx(10), dpToPx(2), dpToPx(10), dpToPx(2));
                    x = "\u06e8\u06d6\u06eb\u06e7\u06e0\u06e7\u06df\u06db\u06e2\u06d7\u06df\u06e0\u06d7\u06e0\u06e8\u06e0\u06db\u06e0\u06d8\u06d9\u06eb\u06d7\u06e0\u06e6\u06d7\u06e2\u06ec\u06e7\u06d7\u06ec\u06e5\u06d6\u06d6\u06ec\u06db\u06e1\u06e0\u06e1\u06d9\u06e0\u06d7\u06eb\u06e2\u06e4\u06d9\u06dc\u06e6\u06e0\u06e7\u06d7\u06e2\u06e5\u06e7\u06da\u06e0\u06e5\u06e7";
                    continue;
                case -97586593:
                    // Adds the decrypted piece of the color text.
                    builder.append(StringDecryptor.decrypt(""));
                    x = "\u06e7\u06d7\u06e1\u06d7\u06e6\u06e4\u06df\u06dc\u06df\u06e0\u06df\u06ec\u06e1\u06e0\u06e6\u06e2\u06eb\u06ec\u06e4\u06da\u06ec\u06e1\u06d6\u06eb\u06e7\u06e6\u06e5\u06e6\u06db\u06e8\u06dc\u06ec\u06db\u06d9\u06df\u06da\u06d8\u06d6\u06ec\u06eb\u06eb\u06e4\u06eb\u06e6\u06e5\u06ec\u06eb\u06d7\u06e8\u06df\u06d9\u06dc\u06d6\u06d8\u06df\u06d6\u06e7";
                    continue;
                case -67162647:
                    // Adds the value view to this layout.
                    addView(valueView);
                    x = "\u06e5\u06e7\u06dc\u06e5\u06e6\u06d8\u06e1\u06d9\u06e4\u06e6\u06e5\u06db\u06e2\u06e4\u06dc\u06e4\u06e5\u06e1\u06ec\u06e8\u06d8\u06ec\u06e2\u06d7\u06d6\u06d9\u06d6\u06d9\u06eb\u06e4\u06e0\u06e1\u06e1\u06df\u06eb\u06d9\u06e4";
                    continue;
                case 375001624:
                    // Uses the stored context to create the value view.
                    newValueView = new TextView(context);
                    x = "\u06e5\u06d9\u06e0\u06dc\u06e4\u06e8\u06e4\u06d9\u06e4\u06e2\u06d7\u06dc\u06e2\u06e7\u06eb\u06d9\u06eb\u06e8\u06da\u06df\u06e5\u06d8\u06e5\u06d7\u06d8\u06db\u06eb\u06e6\u06d6\u06d8\u06e6\u06da\u06db\u06ec\u06d8\u06da\u06e2\u06d8\u06e7\u06e1\u06eb\u06e2\u06e2\u06e2\u06eb\u06e1\u06e2\u06e1\u06e2\u06e0\u06d7\u06db\u06e4\u06e7\u06e5";
                    continue;
                case 425051640:
                    // The last two slots of the value color list use endColor.
                    lastColor = endColor;
                    x = "\u06df\u06e4\u06e8\u06d6\u06e2\u06da\u06d6\u06eb\u06d7\u06e4\u06db\u06e7\u06e4\u06e2\u06e8\u06db\u06e8\u06e7\u06d6\u06e2\u06e5\u06ec\u06dc\u06d9\u06e8\u06eb\u06db\u06e7\u06d6\u06d9\u06e4\u06e1\u06d9\u06e4\u06e7\u06e2\u06ec\u06e5\u06e2\u06ec\u06e6\u06e5\u06e7\u06e2\u06ec\u06e0\u06e5\u06e2";
                    continue;
                case 558692018:
                    newValueView.setText(value);
                    x = "\u06da\u06e2\u06dc\u06dc\u06d9\u06e5\u06df\u06d7\u06df\u06e2\u06d7\u06d8\u06da\u06e7\u06d8\u06d9\u06e1\u06db\u06e0\u06e4\u06dc\u06d8\u06da\u06e6\u06d6\u06d8\u06e8\u06dc\u06e4\u06df\u06df\u06e2\u06e7\u06d7\u06e4\u06d9\u06e8\u06e5\u06ec\u06d7\u06e1\u06d8\u06e6";
                    continue;
                case 676727952:
                    // The first slot of the value color list also uses endColor.
                    firstColor = endColor;
                    x = "\u06eb\u06e2\u06eb\u06e0\u06d8\u06dc\u06d8\u06d7\u06e7\u06e5\u06e4\u06df\u06e4\u06e7\u06e8\u06db\u06e7\u06dc\u06d8\u06da\u06e1\u06ec\u06d8\u06db\u06d8\u06dc\u06da\u06d8\u06df\u06e8\u06e0\u06e0\u06e8\u06e5\u06e5\u06eb\u06e1\u06ec\u06d8\u06d9\u06d7\u06d8\u06e6\u06e8\u06e1\u06dc\u06d7\u06dc\u06dc\u06d7\u06ec\u06e4\u06e7\u06e0";
                    continue;
                case 808545024:
                    // Shares the 24dp params object with the value view.
                    titleView.setLayoutParams(params);
                    x = "\u06e5\u06dc\u06da\u06d9\u06e6\u06d7\u06d9\u06d9\u06e4\u06df\u06e7\u06df\u06d8\u06e0\u06db\u06db\u06dc\u06e1\u06d7\u06d6\u06d9\u06e4\u06e1\u06ec\u06d6\u06d6\u06e1\u06e4\u06e7\u06da\u06e4\u06df\u06e2\u06e5\u06db\u06ec\u06df\u06e1\u06eb\u06d8\u06d8\u06e8\u06dc\u06e5\u06da\u06e1\u06d8\u06ec\u06e6\u06dc\u06e5\u06e1\u06eb\u06d8\u06eb\u06e2\u06ec\u06d8\u06d7";
                    continue;
                case 879579276:
                    // Sets this view's own size. A parent that adds the view with its own params
                    // may replace these.
                    setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dpToPx(28)));
                    x = "\u06d7\u06d7\u06da\u06e0\u06e6\u06eb\u06d7\u06db\u06e2\u06d7\u06d9\u06e4\u06da\u06d8\u06d7\u06ec\u06e1\u06e6\u06ec\u06dc\u06d7\u06eb\u06e4\u06ec\u06e2\u06db\u06dc\u06e1\u06df\u06db\u06e6\u06d7\u06dc\u06e0\u06e7\u06e0";
                    continue;
                case 948717438:
                    // Orientation must be horizontal for the title and value to sit side by side.
                    setOrientation(HORIZONTAL);
                    x = "\u06ec\u06e8\u06df\u06e4\u06e6\u06e5\u06e8\u06e4\u06db\u06db\u06db\u06e4\u06eb\u06e2\u06eb\u06e0\u06df\u06e0\u06df\u06d6\u06e2\u06e4\u06e0\u06e8\u06da\u06d8\u06d6\u06e4\u06e0\u06df\u06e1\u06ec";
                    continue;
                case 1440127380:
                    x = "\u06d7\u06e7\u06d7\u06e2\u06dc\u06dc\u06e6\u06e2\u06e6\u06df\u06d9\u06ec\u06df\u06db\u06e4\u06d9\u06d9\u06e8\u06e6\u06d9\u06e5\u06da\u06da\u06e4\u06e2\u06da\u06d7\u06e1\u06d7\u06dc\u06db\u06e5\u06e5\u06e0\u06db\u06da\u06e2\u06ec\u06d6\u06da\u06d7\u06d8\u06e4\u06ec\u06e7\u06dc";
                    // Assigning x before this call changes nothing, because x is only read on the
                    // next pass.
                    titleView.setPadding(dpToPx(10), dpToPx(2), dpToPx(10), dpToPx(2));
                    continue;
                case 1585720347:
                    newTitleView = new TextView(context);
                    x = "\u06df\u06dc\u06e4\u06e7\u06dc\u06e7\u06da\u06eb\u06d8\u06e4\u06da\u06db\u06db\u06e0\u06da\u06d6\u06d9\u06e8\u06e2\u06e1\u06d7\u06dc\u06e2\u06e6\u06eb\u06e6\u06e8\u06d6\u06d8\u06eb\u06ec\u06db\u06dc\u06dc\u06df\u06da\u06df\u06e0\u06e0\u06da\u06ec\u06df\u06e6\u06e8\u06ec\u06d9\u06d7\u06da\u06e6\u06e7\u06ec\u06d8\u06d9\u06e2";
                    continue;
                case 1686288913:
                    // The title background's four state colors all come from decrypted strings,
                    // not from startColor. Each parseColor call throws on unparseable text.
                    drawable.setColor(DrawableUtil.createColorStateList(Color.parseColor(StringDecryptor.decrypt("")), Color.parseColor(StringDecryptor.decrypt("")), Color.parseColor(StringDecryptor.decrypt("")), Color.parseColor(StringDecryptor.decrypt(""))));
                    x = "\u06eb\u06e0\u06e0\u06e8\u06e0\u06e8\u06e7\u06dc\u06e5\u06e7\u06dc\u06d6\u06e1\u06e0\u06eb\u06e2\u06e2\u06d7\u06d7\u06e1\u06e6\u06df\u06d7\u06d8\u06d9\u06e5\u06e6\u06df\u06e1\u06e7\u06eb\u06d9\u06e7\u06e0\u06d6\u06e7\u06e8\u06d8\u06e4\u06e5\u06d6\u06ec\u06d8\u06d8\u06d6\u06e1\u06dc\u06eb\u06d9\u06ec\u06db\u06e6";
                    continue;
                case 1913506298:
                    // Publishes the title view to the field that update relies on.
                    titleView = newTitleView;
                    x = "\u06eb\u06d7\u06e8\u06dc\u06e2\u06e1\u06d7\u06dc\u06e5\u06e5\u06df\u06e6\u06d7\u06e6\u06dc\u06e1\u06e2\u06e4\u06e0\u06e7\u06dc\u06e1\u06d8\u06da\u06eb\u06d7\u06db\u06e5\u06da\u06d6\u06d7\u06d7\u06e7\u06da\u06db\u06e4\u06e2";
                    continue;
                case 2101407222:
                    // Requires that drawable2 and valueView are both already set.
                    valueView.setBackground(drawable2);
                    x = "\u06d7\u06e6\u06e7\u06e2\u06dc\u06d7\u06e4\u06ec\u06e0\u06d6\u06ec\u06e2\u06e7\u06e2\u06e8\u06df\u06d9\u06eb\u06e6\u06db\u06e7\u06e1\u06e1\u06db\u06dc\u06d9\u06e4\u06e4\u06e5\u06e2\u06d6\u06d7\u06e7\u06da\u06df\u06d6\u06d7\u06e8\u06e8\u06e7\u06e1\u06df\u06ec\u06df";
                    continue;
                default:
                    continue;
            }
        }


    }

    /**
     * Converts density-independent pixels to whole pixels. Adding 0.5 before the int cast rounds
     * non-negative results to the nearest value: 10dp at density 2.625 gives 26.25 + 0.5 = 26.75,
     * so 26. 24dp gives 63.5, so 63. Negative inputs are truncated toward zero instead: -1dp at
     * density 3 gives -2.5, so -2.
     */
    public int dpToPx(float dp) {
        String x = "\u06d9\u06df\u06e0\u06eb\u06e1\u06e4\u06dc\u06e1\u06d6\u06ec\u06ec\u06d7\u06ec\u06e0\u06e1\u06d9\u06df\u06db\u06e6\u06e8\u06df\u06d9\u06db\u06dc\u06e4\u06ec\u06d7\u06df\u06eb\u06e8\u06db\u06e5\u06db\u06e6";


        while (true) {
            // Two of the cases only relay to the next state. Only the case that computes the
            // result leaves the loop.
            switch (x.hashCode() ^ 0x1c5 ^ 0xd9 ^ 0x135 ^ 0x6d0566f6) {
                case -1265413122: {
                    x = "\u06e6\u06e5\u06da\u06db\u06d8\u06e5\u06e2\u06dc\u06ec\u06d6\u06ec\u06e7\u06df\u06ec\u06e7\u06e0\u06dc\u06e8\u06e0\u06e0\u06e0\u06e0\u06e8\u06d9\u06ec\u06e2\u06e7\u06d6\u06e4\u06d7\u06dc\u06e8\u06ec\u06e8\u06d9";
                    continue;
                }
                case 1980476821:
                    x = "\u06df\u06e8\u06e8\u06eb\u06d7\u06eb\u06d9\u06df\u06e4\u06ec\u06ec\u06df\u06da\u06d7\u06dc\u06dc\u06d6\u06da\u06d9\u06db\u06db\u06e5\u06e5\u06d6\u06d7\u06e7\u06df\u06d9\u06e2\u06eb\u06d7\u06d9\u06e6\u06e8\u06e7\u06da\u06d7\u06e0\u06e6\u06e4\u06e0\u06e5\u06d6\u06dc\u06e8\u06e1\u06d7\u06e4\u06e1\u06e6\u06d8";
                    continue;
                case -1138671123: {
                    // Reads the display density through the view's context on each call. No value
                    // is cached.
                    return (int) ((dp * getContext().getResources().getDisplayMetrics().density) + 0.5f);
                }
                default:
                    continue;
            }
        }

    }


    /**
     * Uses no instance state. A result comes either from the array at a random index or from
     * StringDecryptor.decrypt. Nested loops test keyArray for null and then for zero length, and
     * send control to different outer states for each outcome.
     */
    public static String pickRandom(String[] keyArray) {
        String x = "\u06d7\u06e4\u06e6\u06db\u06db\u06e8\u06dc\u06eb\u06e7\u06e6\u06dc\u06d8\u06d7\u06e0\u06e7\u06df\u06e4\u06db\u06d8\u06e4\u06e1\u06d6\u06e6\u06e6\u06df\u06d8\u06e2\u06df\u06dc\u06e4\u06d6\u06e7\u06d7\u06dc\u06da\u06d6\u06d6\u06eb\u06e2\u06d9\u06d9\u06d6\u06ec\u06d6\u06eb\u06d6\u06d6\u06da\u06d7\u06da\u06eb\u06db\u06e6\u06e0\u06da\u06e1";

        // The outer loop is re-entered either through continue outer from a nested check or by the
        // assignment after the switch.
        outer:
        while (true) {
            // Declared anew on each pass and assigned only in the cases that return.
            String result;
            dispatch:
            switch (x.hashCode() ^ 0x24d ^ 0x229 ^ 0x371 ^ 0x634d06f0) {
                // Leaves the switch, so the assignment after it chooses the next state.
                case -1247388382:
                    break;
                case -258481466:
                    // nextInt(n) returns 0 to n-1 with equal chance, so for three keys the index
                    // is 0, 1 or 2. A new Random is created on each call. A zero length throws
                    // IllegalArgumentException and a null array throws NullPointerException, so
                    // neither case may reach this line.
                    result = keyArray[new Random().nextInt(keyArray.length)];
                    return result;
                case 62123832: {
                    // The null check has its own state loop. It exits only through continue outer,
                    // which sets a new x, or through break dispatch. It never completes normally,
                    // so control does not fall through into the next case.
                    String nullState = "\u06d6\u06e7\u06d7\u06e0\u06e8\u06e8\u06d8\u06e6\u06e6\u06e0\u06e6\u06ec\u06e0\u06d9\u06ec\u06e0\u06e2\u06df\u06ec\u06e5\u06db\u06ec\u06db\u06df\u06e6\u06e8\u06dc\u06d9\u06d7\u06ec\u06db\u06d6\u06d7\u06d9\u06e1\u06db\u06e4\u06db\u06df\u06d7";
                    nullCheck:
                    while (true) {
                        // This inner dispatch uses a single XOR constant on the hash.
                        switch (nullState.hashCode() ^ 0x939a18c2) {
                            case -2119756328: {
                                String nullBranch = "\u06d7\u06eb\u06e8\u06dc\u06e1\u06d6\u06df\u06ec\u06ec\u06e5\u06d7\u06eb\u06d9\u06d9\u06e4\u06e8\u06e4\u06da\u06e6\u06d8\u06e0\u06d9\u06e2\u06e0\u06da\u06e0\u06e2\u06e2\u06d6\u06e8\u06db\u06d9\u06e4\u06e5\u06e7\u06e1\u06da\u06d8";
                                while (true) {
                                    switch (nullBranch.hashCode() ^ 0xaafa3a75) {
                                        case -2016191698:
                                            nullState = "\u06e6\u06e5\u06ec\u06e6\u06e6\u06e8\u06dc\u06e4\u06db\u06db\u06e5\u06eb\u06eb\u06e1\u06db\u06db\u06d6\u06e4\u06ec\u06d7\u06e6\u06db\u06e6\u06e5\u06dc\u06e1\u06dc\u06e5\u06db\u06e7\u06db\u06e4\u06dc\u06df\u06eb\u06db\u06d8\u06d6\u06e2\u06e2\u06da\u06e0\u06d7\u06e0\u06ec\u06e0\u06df\u06e4\u06e0\u06ec";
                                            continue nullCheck;
                                        case -91616356:
                                            // The comparison picks one of two branch strings, and
                                            // the matching inner case then sets nullState for the
                                            // chosen outcome.
                                            nullBranch = keyArray != null
                                                    ? "\u06eb\u06e7\u06d8\u06ec\u06d8\u06e5\u06df\u06e6\u06e0\u06df\u06da\u06d7\u06e4\u06d8\u06d9\u06e7\u06e1\u06e6\u06e1\u06dc\u06d8\u06da\u06e8\u06eb\u06e6\u06dc\u06e2\u06d9\u06e5\u06df\u06db\u06df\u06db\u06d9\u06d7\u06e4\u06d6"
                                                    : "\u06db\u06d9\u06dc\u06eb\u06e4\u06d7\u06dc\u06d9\u06e1\u06e7\u06e4\u06eb\u06ec\u06ec\u06e6\u06d8\u06df\u06df\u06e6\u06d8\u06e0\u06ec\u06d6\u06e7\u06db\u06d9\u06dc\u06e1\u06ec\u06d8\u06e5\u06ec\u06e6\u06e5\u06da\u06d8\u06e8\u06e7\u06ec\u06d6\u06e6\u06df\u06da\u06d6\u06e2\u06df\u06d6\u06e1\u06d8\u06df\u06e1";
                                            continue;
                                        case -21155581:
                                            nullState = "\u06e7\u06d9\u06e0\u06e1\u06e5\u06e6\u06e6\u06e7\u06e2\u06d8\u06e2\u06d8\u06e8\u06e7\u06e7\u06eb\u06e1\u06d6\u06e2\u06e2\u06ec\u06db\u06e2\u06d7\u06e4\u06d6\u06e2\u06da\u06d7\u06d7\u06e7\u06df\u06d8\u06e8";
                                            continue nullCheck;
                                        case 1660365068:
                                            nullBranch = "\u06d9\u06da\u06e8\u06e5\u06d7\u06e7\u06e5\u06e8\u06dc\u06dc\u06d9\u06df\u06df\u06e6\u06eb\u06d8\u06e0\u06d6\u06e5\u06e4\u06e5\u06e7\u06dc\u06df\u06da\u06da\u06dc\u06d8\u06df\u06da\u06db\u06d9\u06db\u06e4\u06d9\u06d7\u06df\u06e6\u06e4\u06d7";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case -1734256227:
                                x = "\u06e0\u06d6\u06e2\u06db\u06e7\u06d8\u06e5\u06da\u06e6\u06e7\u06e0\u06d9\u06e2\u06db\u06d7\u06eb\u06e8\u06df\u06e7\u06eb\u06e2\u06dc\u06e7\u06ec\u06e7\u06dc\u06e8\u06d9\u06e6\u06e5\u06e7\u06e7\u06eb\u06e7\u06d8\u06d7\u06e1\u06e7\u06ec\u06e8\u06e5\u06d6\u06e8\u06da\u06e0\u06d6\u06e4\u06e2\u06db\u06e6\u06e4\u06d9\u06e8\u06d7\u06d7\u06e8";
                                // Restarts the outer loop with a new x and skips the assignment
                                // after the switch.
                                continue outer;
                            case -824950419:
                                // Leaves the outer switch, so the state assignment after it
                                // decides the next step.
                                break dispatch;
                            case 1423223094:
                                nullState = "\u06e6\u06e2\u06e7\u06e6\u06e4\u06da\u06d7\u06e7\u06d9\u06ec\u06df\u06e2\u06dc\u06d8\u06e4\u06e7\u06e1\u06eb\u06e6\u06da\u06e8\u06da\u06e7\u06d9\u06d9\u06d8\u06e1\u06e5\u06da\u06d8\u06e5\u06db\u06db\u06d9\u06d9\u06df\u06d7\u06e0\u06db";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case 155397546: {
                    // The length check has the same shape as the null check: an inner branch loop
                    // picks a lengthState, which leads to one of two continue outer targets.
                    String lengthState = "\u06e4\u06dc\u06db\u06ec\u06e0\u06eb\u06ec\u06db\u06df\u06e4\u06e2\u06e6\u06e8\u06ec\u06dc\u06df\u06e5\u06db\u06eb\u06eb\u06ec\u06e4\u06db\u06e7\u06db\u06db\u06eb\u06e1\u06e1\u06e7\u06db\u06d8\u06ec\u06e5\u06da\u06eb\u06e1\u06e4\u06e6\u06e1\u06e6\u06d7\u06e6\u06e0\u06eb\u06eb\u06d6\u06db\u06e7";
                    lengthCheck:
                    while (true) {
                        switch (lengthState.hashCode() ^ 0x714f39b7) {
                            case -1401144386: {
                                String lengthBranch = "\u06ec\u06e6\u06d7\u06da\u06df\u06e7\u06e2\u06e5\u06e2\u06d9\u06eb\u06dc\u06df\u06dc\u06d9\u06e5\u06e6\u06dc\u06eb\u06ec\u06e8\u06e2\u06e4\u06e5\u06e1\u06df\u06e5\u06e6\u06d6\u06e2\u06e7\u06e1\u06e1\u06d7\u06d8\u06dc\u06dc\u06da\u06e5\u06e7\u06dc\u06dc\u06d8\u06e5\u06da\u06df\u06da\u06db\u06ec\u06db\u06eb\u06d7\u06db\u06da";
                                while (true) {
                                    switch (lengthBranch.hashCode() ^ 0x31ee33c1) {
                                        case -311479021:
                                            lengthState = "\u06eb\u06e6\u06e4\u06db\u06ec\u06e5\u06d8\u06eb\u06e2\u06eb\u06df\u06d7\u06df\u06d9\u06e5\u06dc\u06e5\u06e0\u06e4\u06e4\u06ec\u06da\u06dc\u06e0\u06d8\u06da\u06d9\u06d8\u06e1\u06e1\u06df\u06dc\u06eb\u06d8\u06dc\u06d7\u06e1\u06d7\u06e4\u06e8\u06d7\u06e0\u06d8\u06d7\u06eb";
                                            continue lengthCheck;
                                        case -222761418:
                                            // Array lengths are never negative, so this is true
                                            // only for an empty array. Reading length throws
                                            // NullPointerException if keyArray is null here.
                                            lengthBranch = keyArray.length <= 0
                                                    ? "\u06d6\u06d9\u06d9\u06d6\u06e4\u06e7\u06e7\u06d9\u06dc\u06df\u06e2\u06da\u06d7\u06e8\u06d6\u06e1\u06d7\u06e6\u06e1\u06e6\u06e1\u06d6\u06e2\u06d9\u06d7\u06d9\u06e0\u06eb\u06db\u06d7\u06d9\u06da\u06e0\u06e5\u06eb\u06dc\u06e5\u06dc\u06d7\u06df\u06e7\u06e1\u06d6"
                                                    : "\u06e2\u06df\u06e8\u06d7\u06ec\u06d7\u06da\u06d6\u06da\u06dc\u06db\u06da\u06d7\u06e7\u06e6\u06e7\u06eb\u06db\u06e4\u06e8\u06db\u06e4\u06eb\u06da\u06e0\u06d8\u06d8\u06db\u06e0\u06e2\u06e1\u06eb\u06d6\u06d6\u06e7\u06e4\u06e8\u06e1\u06dc\u06e7\u06da\u06e8";
                                            continue;
                                        case 583792582:
                                            lengthState = "\u06dc\u06d8\u06d9\u06e0\u06dc\u06e0\u06d8\u06df\u06eb\u06df\u06e6\u06d6\u06e6\u06e8\u06e6\u06d7\u06e1\u06d9\u06e1\u06e5\u06df\u06d9\u06e2\u06dc\u06d7\u06db\u06e6\u06eb\u06ec\u06d9\u06e8\u06d8";
                                            continue lengthCheck;
                                        case 754525904:
                                            lengthBranch = "\u06e1\u06e6\u06da\u06e7\u06e7\u06da\u06e6\u06e0\u06e2\u06e0\u06e2\u06e8\u06e7\u06e6\u06d7\u06e8\u06e1\u06d7\u06da\u06db\u06d9\u06da\u06e8\u06d7\u06d8\u06e0\u06e7\u06df\u06e5\u06e8\u06e6\u06df\u06e2\u06dc\u06dc\u06db\u06e0\u06d8\u06e6\u06e0\u06dc\u06da\u06e7\u06e8\u06e2\u06d9\u06e7\u06e2";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case -404415129:
                                // One of the two outcomes of the length check. It restarts the
                                // outer loop with this state.
                                x = "\u06e5\u06e0\u06df\u06e1\u06da\u06ec\u06dc\u06e5\u06e2\u06d7\u06dc\u06e1\u06e5\u06e5\u06e4\u06dc\u06e1\u06d8\u06ec\u06e4\u06dc\u06e5\u06d7\u06d7\u06e7\u06d7\u06d9\u06e2\u06e0\u06df\u06da\u06d6\u06eb\u06e6\u06ec\u06e7\u06e4\u06d8\u06e7";
                                continue outer;
                            case -333044463:
                                lengthState = "\u06e6\u06e6\u06e6\u06d6\u06d7\u06db\u06e1\u06ec\u06e5\u06e4\u06d9\u06ec\u06d6\u06e6\u06db\u06e4\u06d8\u06dc\u06d8\u06e8\u06d6\u06e8\u06d7\u06e5\u06d8\u06dc\u06d9\u06e8\u06eb\u06e5\u06db\u06e0\u06e1\u06d6\u06e2\u06d9\u06e6\u06da";
                                continue;
                            case 640670476:
                                // The other outcome of the length check, with a different outer
                                // state.
                                x = "\u06e4\u06da\u06e0\u06e8\u06d9\u06dc\u06d9\u06e8\u06e6\u06df\u06d8\u06eb\u06e4\u06e5\u06e0\u06da\u06e5\u06e4\u06e2\u06e6\u06d9\u06dc\u06e0\u06e2\u06ec\u06ec\u06dc\u06e6\u06e4\u06d9\u06e8\u06d9\u06da\u06d7\u06d7\u06db\u06dc\u06e0\u06da\u06d9\u06eb\u06e1\u06e4\u06e6\u06ec\u06d9\u06dc\u06d7\u06db\u06ec\u06ec\u06df\u06e0\u06ec";
                                continue outer;
                            default:
                                continue;
                        }
                    }
                }
                case 449347624: {
                    // Returns a decrypted string instead of an element of the array.
                    result = StringDecryptor.decrypt("");
                    return result;
                }
                case 1078159261: {
                    // A relay to another outer state.
                    x = "\u06df\u06e5\u06d8\u06e8\u06e1\u06e7\u06d9\u06e2\u06dc\u06ec\u06df\u06e0\u06e5\u06e7\u06e4\u06d6\u06dc\u06d6\u06ec\u06e4\u06e1\u06e2\u06da\u06e1\u06db\u06e7\u06d6\u06dc\u06e6\u06d6\u06d6\u06db\u06e7\u06d7\u06eb\u06df\u06e1\u06db\u06e1\u06e4\u06e6\u06eb\u06db\u06e7";
                    continue;
                }
                default:
                    continue;
            }
            // Reached only when the switch is left by break or break dispatch. It sets the state
            // for the next pass.
            x = "\u06e7\u06e0\u06d8\u06df\u06dc\u06db\u06e8\u06dc\u06eb\u06e1\u06d6\u06d9\u06e0\u06d6\u06eb\u06ec\u06e4\u06e5\u06e4\u06e2\u06d6\u06e1\u06d6\u06d6\u06d6\u06d8\u06eb\u06d9\u06e1\u06d9\u06e8\u06d8\u06e0\u06e8\u06da";
        }


    }
}
