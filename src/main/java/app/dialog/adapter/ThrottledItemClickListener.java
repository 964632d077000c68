/*
 * Item click listener that forwards clicks to a callback but drops any that arrive too soon after
 * the last forwarded one.
 */
package app.dialog.adapter;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

public class ThrottledItemClickListener implements AdapterView.OnItemClickListener {

    private long lastClickTime = 0;
    private ItemClickCallback callback = null;

    public ThrottledItemClickListener(ItemClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // ignore clicks that follow the previous one within 300 ms
        if (currentTime - lastClickTime > 300) {
            // The time is recorded only for accepted clicks, so dropped clicks do not extend the
            // window. Clicks at 1000, 1200 and 1350 ms forward the first and the third, since 1350
            // - 1000 = 350.
            lastClickTime = currentTime;
            if (callback != null) {
                callback.onItemClicked(parent, view, position, id);
            }
        }
    }

    public interface ItemClickCallback {

        public void onItemClicked(AdapterView<?> parent, View view, int position, long id);

    }

}
