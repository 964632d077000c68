package app.dialog;

import android.content.Context;
import android.view.View;

// A panel dialog whose body comes from createPanelView().
public abstract class BaseDialog extends SimpleDialog {

    public BaseDialog(Context context, int mode) {
        super(context, mode);
    }

    public abstract View createPanelView();

    @Override
    public View createContent() {
        return createPanelView();
    }
}
