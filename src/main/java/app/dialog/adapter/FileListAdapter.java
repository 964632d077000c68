/*
 * Supplies the rows of a file list. createView builds each row in code, FileViewHolder.findViews
 * looks up its three child views by the numeric ids set there, and bindView fills them from a
 * FileItem. ItemListAdapter.getView runs these steps in that order and creates a row and holder
 * only when no recycled view is passed in, so the ids used in createView and findViews must stay
 * in step. Each row shows a name, a last-modified date and a selection checkbox. bindView hides
 * the date or the checkbox depending on the item's kind.
 */
package app.dialog.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.file.model.FileItem;

import com.belbefen.clicks.StringDecryptor;

import java.text.SimpleDateFormat;

public class FileListAdapter extends ItemListAdapter<FileItem> {

    public FileListAdapter(Context context) {
        super(context);
    }

    @Override
    @SuppressLint("ResourceType")
    public View createView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        Context context = getContext();

        // Holds the name above the date, vertically centred in a row 50 dp tall. It is the first
        // child of the FrameLayout, so the checkbox and divider are drawn over it.
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dp(50)));
        linearLayout.setGravity(Gravity.CENTER);

        TextView textViewName = new TextView(context);
        // findViews searches for the literal ids 1, 2 and 3, which only need to be distinct within
        // this row. The ResourceType lint warning is suppressed because they are not resource ids.
        textViewName.setId(1);
        textViewName.setText(StringDecryptor.decrypt(""));
        textViewName.setTextSize(dp(5));
        textViewName.setTextColor(Color.BLACK);
        textViewName.setMaxLines(1);

        TextView textViewDate = new TextView(context);
        textViewDate.setId(2);
        textViewDate.setTextSize(dp(3));
        textViewDate.setText(StringDecryptor.decrypt(""));

        linearLayout.addView(textViewName);
        linearLayout.addView(textViewDate);

        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setPadding(dp(18), 0, dp(18), 0);

        CheckBox checkBox = new CheckBox(context);
        checkBox.setId(3);

        // The checkbox cannot take clicks or focus, so taps on the row reach the list's item click
        // listener. Only bindView sets its checked state, from the item's selection flag.
        checkBox.setClickable(false);
        checkBox.setFocusable(false);

        FrameLayout.LayoutParams checkBoxLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pinned to the right end, over the text column, which spans the full width minus the 18
        // dp side padding.
        checkBoxLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        checkBox.setLayoutParams(checkBoxLayoutParams);

        View line = new View(context);
        line.setBackgroundColor(Color.LTGRAY);
        // A divider one pixel tall, not one dp, drawn along the bottom of each row.
        FrameLayout.LayoutParams lineParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                1);
        lineParams.gravity = Gravity.BOTTOM;
        line.setLayoutParams(lineParams);

        frameLayout.addView(linearLayout);
        frameLayout.addView(checkBox);
        frameLayout.addView(line);

        return frameLayout;
    }

    @Override
    public ViewHolder<FileItem> createViewHolder(View v, int vType) {
        return new FileViewHolder(v, this);
    }

    public class FileViewHolder extends ViewHolder<FileItem> {

        private TextView nameView;
        private TextView dateView;
        private CheckBox checkBox;

        public FileViewHolder(View itemView, ItemListAdapter<FileItem> adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bindView(int position, int vType) {
            // Recycled rows are rebound here, so every branch sets the color and visibility of all
            // three views rather than relying on the state an earlier item left behind.
            FileItem item = getItem(position);
            nameView.setText(item.getName());
            // types 1001 and 1002 are shown without date and checkbox
            if (item.getType() == 1001 || item.getType() == 1002) {
                nameView.setTextColor(Color.BLUE);
                dateView.setVisibility(View.GONE);
                checkBox.setVisibility(View.GONE);
            } else if (item.isDirectory()) {
                // Directories keep the date but get no checkbox, so they never show a selection.
                nameView.setTextColor(Color.BLACK);
                dateView.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
            } else {
                nameView.setTextColor(Color.BLACK);
                dateView.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setChecked(item.isSelected());
            }
            // A new formatter is built on each bind, using the pattern returned by
            // StringDecryptor.
            SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecryptor.decrypt(""));
            // Items without a File skip formatting, and their date view keeps whatever text it
            // held before. For the two special types that view is hidden anyway.
            if (item.getFile() != null) {
                long lastModified = item.getFile().lastModified();
                String formattedDate = dateFormat.format(lastModified);
                dateView.setText(formattedDate);
            }
        }

        @Override
        @SuppressLint("ResourceType")
        public void findViews() {
            // getView calls this once per new row, before the first bindView, so the three fields
            // are set before bindView uses them.
            super.findViews();
            nameView = itemView.findViewById(1);
            dateView = itemView.findViewById(2);
            checkBox = itemView.findViewById(3);
        }

    }

}
