/*
 * Base list adapter that holds a list of items and recycles row views through the holder pattern.
 * Subclasses build a row with createView, wrap it in a ViewHolder from createViewHolder, and fill
 * it in bindView. getView stores each holder as the row's tag, so a recycled row is rebound
 * without looking up its child views again.
 */
package app.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ItemListAdapter<T> extends BaseAdapter {

    private List<T> items;
    private Context context;
    private LayoutInflater inflater;

    public ItemListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    protected int dp(float value) {
        // Converts dp to pixels, rounding to the nearest whole pixel: with density 2.75, dp(18) is
        // 18 * 2.75 + 0.5 = 50.0, which gives 50 pixels.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public Context getContext() {
        return context;
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup parent, int viewType);

    public abstract ViewHolder<T> createViewHolder(View v, int vType);

    public void setItems(List<T> items) {
        // Only the reference is stored and notifyDataSetChanged is not called, so a list already
        // on screen changes only once the caller notifies it.
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list reads as empty and getItem then returns null. A position outside a non-null
        // list makes List.get throw.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        ViewHolder<T> holder = null;
        // Only new rows get a view and a holder, and findViews runs once here. The holder is saved
        // as the tag even when it is null, and in that case the row is never bound.
        if (convertView == null) {
            convertView = createView(inflater, parent, itemViewType);
            holder = createViewHolder(convertView, itemViewType);
            if (holder != null) {
                holder.findViews();
            }
            convertView.setTag(holder);
        }
        // Reads the holder back for both new and recycled rows, then records the position the row
        // now shows before binding it.
        holder = (ViewHolder<T>) convertView.getTag();
        if (holder != null) {
            holder.position = position;
            holder.bindView(position, itemViewType);
        }
        return convertView;
    }

    public abstract class ViewHolder<T> {

        protected int position;
        protected View itemView;
        private ItemListAdapter<T> adapter;

        public ViewHolder(View itemView, ItemListAdapter<T> adapter) {
            this.itemView = itemView;
            this.adapter = adapter;
        }

        public T getItem(int position) {
            return this.adapter.getItem(position);
        }

        public abstract void bindView(int position, int vType);

        public void findViews() {
        }

    }
}
