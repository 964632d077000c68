/*
 * Gives PlainDialog a body that each subclass supplies through createContent, which fillItems adds
 * to the dialog's layout. The button row is built only when setButtonStyle has stored a positive
 * style before createButtonRow runs.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.dialog3.DialogClickListener;
import app.dialog3.PlainDialog;

// A plain card dialog whose body comes from createContent(); setButtonStyle(0) leaves out the button row.
public abstract class SimpleDialog extends PlainDialog {
    private int buttonStyle;

    public SimpleDialog(Context context, int mode) {
        super(context);
    }

    public abstract View createContent();

    @Override
    public void fillItems(LinearLayout linearLayout) {
        linearLayout.addView(createContent());
    }

    public void setButtonStyle(int style) {
        buttonStyle = style;
    }

    @Override
    public void createButtonRow() {
        // The style starts at 0, so without a positive setButtonStyle call no button row is made;
        // negative values leave it out too.
        if (buttonStyle > 0) {
            super.createButtonRow();
        }
    }

    /**
     * Lets a caller pass a two-argument onClick lambda where a DialogClickListener is wanted,
     * because the default onAction forwards to it.
     */
    public interface OnButtonClickListener extends DialogClickListener {
        void onClick(View v, Dialog dialog);

        @Override
        default void onAction(View v, Dialog dialog) {
            onClick(v, dialog);
        }
    }
}
