/*
 * Shows a dialog whose content view is an AssetImageCard built from the card.png asset, set once
 * in onCreate when the dialog is first shown.
 */
package xposed.ui.menu;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

// The settings panel's second dialog: the image card.
public class MenuView extends Dialog {

    public MenuView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new AssetImageCard(getContext(), "card.png"));
    }
}
