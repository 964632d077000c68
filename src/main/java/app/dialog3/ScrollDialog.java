/*
 * Scrolling variant of ButtonDialog: fillContent wraps what the subclass's fillItems adds in a
 * single vertical LinearLayout, which fits ScrollView's limit of one direct child. Because
 * isScrollable returns true, createContentView attaches the ScrollView. The FrameLayout it
 * receives stays empty.
 */
package app.dialog3;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class ScrollDialog extends ButtonDialog {
    
    public ScrollDialog(Context context) {
        super(context);
    }
    
    @Override
    public void fillContent(ScrollView view, FrameLayout layout) {
        LinearLayout item = new LinearLayout(getContext());
        item.setLayoutParams(new LinearLayout.LayoutParams(
                                                               LinearLayout.LayoutParams.MATCH_PARENT,
                                                               LinearLayout.LayoutParams.WRAP_CONTENT));
        item.setOrientation(LinearLayout.VERTICAL);
        
        fillItems(item);
        
        view.addView(item);
        
        
        
    }
    
    /**
     * Subclasses add their rows here; it runs on every content build.
     */
    public abstract void fillItems(LinearLayout linearLayout);
    
    @Override
    public boolean isScrollable(){
        return true;
    }
    
}
