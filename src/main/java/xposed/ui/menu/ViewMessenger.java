/*
 * Confirm listener for an InputPanel that hands the confirmed string, together with the view
 * captured at construction, to ViewPresenter.applyValue.
 */
package xposed.ui.menu;

import android.view.View;
import app.dialog2.InputPanel;

public final class ViewMessenger implements InputPanel.OnConfirmListener {
    public final ViewPresenter presenter;
    public final View view;

    public ViewMessenger(ViewPresenter presenter, View view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void onConfirm(String value) {
        presenter.applyValue(view, value);
    }
}
