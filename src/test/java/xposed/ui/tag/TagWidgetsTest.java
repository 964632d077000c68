/*
 * Lays out a FlowLayout at a fixed 300 by 400 and checks where its children land. Children run
 * left to right and wrap to a new row when the next one would pass the width, and a GONE child
 * takes no space.
 */
package xposed.ui.tag;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xposed.HostStart;

@RunWith(RobolectricTestRunner.class)
public class TagWidgetsTest {

    @Test
    public void flowLayoutWrapsChildrenIntoRows() {
        FlowLayout flow = new FlowLayout(HostStart.start(new Throwable[1]));
        for (int height : new int[] {50, 60, 50}) {
            flow.addView(new View(flow.getContext()), new ViewGroup.LayoutParams(100, height));
        }
        flow.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        flow.layout(0, 0, 300, 400);
        assertEquals(0, flow.getChildAt(0).getLeft());
        // Each 100-wide child is followed by 20 of spacing, so the second starts at 120; the third
        // would end at 340, past 300, so it wraps.
        assertEquals(120, flow.getChildAt(1).getLeft());
        assertEquals(0, flow.getChildAt(2).getLeft());
        // The second row starts below the tallest child of the first row, 60, plus 20 of spacing,
        // giving 80.
        assertEquals(80, flow.getChildAt(2).getTop());
    }

    @Test
    public void flowLayoutLeavesNoRoomForAGoneChild() {
        FlowLayout flow = new FlowLayout(HostStart.start(new Throwable[1]));
        for (int visibility : new int[] {View.VISIBLE, View.GONE, View.VISIBLE}) {
            View child = new View(flow.getContext());
            child.setVisibility(visibility);
            flow.addView(child, new ViewGroup.LayoutParams(100, 50));
        }
        flow.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        flow.layout(0, 0, 300, 400);
        // The GONE middle child adds neither width nor spacing, so the third child sits at 120 on
        // the first row.
        assertEquals(120, flow.getChildAt(2).getLeft());
        assertEquals(0, flow.getChildAt(2).getTop());
    }
}
