/*
 * Arranges child views in rows, left to right, starting a new row below when a child would run
 * past the container's width. Android calls onMeasure first: it measures every child and takes the
 * layout's own size from the parent's specs. onLayout then reads each child's measured size to
 * place it. Both methods loop over a state string whose hashCode, XORed with fixed constants,
 * picks the next switch case. Each case does one small step and stores the next state, and the
 * nested switches turn a comparison into such a state. All layout values are locals of onLayout,
 * so each pass starts again from zero.
 */
package xposed.ui.tag;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps no fields: every value a pass needs comes from the children's measured sizes and from
 * getWidth() at layout time. Adding, removing or resizing a child only shows after a new measure
 * and layout pass.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Hands the context to ViewGroup; there is no state of this class to set up, since all
     * positions are worked out inside onLayout.
     */
    public FlowLayout(Context context) {
        super(context);
    }

    /**
     * Places the children left to right with a gap of 20 pixels, wrapping to a new line
     * when a child would not fit into the width of this layout.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every local starts at zero, so a pass begins at the top-left corner with an empty row;
        // childCount and child are filled in by the count and fetch steps before they are read.
        int childCount = 0;
        View child = null;
        int childWidth = 0;
        int childHeight = 0;
        // sameLineRight and sameLineBottom are the child's right and bottom edges if it stays on
        // the current row at offsetX and offsetY; for example, offsetX 100 and an 80-pixel width
        // give sameLineRight 180.
        int sameLineRight = 0;
        int sameLineBottom = 0;
        // nextLineTop, wrappedRight and wrappedBottom describe the rectangle the child would take
        // at x 0 on the row below, which starts lineHeight pixels under offsetY.
        int nextLineTop = 0;
        int wrappedRight = 0;
        int wrappedBottom = 0;
        // These four are the edges finally handed to child.layout, each copied from one of the two
        // candidate rectangles above.
        int childTop = 0;
        int childLeft = 0;
        int childBottom = 0;
        int childRight = 0;
        // currentLineHeight, paddedHeight and newLineHeight carry the row height, a child's height
        // plus the 20-pixel gap, from one child to the next, so lineHeight says how far below
        // offsetY the next row begins.
        int currentLineHeight = 0;
        int paddedHeight = 0;
        int newLineHeight = 0;
        // nextIndex and nextLeft are staged values that later become index and offsetX, so a step
        // can work out the next position while the current one is still in use.
        int nextIndex = 0;
        int nextLeft = 0;
        int lineHeight = 0;
        int index = 0;
        int offsetX = 0;
        int offsetY = 0;
        // The loop switches on this string's hashCode, so the string is the entry point of the
        // pass, and every case stores the string of the step that runs after it.
        String state = "\u06eb\u06e1\u06ec\u06da\u06e6\u06eb\u06e5\u06df\u06e8\u06d6\u06d7\u06d6\u06d8\u06d9\u06e0\u06d9\u06dc\u06d8\u06dc\u06e4\u06e6\u06e1\u06d8\u06e5\u06e7\u06df\u06e6\u06e4\u06e6\u06e5\u06d8\u06e2\u06e1\u06e0\u06e4\u06e7\u06db\u06e5\u06e6\u06e0\u06e7\u06e6\u06df\u06dc\u06d8\u06da\u06d9\u06e0\u06e7\u06d9\u06d6\u06d8\u06d8\u06dc\u06db\u06db\u06df\u06df";
        // The label lets the nested switches below return straight to this loop with continue
        // dispatch once they have set state.
        dispatch: while (true) {
            // The same XOR chain is applied to every hashCode, so a case label only matches a
            // state string through this whole expression; changing a string or a constant sends
            // control to a different case.
            switch (state.hashCode() ^ 0x239 ^ 0x3e5 ^ 0x29 ^ 0x1852d39f) {
                // Like several cases below, this one only hands control on to another state and
                // changes no layout value.
                case -2118195965:
                    state = "\u06e1\u06e8\u06e5\u06d8\u06da\u06e0\u06e8\u06d8\u06eb\u06e7\u06ec\u06e8\u06e1\u06e5\u06d8\u06e8\u06d9\u06d6\u06e1\u06e4\u06d6\u06d8\u06e2\u06da\u06eb\u06df\u06e0\u06dc\u06d8\u06d7\u06d8\u06e6\u06e8\u06d7\u06e6\u06da\u06db\u06d8\u06e1\u06d6\u06db\u06d9\u06d8\u06db\u06dc\u06e8\u06ec\u06dc\u06d6\u06e4\u06dc\u06e2\u06da\u06db\u06db\u06dc\u06d6\u06d9\u06e8\u06d8";
                    continue;
                // On the current row the child starts at the running x offset, for example 100
                // when one 80-pixel child and a 20-pixel gap came before it.
                case -2104697284:
                    state = "\u06d7\u06dc\u06db\u06e0\u06d8\u06dc\u06e6\u06dc\u06e4\u06d8\u06d9\u06dc\u06d8\u06e5\u06e0\u06eb\u06e8\u06e0\u06d8\u06db\u06e6\u06e1\u06d8\u06d9\u06e1\u06d8\u06d8\u06db\u06dc\u06da\u06e6\u06db\u06e4\u06eb\u06d6\u06d8\u06e8\u06db\u06e1\u06d8";
                    childLeft = offsetX;
                    continue;
                case -2072955353:
                    state = "\u06e4\u06e6\u06e4\u06e4\u06df\u06e4\u06df\u06d8\u06ec\u06d8\u06d6\u06e1\u06dc\u06e7\u06da\u06dc\u06d6\u06d8\u06da\u06e6\u06e1\u06d8\u06db\u06e0\u06e5\u06e0\u06e0\u06e5\u06e7\u06da\u06e0\u06e0\u06e4\u06e4\u06e6\u06eb\u06df";
                    continue;
                // Adds the 20-pixel gap below the child, for example a 60-pixel child gives 80,
                // which is the room the row needs if this child is its tallest.
                case -2068536018:
                    paddedHeight = childHeight + 20;
                    state = "\u06e1\u06da\u06ec\u06d7\u06d6\u06df\u06e0\u06d9\u06e1\u06d8\u06e7\u06e8\u06ec\u06d7\u06e1\u06eb\u06e8\u06e4\u06e7\u06e4\u06e5\u06dc\u06d8\u06e8\u06db\u06e6\u06d8\u06df\u06da\u06d6\u06e2\u06e0\u06dc\u06e5\u06e4\u06d7\u06da\u06e7\u06db";
                    continue;
                // The only return in onLayout; the dispatch loop keeps running until a state
                // selects this case.
                case -1921940936:
                    return;
                // Each candidate rectangle is exactly the child's measured size: right minus left
                // is offsetX + childWidth - offsetX, or childWidth - 0, so an 80-pixel child
                // placed at 100 spans 100 to 180 and keeps its measured width and height.
                case -1841473142:
                    child.layout(childLeft, childTop, childRight, childBottom);
                    state = "\u06d7\u06e1\u06eb\u06e2\u06e5\u06eb\u06e1\u06dc\u06e1\u06d6\u06d6\u06da\u06e2\u06d8\u06e7\u06d8\u06eb\u06dc\u06e1\u06e0\u06e7\u06e6\u06dc\u06d6\u06d7\u06e6\u06d7\u06e1\u06d8\u06e4\u06df\u06e8\u06d8\u06e6\u06e2\u06e1\u06da\u06e8\u06d7\u06e8\u06d7\u06da\u06ec\u06d8\u06d6\u06d8";
                    continue;
                // The bottom edge for the current row is offsetY plus the child's height, for
                // example 0 + 60 = 60 on the first row.
                case -1826274054:
                    state = "\u06e1\u06d8\u06d6\u06d8\u06e4\u06e6\u06e6\u06dc\u06da\u06e5\u06d8\u06df\u06e6\u06d8\u06d6\u06e6\u06e1\u06d7\u06e5\u06e8\u06ec\u06eb\u06e5\u06d8\u06e1\u06e6\u06ec\u06db\u06dc\u06da\u06e4\u06d6\u06db\u06d8\u06df\u06e5\u06d8\u06d6\u06eb\u06e6\u06eb\u06da\u06e5\u06d8\u06e0\u06d9\u06d6\u06d8\u06e1\u06e8\u06e8\u06db\u06dc\u06eb";
                    childBottom = sameLineBottom;
                    continue;
                case -1826017101:
                    // getChildCount() counts every child, including ones set to GONE; those are
                    // skipped when their turn comes.
                    childCount = getChildCount();
                    state = "\u06eb\u06e2\u06da\u06e4\u06eb\u06da\u06d8\u06d9\u06ec\u06e6\u06e0\u06dc\u06d9\u06dc\u06e1\u06d8\u06db\u06dc\u06dc\u06d8\u06dc\u06e8\u06d8\u06e7\u06d8\u06e4\u06da\u06df\u06e2\u06ec\u06e8\u06e8\u06e0\u06e8\u06e7\u06d8\u06d9\u06e1\u06dc\u06e0\u06d7\u06e0\u06ec\u06e1\u06dc\u06da\u06e4\u06e0\u06e1\u06dc\u06d8";
                    continue;
                case -1714759507:
                    state = "\u06e6\u06e5\u06e7\u06d7\u06d9\u06ec\u06e2\u06ec\u06d6\u06e1\u06eb\u06eb\u06e5\u06d6\u06e8\u06d8\u06e7\u06e8\u06eb\u06dc\u06e1\u06d9\u06e1\u06e0\u06dc\u06d8\u06e0\u06e2\u06db\u06d6\u06e8";
                    continue;
                // One outcome of the height test: the row height carried forward stays what it was
                // before this child.
                case -1589770333:
                    state = "\u06db\u06d7\u06e6\u06e2\u06d6\u06d6\u06d6\u06d9\u06d8\u06d8\u06da\u06d6\u06e5\u06e1\u06db\u06ec\u06df\u06e4\u06e1\u06e5\u06e5\u06e1\u06d7\u06e0\u06df\u06da\u06db\u06d6\u06d8\u06e6\u06eb\u06dc\u06d8\u06e6\u06e4\u06e2\u06d6\u06d9\u06e6\u06d8";
                    newLineHeight = currentLineHeight;
                    continue;
                // Clears the row height so the first row's height is built only from the children
                // placed on it.
                case -1540579418:
                    state = "\u06d9\u06d8\u06e1\u06d8\u06e4\u06e7\u06e6\u06d8\u06e2\u06e8\u06e2\u06d9\u06e1\u06e6\u06d8\u06df\u06e8\u06e6\u06d8\u06e6\u06e2\u06dc\u06da\u06eb\u06dc\u06e1\u06da\u06e5\u06d6\u06e7\u06e6\u06e4\u06d7\u06d8\u06dc\u06eb\u06e2\u06e6\u06e4\u06df";
                    lineHeight = 0;
                    continue;
                // On the row below, the bottom edge is that row's top plus the child's height, for
                // example 80 + 60 = 140.
                case -1497829555:
                    wrappedBottom = nextLineTop + childHeight;
                    state = "\u06e2\u06e6\u06e4\u06df\u06e4\u06e1\u06df\u06df\u06da\u06e7\u06d9\u06e7\u06da\u06e2\u06d6\u06e0\u06d9\u06d6\u06d8\u06e2\u06e0\u06e6\u06e6\u06e5\u06ec\u06e1\u06e0\u06e7\u06ec\u06da\u06e7\u06e4\u06e0\u06e2\u06ec\u06eb\u06e6\u06e6\u06d7\u06e2\u06db\u06e5\u06dc\u06db\u06e7\u06db\u06ec\u06d8\u06d8";
                    continue;
                // Takes the bottom edge from the wrapped rectangle, which belongs with childTop =
                // nextLineTop.
                case -1387494202:
                    state = "\u06d6\u06e5\u06e7\u06d8\u06ec\u06da\u06e1\u06d8\u06e4\u06d6\u06d8\u06e0\u06e5\u06e5\u06df\u06e6\u06d6\u06db\u06e2\u06db\u06e7\u06d8\u06d6\u06e2\u06d6\u06d8\u06e7\u06e2\u06e8\u06dc\u06e5\u06d8";
                    childBottom = wrappedBottom;
                    continue;
                case -1387051391:
                    state = "\u06e1\u06d6\u06df\u06e2\u06e8\u06eb\u06e4\u06d9\u06df\u06dc\u06db\u06db\u06e0\u06e1\u06d8\u06e4\u06e1\u06d9\u06e5\u06d9\u06e5\u06d8\u06e6\u06d6\u06d7\u06d6\u06e7\u06db\u06e7\u06e6\u06e1\u06da\u06d7\u06e5\u06eb\u06e7\u06eb\u06e0\u06db\u06e0\u06e4\u06df\u06dc\u06d8\u06da\u06d6\u06e1\u06e5\u06d8";
                    continue;
                // index only moves forward through nextIndex, so it stays fixed while the current
                // child's values are still being read and written.
                case -1375840699:
                    state = "\u06e0\u06dc\u06e5\u06ec\u06e7\u06e1\u06d8\u06e7\u06e8\u06d7\u06e1\u06eb\u06ec\u06db\u06e1\u06e1\u06d8\u06db\u06df\u06dc\u06d8\u06e7\u06eb\u06db\u06d6\u06d8\u06e8\u06ec\u06dc\u06e5\u06eb\u06e6\u06d8";
                    index = nextIndex;
                    continue;
                case -1167476876:
                    state = "\u06e0\u06df\u06e6\u06d8\u06dc\u06db\u06e1\u06d8\u06d9\u06e2\u06e5\u06d8\u06eb\u06e8\u06dc\u06dc\u06e7\u06d8\u06d8\u06d7\u06df\u06e1\u06d8\u06d7\u06eb\u06e1\u06e5\u06db\u06df\u06db\u06d7\u06e8\u06e2\u06d6\u06e7";
                    continue;
                // Children are visited in the order of their index, starting at 0, which is also
                // their order from left to right within a row.
                case -1048676023:
                    state = "\u06e8\u06e8\u06e0\u06d7\u06e8\u06d6\u06da\u06d6\u06e0\u06ec\u06e6\u06ec\u06e7\u06d6\u06d8\u06eb\u06e8\u06d7\u06d6\u06ec\u06e2\u06e1\u06e1\u06e4\u06e7\u06d9\u06e8\u06d8\u06db\u06e8\u06d7";
                    index = 0;
                    continue;
                // Moves the child's top to the row below the current one, the start of the wrapped
                // rectangle.
                case -838628560:
                    state = "\u06e6\u06ec\u06d7\u06d6\u06e6\u06e5\u06d8\u06dc\u06e6\u06e0\u06ec\u06d7\u06d8\u06df\u06e2\u06e7\u06d6\u06db\u06e4\u06ec\u06d6\u06e2\u06d6\u06eb\u06eb\u06e0\u06e8\u06eb\u06eb\u06e0\u06e6\u06d8\u06e0\u06e6\u06e1\u06e2\u06d6\u06e5\u06d8\u06d8\u06d6\u06df\u06e4\u06ec\u06e8\u06d8\u06ec\u06db\u06d6\u06d9\u06e6\u06e7\u06d8\u06e6\u06db\u06dc";
                    childTop = nextLineTop;
                    continue;
                // Right edge the child would have if it stays on this row; this sum is what the
                // width test below compares with getWidth().
                case -769525384:
                    sameLineRight = offsetX + childWidth;
                    state = "\u06db\u06e4\u06e4\u06da\u06e2\u06d6\u06d6\u06e5\u06d8\u06d9\u06e2\u06df\u06eb\u06e0\u06db\u06e2\u06d6\u06e5\u06d8\u06ec\u06e0\u06e6\u06d8\u06d9\u06df\u06eb\u06e4\u06da\u06d6\u06d8\u06ec\u06e2\u06e7\u06d8\u06d8\u06da\u06e8\u06da\u06dc\u06ec\u06e5\u06e6\u06d8\u06e8\u06e1\u06e7\u06d8";
                    continue;
                // The other outcome of the height test: the row height becomes this child's padded
                // height, for example 80 when a 60-pixel child is the tallest so far.
                case -211582023:
                    state = "\u06ec\u06e2\u06e6\u06d8\u06e4\u06dc\u06e5\u06eb\u06d9\u06e6\u06d6\u06e0\u06e7\u06db\u06d7\u06d9\u06e5\u06e7\u06e5\u06d8\u06da\u06eb\u06d8\u06d8\u06e8\u06d7\u06df\u06e7\u06e4\u06eb\u06e6\u06e7\u06e1\u06d9\u06df\u06d8\u06eb\u06df\u06e4\u06db\u06e8\u06ec\u06e5\u06e5\u06d8";
                    newLineHeight = paddedHeight;
                    continue;
                // Tests index < childCount, with the result turned into a state string; with 3
                // children the test holds for 0, 1 and 2 and fails at 3, which is how the pass
                // knows it has run out of children.
                case -173014061:
                    {
                        // Local state for this test; it is set again on every entry to the case,
                        // so a new test always starts from the same point.
                        String indexState = "\u06df\u06e1\u06d9\u06e8\u06d8\u06df\u06e8\u06e2\u06d8\u06d8\u06e2\u06db\u06d6\u06d8\u06e5\u06e8\u06e4\u06ec\u06e8\u06e8\u06d8\u06e4\u06d8\u06da\u06eb\u06e5\u06e5\u06d8\u06e7\u06d6\u06d6\u06d8\u06d6\u06e4\u06e0";
                        checkIndex: while (true) {
                            switch (indexState.hashCode() ^ 0xcf3deee0) {
                                case -1454463762:
                                    {
                                        String compareState = "\u06e5\u06df\u06da\u06e5\u06d7\u06d8\u06e2\u06dc\u06d8\u06e2\u06e0\u06d8\u06e1\u06e5\u06e0\u06e0\u06dc\u06da\u06da\u06e6\u06eb\u06e5\u06e8\u06e8\u06ec\u06eb\u06df\u06e2\u06e2\u06dc\u06da\u06e1\u06e1\u06d6\u06e6\u06d8";
                                        // This loop has no exit but a labelled continue back to
                                        // checkIndex, so the block never falls through into the
                                        // case written after it.
                                        while (true) {
                                            switch (compareState.hashCode() ^ 0xc85d9d55) {
                                                case -2004593073:
                                                    indexState = "\u06e1\u06db\u06e6\u06d8\u06d8\u06da\u06d8\u06d8\u06d6\u06dc\u06e1\u06df\u06eb\u06e8\u06da\u06e8\u06d6\u06e4\u06ec\u06e1\u06d8\u06dc\u06e7\u06e5\u06e0\u06e8\u06dc\u06d6\u06d8\u06e6\u06e6\u06d8\u06e6\u06d7\u06e5\u06e6\u06ec\u06dc\u06e5\u06e2\u06e4\u06e5\u06d8\u06e0\u06d6\u06ec\u06e2\u06dc\u06ec\u06db\u06ec\u06e0\u06da\u06dc\u06ec\u06d6\u06d8\u06d8";
                                                    continue checkIndex;
                                                case -1997296543:
                                                    // Only the strict comparison decides between the two
                                                    // strings; index never equals childCount while a
                                                    // child is fetched if this test comes first.
                                                    compareState = index < childCount
                                                            ? "\u06d7\u06e7\u06df\u06d7\u06db\u06db\u06dc\u06dc\u06d9\u06d9\u06e4\u06db\u06e1\u06e2\u06e8\u06d8\u06e7\u06e8\u06df\u06e4\u06d7\u06e0\u06e6\u06d8\u06e7\u06d8\u06d6\u06ec\u06e8\u06d8\u06dc\u06e1\u06eb\u06e2\u06d8\u06dc\u06d8\u06db\u06e5\u06e0\u06d9\u06d8\u06e4\u06e5\u06e7\u06d8\u06d8"
                                                            : "\u06e4\u06df\u06d9\u06e7\u06e1\u06e8\u06d8\u06e7\u06e5\u06d9\u06db\u06d7\u06e0\u06da\u06eb\u06e8\u06dc\u06e6\u06d7\u06e1\u06e8\u06e6\u06d8\u06d8\u06e1\u06d9\u06e8\u06da\u06e8\u06d7\u06e2\u06e5\u06e8\u06df\u06e5\u06e5\u06df\u06dc\u06d8\u06e2\u06d9\u06e7\u06e5\u06d9\u06e7\u06d8\u06e6\u06d8\u06d8\u06e8\u06e5\u06dc\u06d8\u06e2\u06e4\u06df\u06e1\u06e5\u06e1";
                                                    continue;
                                                case -1076976223:
                                                    indexState = "\u06d7\u06d7\u06d7\u06db\u06d8\u06d6\u06d8\u06e2\u06e2\u06e0\u06e7\u06db\u06e1\u06d8\u06e8\u06d9\u06e2\u06e6\u06d7\u06e1\u06d8\u06ec\u06e6\u06e2\u06db\u06d9\u06d6\u06d8\u06eb\u06e7\u06e8\u06d8\u06e6\u06d7\u06e2\u06e7\u06e8\u06d7\u06d9\u06da\u06d6\u06d8\u06e7\u06da\u06dc\u06d8\u06eb\u06d8\u06dc\u06d8\u06e4\u06ec\u06d6\u06e7\u06e6\u06e6\u06d8";
                                                    continue checkIndex;
                                                case 1227949204:
                                                    compareState = "\u06e8\u06ec\u06d6\u06d8\u06e4\u06e7\u06e2\u06da\u06df\u06e7\u06eb\u06d9\u06e7\u06e0\u06ec\u06e8\u06d8\u06d7\u06e7\u06e4\u06da\u06e4\u06e4\u06dc\u06d7\u06eb\u06d9\u06db\u06e4\u06d8\u06d8\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 47227343:
                                    indexState = "\u06e0\u06e5\u06e1\u06d8\u06e1\u06db\u06e8\u06dc\u06eb\u06e6\u06df\u06e6\u06d8\u06eb\u06e8\u06e8\u06db\u06d6\u06d9\u06eb\u06e1\u06e6\u06d8\u06ec\u06e0\u06e5\u06d8\u06e5\u06e7\u06d8\u06e2\u06e1\u06d8\u06d8\u06ec\u06d6\u06ec\u06eb\u06e5\u06d6\u06d8\u06df\u06e8\u06e5\u06e0\u06e2\u06e8\u06e8\u06e2\u06e1\u06d7\u06d7\u06e6\u06d8";
                                    continue;
                                // Leaves both inner loops and resumes the outer dispatch with the
                                // state just stored.
                                case 759299307:
                                    state = "\u06e2\u06db\u06e1\u06d8\u06e4\u06e8\u06e1\u06d8\u06db\u06d8\u06e5\u06d8\u06e4\u06e5\u06d8\u06d8\u06e2\u06d8\u06e5\u06d8\u06d8\u06da\u06e1\u06d8\u06e2\u06d9\u06db\u06da\u06eb\u06e7\u06d6\u06df\u06ec\u06e4\u06e8\u06d9\u06e8\u06ec\u06db\u06e7\u06e4\u06e4";
                                    continue dispatch;
                                case 1687630424:
                                    state = "\u06ec\u06db\u06eb\u06e8\u06dc\u06e2\u06da\u06db\u06e7\u06eb\u06e1\u06ec\u06db\u06db\u06e1\u06d8\u06da\u06e4\u06d9\u06db\u06d9\u06d6\u06e8\u06ec\u06e5\u06d8\u06e0\u06d9\u06e7\u06e2\u06e5\u06e8\u06da\u06eb\u06e2\u06e5\u06db\u06e6\u06e4\u06e0\u06d6\u06d8\u06e5\u06d8\u06e6\u06e8\u06e0\u06ec\u06ec\u06ec\u06e5\u06d9\u06d6\u06d8\u06d6\u06e7\u06e0";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                // A wrapped child starts at x 0, so its right edge is simply its width, for
                // example 80 for an 80-pixel child.
                case -138912480:
                    wrappedRight = childWidth + 0;
                    state = "\u06d6\u06db\u06df\u06dc\u06e6\u06ec\u06d6\u06da\u06df\u06d8\u06d9\u06df\u06e7\u06e2\u06e5\u06e4\u06df\u06e4\u06da\u06da\u06d6\u06e6\u06e6\u06e0\u06d8\u06d7\u06e6\u06d8\u06eb\u06eb\u06ec";
                    continue;
                // Moves the running x offset to the staged position, so the next child starts
                // after this one and its gap.
                case -31591951:
                    state = "\u06e4\u06e4\u06eb\u06d6\u06e5\u06e1\u06d8\u06db\u06db\u06e6\u06d8\u06dc\u06d6\u06d9\u06e1\u06e4\u06e5\u06d8\u06d8\u06eb\u06e8\u06d8\u06d7\u06db\u06d8\u06d8\u06ec\u06d9\u06df\u06d8\u06e1\u06d8\u06d9\u06da\u06e6\u06da\u06e8\u06e1\u06d8\u06e5\u06e2\u06e6\u06da\u06e0\u06d8\u06d8\u06da\u06d9\u06dc\u06d8\u06d8\u06e8\u06e8\u06d8\u06d6\u06e6\u06d8\u06d8\u06e7\u06e5\u06e6\u06d6\u06df\u06d7";
                    offsetX = nextLeft;
                    continue;
                case -28223499:
                    state = "\u06dc\u06dc\u06e8\u06d8\u06d8\u06d6\u06e0\u06d8\u06e1\u06d6\u06e8\u06e6\u06eb\u06e2\u06d9\u06db\u06d6\u06e0\u06eb\u06d6\u06ec\u06e2\u06e4\u06ec\u06d6\u06da\u06e2\u06e6\u06e1\u06d6\u06eb\u06e1\u06e6\u06db\u06e4\u06e5\u06d9\u06d7\u06e8\u06d6\u06e0";
                    continue;
                // childTop holds either offsetY or nextLineTop, so this either leaves the row
                // where it is or moves the row origin down to the row the child was placed on.
                case 219008134:
                    state = "\u06d9\u06db\u06ec\u06ec\u06db\u06e6\u06ec\u06e8\u06ec\u06d8\u06ec\u06df\u06da\u06eb\u06e7\u06e4\u06e0\u06d6\u06d8\u06e1\u06e1\u06e6\u06e8\u06d8\u06ec\u06dc\u06e0\u06dc\u06d9\u06dc\u06e5\u06e5\u06e7\u06e6\u06d8\u06e0\u06e6\u06db\u06db\u06d8\u06e8\u06d8\u06db\u06da\u06d8\u06e6\u06d6\u06e1\u06d9\u06e6\u06e1\u06df\u06e4\u06d8\u06d8\u06e1\u06da\u06d8";
                    offsetY = childTop;
                    continue;
                // The first child of a pass starts at the left edge of the layout.
                case 238839502:
                    state = "\u06e4\u06e4\u06d6\u06d8\u06e5\u06e2\u06dc\u06d8\u06e6\u06ec\u06e6\u06d8\u06dc\u06df\u06e2\u06e6\u06db\u06d7\u06df\u06df\u06e6\u06d8\u06e8\u06d8\u06d8\u06e2\u06ec\u06e6\u06d9\u06ec\u06eb\u06df\u06d6\u06e8\u06d8";
                    offsetX = 0;
                    continue;
                // Commits the row height chosen by the height test, so it is in place when the
                // next row's top is worked out from offsetY + lineHeight.
                case 447451866:
                    state = "\u06da\u06db\u06d7\u06e6\u06e6\u06dc\u06df\u06e4\u06db\u06d8\u06da\u06d6\u06d9\u06ec\u06dc\u06d8\u06e6\u06e5\u06dc\u06da\u06d9\u06e8\u06d8\u06eb\u06dc\u06eb\u06e8\u06d9\u06e2\u06d6\u06e7\u06d8\u06d6\u06d8\u06e8\u06ec\u06e6\u06e6\u06ec\u06e6\u06e8\u06d8\u06dc\u06d9\u06e5\u06eb\u06e1\u06eb\u06e1\u06d7\u06d9";
                    lineHeight = newLineHeight;
                    continue;
                // Takes the right edge from the wrapped rectangle, for example 80 for an 80-pixel
                // child at x 0.
                case 504055247:
                    state = "\u06db\u06d9\u06e1\u06e5\u06e1\u06e0\u06eb\u06e5\u06eb\u06e0\u06e6\u06e1\u06d8\u06e8\u06e7\u06e7\u06df\u06dc\u06d8\u06dc\u06e5\u06e6\u06d8\u06d7\u06e5\u06e6\u06e6\u06d9\u06e5\u06e6\u06e1\u06df\u06e0\u06ec\u06ec\u06e2\u06d7\u06e8\u06e2\u06e5\u06da\u06e1\u06e5";
                    childRight = wrappedRight;
                    continue;
                // The child at the current index; its visibility decides whether it takes part in
                // the layout at all.
                case 555055329:
                    child = getChildAt(index);
                    state = "\u06e5\u06d6\u06df\u06e6\u06d6\u06eb\u06e8\u06ec\u06e2\u06dc\u06df\u06dc\u06d8\u06e8\u06db\u06ec\u06eb\u06e4\u06df\u06dc\u06e2\u06e2\u06da\u06e2\u06e4\u06e4\u06eb\u06d7\u06d8\u06d8\u06d7\u06d9\u06dc\u06d9\u06d9\u06e2";
                    // The state set just above is the route for a visible child; a GONE child
                    // replaces it below.
                    if (child.getVisibility() == View.GONE) {
                        // A GONE child takes no room: the offsets stay as they are and the pass goes on to the
                        // next index.
                        nextIndex = index + 1;
                        // nextLeft and childTop are set to the current offsets, so the steps that
                        // later copy them into offsetX and offsetY leave the position unchanged.
                        nextLeft = offsetX;
                        childTop = offsetY;
                        // This is the same string stored by the lineHeight = newLineHeight step,
                        // so a GONE child rejoins the pass at the point where a laid-out child
                        // goes on after its row height is committed.
                        state = "\u06da\u06db\u06d7\u06e6\u06e6\u06dc\u06df\u06e4\u06db\u06d8\u06da\u06d6\u06d9\u06ec\u06dc\u06d8\u06e6\u06e5\u06dc\u06da\u06d9\u06e8\u06d8\u06eb\u06dc\u06eb\u06e8\u06d9\u06e2\u06d6\u06e7\u06d8\u06d6\u06d8\u06e8\u06ec\u06e6\u06e6\u06ec\u06e6\u06e8\u06d8\u06dc\u06d9\u06e5\u06eb\u06e1\u06eb\u06e1\u06d7\u06d9";
                    }
                    continue;
                // A new row has no height yet, so the first child on it sets the height through
                // the test childHeight + 20 > 0.
                case 615529779:
                    state = "\u06e1\u06d6\u06df\u06e2\u06e8\u06eb\u06e4\u06d9\u06df\u06dc\u06db\u06db\u06e0\u06e1\u06d8\u06e4\u06e1\u06d9\u06e5\u06d9\u06e5\u06d8\u06e6\u06d6\u06d7\u06d6\u06e7\u06db\u06e7\u06e6\u06e1\u06da\u06d7\u06e5\u06eb\u06e7\u06eb\u06e0\u06db\u06e0\u06e4\u06df\u06dc\u06d8\u06da\u06d6\u06e1\u06e5\u06d8";
                    currentLineHeight = 0;
                    continue;
                case 668011037:
                    state = "\u06eb\u06dc\u06d9\u06e0\u06d6\u06dc\u06d8\u06d7\u06df\u06e1\u06e5\u06da\u06e5\u06e5\u06da\u06e0\u06e4\u06e5\u06dc\u06d8\u06d7\u06dc\u06e1\u06dc\u06e6\u06e1\u06d8\u06e2\u06d6\u06e6\u06ec\u06db\u06da";
                    continue;
                // Bottom edge on the current row, for example 0 + 60 = 60 for a 60-pixel child on
                // the first row.
                case 675476993:
                    sameLineBottom = offsetY + childHeight;
                    state = "\u06d8\u06db\u06ec\u06e5\u06d6\u06df\u06e8\u06d7\u06e2\u06e6\u06d6\u06d8\u06e6\u06da\u06e1\u06e6\u06dc\u06d7\u06e1\u06d6\u06da\u06e1\u06e2\u06e1\u06e7\u06db\u06da\u06eb\u06e0\u06da\u06e6\u06e5\u06d8\u06ec\u06e2\u06e8\u06d8\u06e4\u06e7\u06e6\u06d8\u06db\u06d6\u06eb";
                    continue;
                // Takes the right edge from the current-row rectangle, for example 180 for an
                // 80-pixel child at 100.
                case 711947848:
                    state = "\u06d8\u06e2\u06d8\u06e4\u06e1\u06df\u06d6\u06df\u06e6\u06d8\u06e4\u06e7\u06e0\u06e6\u06e6\u06e0\u06e6\u06e2\u06e6\u06d8\u06d8\u06db\u06d8\u06d8\u06e0\u06e8\u06e7\u06e4\u06e7\u06dc\u06d8\u06e8\u06da\u06e1\u06d7\u06e1\u06dc\u06db\u06e6\u06d9";
                    childRight = sameLineRight;
                    continue;
                case 741379442:
                    state = "\u06e1\u06da\u06db\u06e0\u06e0\u06db\u06e2\u06d6\u06d6\u06da\u06d9\u06d8\u06d8\u06d7\u06dc\u06d8\u06e4\u06db\u06e7\u06e6\u06eb\u06da\u06d9\u06e4\u06e1\u06ec\u06db\u06e6\u06d8\u06e2\u06e0\u06e6\u06d8";
                    continue;
                // The next child starts one gap after this child's right edge: childLeft 100 and
                // width 80 give 200, and after a wrap childLeft 0 gives 100.
                case 914053486:
                    nextLeft = childWidth + 20 + childLeft;
                    state = "\u06e0\u06e5\u06eb\u06eb\u06d7\u06e1\u06d9\u06ec\u06e8\u06d8\u06d8\u06e1\u06e4\u06df\u06e1\u06d8\u06d8\u06e8\u06da\u06db\u06e1\u06e6\u06ec\u06db\u06db\u06dc\u06e2\u06e7\u06e0\u06ec\u06e4\u06df\u06e4\u06e1\u06d7\u06d8\u06e8\u06d8\u06eb\u06e1\u06e8\u06d8\u06df\u06e2\u06d8\u06d9\u06e6\u06e6\u06d9\u06d6\u06db\u06e1\u06e7\u06d7\u06d8\u06e0\u06e2";
                    continue;
                case 956430662:
                    state = "\u06e5\u06dc\u06e4\u06ec\u06e7\u06e5\u06e2\u06e8\u06d8\u06df\u06db\u06e1\u06d8\u06e5\u06d7\u06df\u06ec\u06da\u06ec\u06e5\u06ec\u06d9\u06e7\u06e1\u06e8\u06d9\u06e4\u06dc\u06d8\u06e4\u06e7\u06e8\u06d8\u06e2\u06e4\u06e6\u06d8\u06e4\u06da\u06d6\u06d9\u06d6\u06d9\u06d9\u06db\u06e0\u06e2\u06df\u06d6\u06da\u06d7\u06d8\u06d8\u06d8\u06e8\u06d8\u06d8\u06e0\u06db\u06e0";
                    continue;
                // Tests sameLineRight < getWidth(), with the result turned into a state string.
                // The test is strict, so a child ending exactly at the width fails it: 180 < 200
                // holds, 200 < 200 does not.
                case 1080369830:
                    {
                        String widthState = "\u06ec\u06d7\u06e5\u06d8\u06e5\u06d6\u06e7\u06e4\u06e1\u06df\u06db\u06dc\u06ec\u06e7\u06da\u06d6\u06da\u06da\u06db\u06e2\u06dc\u06e5\u06e4\u06d9\u06ec\u06e5\u06e4\u06e8\u06e2\u06e1";
                        checkRight: while (true) {
                            switch (widthState.hashCode() ^ 0x2a77a749) {
                                case -1109391316:
                                    state = "\u06eb\u06ec\u06df\u06db\u06d9\u06d7\u06df\u06d7\u06e1\u06e0\u06e7\u06e6\u06d8\u06da\u06da\u06e4\u06db\u06df\u06e6\u06d8\u06e6\u06eb\u06e8\u06e6\u06d7\u06e8\u06d8\u06e8\u06e5\u06e8\u06dc\u06e1\u06e8\u06da\u06d9\u06dc\u06e5\u06e5\u06df";
                                    continue dispatch;
                                case 586581258:
                                    {
                                        // Set again on every entry, so each child's width test
                                        // starts from the same point.
                                        String compareState = "\u06e4\u06db\u06e6\u06d8\u06eb\u06e7\u06e6\u06d8\u06d8\u06db\u06dc\u06d8\u06e6\u06d9\u06e4\u06e7\u06d8\u06df\u06dc\u06e7\u06d6\u06d8\u06e6\u06da\u06ec\u06e2\u06d8\u06d8\u06d8\u06ec\u06da\u06e5\u06d8\u06da\u06d8\u06dc";
                                        while (true) {
                                            switch (compareState.hashCode() ^ 0x30c4fc6a) {
                                                case -1615410961:
                                                    compareState = "\u06d6\u06d6\u06df\u06e6\u06da\u06e6\u06e1\u06dc\u06e4\u06dc\u06e2\u06d9\u06d6\u06eb\u06e2\u06dc\u06db\u06e1\u06d9\u06e7\u06d6\u06d8\u06d8\u06d9\u06d7\u06e4\u06e1\u06eb\u06d7\u06da\u06e0\u06d7\u06d8\u06da\u06e0\u06d7\u06e8\u06db\u06db\u06e7\u06e8\u06e8\u06db\u06e5\u06d8\u06d6\u06dc\u06df";
                                                    continue;
                                                case 733927077:
                                                    // getWidth() already reflects this pass's bounds,
                                                    // because View.layout sets the frame before it calls
                                                    // onLayout, so here it equals r - l.
                                                    compareState = sameLineRight < getWidth()
                                                            ? "\u06db\u06db\u06e0\u06d6\u06e1\u06e7\u06d8\u06e1\u06e0\u06e5\u06d8\u06d7\u06e2\u06e6\u06e2\u06e5\u06d8\u06e8\u06e0\u06dc\u06d8\u06eb\u06da\u06e6\u06e4\u06d8\u06d9\u06e1\u06e2\u06e5\u06e1\u06ec\u06ec\u06e7\u06df\u06e7\u06d7\u06df\u06eb\u06e5\u06d9\u06e6\u06d7\u06e5"
                                                            : "\u06db\u06dc\u06e1\u06e4\u06e6\u06dc\u06d8\u06e1\u06e0\u06d9\u06e1\u06df\u06e0\u06db\u06e1\u06eb\u06e2\u06e4\u06dc\u06d8\u06ec\u06eb\u06db\u06e1\u06e8\u06e6\u06d8\u06d6\u06e8\u06dc\u06e8\u06e4\u06e2\u06ec\u06d8\u06e6\u06e5\u06da\u06e8\u06d8\u06e8\u06ec\u06e4\u06e0\u06e0\u06e1\u06da\u06eb\u06e5\u06ec\u06e5\u06d8\u06da\u06e1\u06d6\u06da\u06e8\u06dc";
                                                    continue;
                                                case 894874012:
                                                    widthState = "\u06e7\u06da\u06e0\u06ec\u06d8\u06ec\u06e1\u06df\u06e8\u06d8\u06d9\u06eb\u06e2\u06d6\u06e6\u06e5\u06e0\u06d9\u06e0\u06d7\u06e4\u06da\u06d7\u06e6\u06d8\u06d8\u06e8\u06e1\u06dc\u06d8\u06e4\u06e5\u06df\u06d6\u06d6\u06e2\u06ec\u06e2\u06dc\u06d8\u06d8\u06e2\u06d6\u06d7\u06e2\u06e4\u06d9\u06dc\u06e5\u06d8\u06eb\u06e0\u06ec\u06e5\u06e6\u06e2\u06db\u06e4\u06e5";
                                                    continue checkRight;
                                                case 1911777853:
                                                    widthState = "\u06eb\u06e4\u06e0\u06dc\u06e7\u06e5\u06e1\u06e4\u06da\u06d7\u06d9\u06e0\u06da\u06e6\u06d6\u06d8\u06e2\u06e7\u06e5\u06df\u06e8\u06e2\u06d6\u06d7\u06d6\u06d8\u06dc\u06eb\u06e5\u06d8\u06d9\u06d7\u06d7\u06e8\u06e1\u06d8\u06eb\u06e7\u06d7\u06e0\u06dc\u06e2\u06d9\u06dc\u06d9";
                                                    continue checkRight;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1287717728:
                                    state = "\u06eb\u06d9\u06eb\u06d8\u06d9\u06df\u06d6\u06ec\u06d7\u06e2\u06e7\u06d7\u06e6\u06d9\u06d6\u06db\u06e0\u06d8\u06d8\u06df\u06e6\u06d8\u06dc\u06dc\u06e4\u06e1\u06d7\u06e6\u06e7\u06d6\u06e7\u06e5\u06e7\u06d6\u06e6\u06d9\u06e2\u06e8\u06da\u06e6\u06e7\u06e8\u06d8\u06d8\u06e2\u06e2\u06e6\u06d8\u06d8\u06e7\u06ec";
                                    // Leaves both nested loops and resumes the outer dispatch with
                                    // the state chosen by the width test.
                                    continue dispatch;
                                case 1780592182:
                                    widthState = "\u06e6\u06dc\u06d9\u06e6\u06d7\u06d6\u06d8\u06e5\u06e8\u06eb\u06d9\u06e1\u06e0\u06d7\u06e2\u06e4\u06dc\u06d6\u06e5\u06d8\u06df\u06e2\u06df\u06d6\u06ec\u06dc\u06d8\u06d8\u06d6\u06e2\u06d7\u06eb\u06e1\u06d8\u06d6\u06e6\u06d6\u06d8\u06e7\u06e2\u06e6\u06d8\u06dc\u06d7\u06eb\u06eb\u06e2\u06db\u06d6\u06d6\u06d8\u06ec\u06eb\u06e8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                // The row below starts lineHeight pixels under the current row, for example 0 + 80
                // = 80, which leaves the 20-pixel gap under a 60-pixel child.
                case 1131799816:
                    nextLineTop = offsetY + lineHeight;
                    state = "\u06e0\u06dc\u06dc\u06e0\u06d9\u06df\u06dc\u06e1\u06da\u06e8\u06da\u06e7\u06d7\u06e5\u06d8\u06e5\u06dc\u06d9\u06db\u06d8\u06d6\u06d8\u06e8\u06dc\u06e6\u06ec\u06eb\u06e7\u06db\u06eb\u06d6\u06e2\u06e6\u06ec\u06d9\u06e7\u06d8\u06d8\u06df\u06e0\u06df\u06e1\u06d9\u06e1\u06d8";
                    continue;
                case 1221526668:
                    state = "\u06e4\u06d8\u06e6\u06d8\u06e0\u06e8\u06e6\u06d8\u06e7\u06da\u06d6\u06d8\u06dc\u06eb\u06ec\u06e5\u06da\u06e6\u06d8\u06e8\u06df\u06d7\u06e6\u06e5\u06d6\u06d8\u06e5\u06d9\u06e1\u06e0\u06e7\u06d7\u06e0\u06df\u06d7\u06db\u06e4\u06d8\u06d8\u06e2\u06e1\u06db\u06e2\u06d7\u06dc\u06d9\u06e4\u06e1\u06d8";
                    continue;
                // The first row starts at the top edge of the layout.
                case 1272639549:
                    state = "\u06e7\u06db\u06db\u06da\u06e5\u06df\u06e6\u06dc\u06d6\u06d8\u06e7\u06e4\u06df\u06e2\u06dc\u06e6\u06d8\u06da\u06e5\u06e5\u06d9\u06d6\u06e0\u06e4\u06e7\u06eb\u06e8\u06ec\u06d9\u06e7\u06e8\u06d8\u06d8\u06e0\u06df\u06e0\u06eb\u06df\u06db\u06e7\u06d9\u06e8\u06eb\u06e5\u06d8\u06d7\u06db\u06e5\u06e6\u06e5\u06e6\u06d8";
                    offsetY = 0;
                    continue;
                case 1476510532:
                    state = "\u06e6\u06e6\u06e5\u06d8\u06eb\u06df\u06da\u06dc\u06e8\u06e1\u06d8\u06e6\u06da\u06e7\u06e7\u06e1\u06ec\u06da\u06e6\u06e4\u06d6\u06dc\u06d8\u06eb\u06dc\u06db\u06e4\u06e6\u06e0\u06e1\u06e2\u06e6\u06df\u06e0\u06df\u06df\u06d9\u06d9\u06e1\u06e2\u06e1\u06d6\u06d8\u06eb\u06ec\u06df\u06da\u06db\u06da";
                    continue;
                // Uses the size from the last measure pass, which measureChildren in onMeasure
                // provides; without it the value would be stale or zero.
                case 1548376593:
                    childWidth = child.getMeasuredWidth();
                    state = "\u06e7\u06e5\u06db\u06e1\u06eb\u06db\u06df\u06db\u06ec\u06e6\u06d7\u06d8\u06e1\u06d8\u06d8\u06e1\u06ec\u06d8\u06d9\u06d8\u06e8\u06d8\u06e4\u06d8\u06d8\u06db\u06e8\u06ec\u06d6\u06df\u06d8\u06d8\u06d7\u06da\u06e2\u06e5\u06df\u06e8\u06d8";
                    continue;
                // Picks up the row height committed so far, so the height test compares the new
                // child against the tallest one already on the row.
                case 1571493774:
                    state = "\u06d6\u06dc\u06d7\u06eb\u06e7\u06e6\u06d8\u06da\u06e8\u06d7\u06df\u06e8\u06e4\u06d6\u06d7\u06d8\u06da\u06e4\u06d6\u06dc\u06d9\u06dc\u06d8\u06df\u06e8\u06df\u06da\u06db\u06ec\u06e0\u06e6\u06e5\u06d9\u06e1\u06e8\u06d8\u06e8\u06da\u06e8\u06d6\u06e1\u06d8\u06d8\u06d7\u06d8\u06d8\u06d8\u06eb\u06e0\u06dc\u06d8\u06e4\u06e5\u06e0\u06d8\u06e8\u06e6\u06dc\u06e0\u06e1\u06d8";
                    currentLineHeight = lineHeight;
                    continue;
                // The child's top edge when it stays on the current row.
                case 1653404640:
                    state = "\u06e6\u06e8\u06d9\u06d6\u06e6\u06dc\u06db\u06d8\u06df\u06e0\u06e1\u06db\u06e1\u06d6\u06e7\u06d8\u06e5\u06e1\u06e7\u06d8\u06eb\u06e0\u06dc\u06e8\u06d9\u06eb\u06e2\u06d9\u06e4\u06e6\u06e5\u06d8\u06e5\u06eb\u06e8\u06d8\u06d6\u06e8\u06dc\u06d8\u06e8\u06e2\u06e8\u06d8\u06e1\u06e1\u06d8";
                    childTop = offsetY;
                    continue;
                // Tests childHeight + 20 > currentLineHeight, with the result turned into a state
                // string. The test is strict, so a child exactly as tall as the row, such as 80
                // against 80, fails it.
                case 1681116066:
                    {
                        String heightState = "\u06e2\u06db\u06e5\u06e6\u06df\u06e8\u06e6\u06e8\u06df\u06d9\u06e7\u06da\u06dc\u06d6\u06e4\u06d8\u06e7\u06e6\u06d8\u06e1\u06df\u06dc\u06d8\u06d6\u06d9\u06e5\u06d8\u06e6\u06db\u06d6\u06d8\u06e0\u06d8\u06dc\u06d8\u06e7\u06e6\u06e4\u06da\u06e0\u06e1\u06d8\u06e4\u06eb\u06eb\u06e0\u06da\u06e6\u06e2\u06e0\u06da\u06d9\u06d8\u06eb\u06d8\u06e4\u06e0\u06e4\u06d9\u06e6\u06d8";
                        checkHeight: while (true) {
                            switch (heightState.hashCode() ^ 0x9bd4a4a5) {
                                case -1306894672:
                                    {
                                        // Set again on every entry, so each child's height test
                                        // starts from the same point.
                                        String compareState = "\u06dc\u06e2\u06db\u06d8\u06e0\u06e0\u06d7\u06e6\u06e1\u06e6\u06dc\u06d8\u06e7\u06e8\u06dc\u06db\u06df\u06eb\u06e6\u06db\u06e1\u06e2\u06e5\u06d8\u06d8\u06e4\u06dc\u06e0\u06df\u06dc\u06d8\u06dc\u06e4\u06df\u06e1\u06d6\u06d7\u06e8\u06df\u06e8\u06e1\u06ec\u06e6";
                                        while (true) {
                                            switch (compareState.hashCode() ^ 0x75210f56) {
                                                case -1361804344:
                                                    compareState = "\u06dc\u06e2\u06db\u06e5\u06ec\u06e2\u06ec\u06e0\u06da\u06d8\u06e0\u06e0\u06df\u06e1\u06e8\u06eb\u06ec\u06dc\u06e1\u06da\u06e8\u06d8\u06e5\u06da\u06d8\u06d9\u06e6\u06da\u06e2\u06d9\u06d8\u06d8\u06df\u06e0\u06e6\u06e2\u06e1\u06e4\u06e5\u06eb\u06ec\u06e1\u06e1\u06d6\u06d7\u06dc\u06e8\u06dc\u06e2\u06d9";
                                                    continue;
                                                case -731456914:
                                                    compareState = childHeight + 20 > currentLineHeight
                                                            ? "\u06e5\u06eb\u06e1\u06da\u06db\u06d7\u06d7\u06d6\u06da\u06e6\u06e6\u06db\u06d8\u06d7\u06df\u06ec\u06e2\u06e5\u06db\u06df\u06e4\u06dc\u06d9\u06d6\u06d6\u06d9\u06d8\u06db\u06e6\u06db"
                                                            : "\u06dc\u06d7\u06e5\u06ec\u06e4\u06e1\u06d8\u06db\u06d8\u06eb\u06e1\u06e7\u06d8\u06d9\u06d7\u06dc\u06d8\u06dc\u06d6\u06d8\u06d7\u06df\u06e7\u06d6\u06d6\u06d7\u06e1\u06db\u06ec\u06d7\u06db\u06e2\u06da\u06e1\u06ec\u06da\u06db\u06e8\u06d8\u06eb\u06e1\u06df\u06e0\u06d9\u06d6\u06da\u06d6\u06dc\u06ec\u06e2\u06e7\u06db\u06e5\u06d9\u06eb\u06d9\u06e0";
                                                    continue;
                                                case -557362783:
                                                    heightState = "\u06e4\u06ec\u06e0\u06e7\u06eb\u06e1\u06d8\u06dc\u06e7\u06e4\u06e2\u06e0\u06e8\u06e4\u06d8\u06ec\u06e7\u06e6\u06e7\u06d8\u06d7\u06dc\u06da\u06dc\u06eb\u06e6\u06da\u06e2\u06e5\u06e0\u06dc\u06e4\u06e2\u06d7\u06e1\u06d8\u06e4\u06e5\u06e2";
                                                    continue checkHeight;
                                                case 1553219525:
                                                    heightState = "\u06eb\u06e5\u06d6\u06e4\u06da\u06e0\u06eb\u06e2\u06dc\u06d8\u06e0\u06e2\u06df\u06dc\u06d9\u06d8\u06e1\u06da\u06e6\u06e5\u06eb\u06eb\u06e0\u06ec\u06e1\u06d8\u06e8\u06e4\u06d8\u06d8\u06ec\u06e7\u06e6\u06d8\u06e2\u06e4\u06e1\u06d8\u06e7\u06dc\u06e5\u06d8\u06d8\u06da\u06e6\u06e5\u06dc\u06e8";
                                                    continue checkHeight;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -914426553:
                                    state = "\u06ec\u06e5\u06dc\u06d8\u06dc\u06d6\u06e1\u06d8\u06d9\u06ec\u06e1\u06da\u06d6\u06db\u06da\u06e8\u06d8\u06e2\u06e1\u06d8\u06e8\u06db\u06dc\u06d8\u06d7\u06df\u06e1\u06dc\u06d9\u06e1\u06dc\u06d6\u06eb\u06e4\u06d6\u06e6\u06e1\u06dc\u06d8\u06d8\u06dc\u06d8\u06eb\u06e6\u06d9\u06e0\u06d7\u06e5\u06d8\u06d8\u06d7\u06da\u06e2\u06d7\u06d8\u06ec\u06d8\u06e4\u06d6\u06d8";
                                    // Leaves both nested loops and resumes the outer dispatch with
                                    // the state chosen by the height test.
                                    continue dispatch;
                                case -597297599:
                                    heightState = "\u06dc\u06ec\u06d6\u06d8\u06d7\u06dc\u06e4\u06e6\u06e6\u06e5\u06e1\u06db\u06d8\u06d8\u06db\u06e8\u06ec\u06ec\u06eb\u06d6\u06d8\u06eb\u06ec\u06dc\u06df\u06db\u06db\u06e7\u06d6\u06d8\u06d7\u06d8\u06da";
                                    continue;
                                case 1989054836:
                                    state = "\u06ec\u06e2\u06e6\u06d8\u06e4\u06dc\u06e5\u06eb\u06d9\u06e6\u06d6\u06e0\u06e7\u06db\u06d7\u06d9\u06e5\u06e7\u06e5\u06d8\u06da\u06eb\u06d8\u06d8\u06e8\u06d7\u06df\u06e7\u06e4\u06eb\u06e6\u06e7\u06e1\u06d9\u06df\u06d8\u06eb\u06df\u06e4\u06db\u06e8\u06ec\u06e5\u06e5\u06d8";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1736177706:
                    state = "\u06d9\u06d8\u06e1\u06d8\u06e4\u06e7\u06e6\u06d8\u06e2\u06e8\u06e2\u06d9\u06e1\u06e6\u06d8\u06df\u06e8\u06e6\u06d8\u06e6\u06e2\u06dc\u06da\u06eb\u06dc\u06e1\u06da\u06e5\u06d6\u06e7\u06e6\u06e4\u06d7\u06d8\u06dc\u06eb\u06e2\u06e6\u06e4\u06df";
                    continue;
                // Read from the last measure pass, like the width; it feeds both candidate bottom
                // edges and the padded row height.
                case 1765908821:
                    childHeight = child.getMeasuredHeight();
                    state = "\u06eb\u06df\u06e1\u06d8\u06d8\u06e7\u06d6\u06d8\u06ec\u06e1\u06eb\u06e1\u06e1\u06e7\u06e8\u06d8\u06eb\u06df\u06e5\u06d8\u06d8\u06ec\u06e2\u06eb\u06e0\u06d7\u06d8\u06d8\u06e7\u06e1\u06e7\u06d8\u06e1\u06d7\u06e6\u06d6\u06e1\u06e5\u06d8\u06e4\u06e6\u06d8\u06d7\u06da\u06e7\u06d8\u06d8\u06d9\u06d9\u06e6\u06e7\u06d8\u06dc\u06e0\u06e8\u06d8";
                    continue;
                case 1785241860:
                    state = "\u06df\u06e1\u06e4\u06d6\u06da\u06e0\u06e1\u06dc\u06d7\u06e1\u06d8\u06e2\u06e1\u06e6\u06ec\u06eb\u06e6\u06e0\u06e5\u06d9\u06df\u06e6\u06d9\u06e8\u06d8\u06d6\u06e4\u06d8\u06d6\u06e0\u06e4";
                    continue;
                case 1939010419:
                    state = "\u06e1\u06e4\u06d8\u06e4\u06eb\u06d9\u06d6\u06dc\u06da\u06d7\u06d8\u06e6\u06e1\u06e6\u06d6\u06d8\u06e0\u06da\u06d8\u06e0\u06d9\u06e0\u06d9\u06d7\u06e4\u06da\u06e4\u06e8\u06eb\u06db\u06e0\u06d9\u06e8\u06e2\u06e4\u06e6\u06e8";
                    continue;
                // Stages the next index; index itself changes only when a later step copies this
                // value.
                case 1981067580:
                    nextIndex = index + 1;
                    state = "\u06e4\u06eb\u06e5\u06d8\u06db\u06e5\u06dc\u06df\u06e2\u06e8\u06e6\u06e4\u06e5\u06d8\u06db\u06d9\u06d6\u06d8\u06e2\u06e0\u06dc\u06d9\u06e1\u06e4\u06eb\u06e5\u06e6\u06d8\u06e7\u06e4\u06da\u06da\u06e2\u06d8\u06eb\u06da\u06e1\u06d8\u06ec\u06e8\u06e6\u06d8\u06e4\u06e6\u06e6\u06df\u06e7\u06d6\u06d8\u06d9\u06d8\u06e8\u06d8\u06ec\u06e2\u06e8\u06e2\u06df\u06d9\u06df\u06e7\u06e4";
                    continue;
                // A child moved to a new row starts at the left edge, x 0.
                case 2059871829:
                    state = "\u06e8\u06d8\u06e5\u06d8\u06e2\u06e8\u06dc\u06d8\u06e4\u06d8\u06eb\u06eb\u06d8\u06ec\u06dc\u06e4\u06e5\u06d8\u06d9\u06db\u06d6\u06d8\u06e6\u06e2\u06df\u06ec\u06d8\u06db\u06d6\u06df\u06da\u06db\u06d6\u06db\u06d7\u06df\u06ec\u06e8\u06ec\u06d6\u06dc\u06e6\u06e7\u06ec\u06e0\u06d6\u06d8\u06e0\u06d7\u06e5\u06d8\u06dc\u06df\u06d7";
                    childLeft = 0;
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Measures the children and sets this layout's size from the parent's specs alone. The rows
     * placed in onLayout have no effect on the size reported here: with an AT_MOST spec of 500 the
     * height is 500 whether the children fill one row or ten.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Same scheme as onLayout: the string's hashCode, XORed with fixed constants, picks each
        // step, and each step stores the next string.
        String state = "\u06eb\u06e7\u06df\u06e1\u06e0\u06eb\u06e4\u06e5\u06e6\u06d8\u06d7\u06e2\u06e2\u06eb\u06d9\u06d6\u06d6\u06ec\u06dc\u06d8\u06e0\u06e0\u06e0\u06e4\u06d7\u06e6\u06d6\u06da\u06df\u06e5\u06e0\u06e7\u06d8\u06e6\u06eb\u06db\u06dc\u06eb\u06e7\u06e1\u06e4\u06eb\u06db\u06d8\u06d8\u06e7\u06d8\u06e6\u06e0\u06df";
        while (true) {
            switch (state.hashCode() ^ 0x26c ^ 0xc7 ^ 0x3ae ^ 0x27e457f) {
                case -1235409464:
                    // measureChildren measures each child that is not GONE against the parent's
                    // specs minus this layout's padding, which gives onLayout the sizes it reads
                    // through getMeasuredWidth and getMeasuredHeight.
                    measureChildren(widthMeasureSpec, heightMeasureSpec);
                    state = "\u06e8\u06e4\u06d8\u06d8\u06da\u06e8\u06d8\u06e4\u06d9\u06da\u06e1\u06d8\u06d6\u06d7\u06d6\u06ec\u06e2\u06e8\u06dc\u06e0\u06ec\u06e1\u06d8\u06e2\u06e7\u06e8\u06e4\u06e0\u06eb\u06d6\u06eb\u06d6\u06d8\u06d8\u06e7\u06ec\u06d9\u06d6\u06d8\u06d8";
                    continue;
                case -1160604903:
                    // getDefaultSize returns the spec size for EXACTLY and AT_MOST and the
                    // suggested minimum only for UNSPECIFIED, so AT_MOST 600 gives 600 even when
                    // the children fit on one short row.
                    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                            getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
                    state = "\u06d9\u06e6\u06e7\u06d8\u06eb\u06e5\u06d7\u06e5\u06e0\u06df\u06e7\u06e2\u06dc\u06d8\u06d7\u06d6\u06d7\u06da\u06d6\u06e1\u06d8\u06df\u06e0\u06e7\u06df\u06ec\u06dc\u06d8\u06d6\u06e6\u06db\u06e1\u06e4\u06e4\u06e1\u06e5\u06e6\u06d8\u06d6\u06df\u06e6\u06d8\u06d7\u06db\u06d8\u06d8\u06eb\u06e4\u06e0\u06e6\u06e0\u06db\u06df\u06e5\u06eb\u06e2\u06e6\u06dc\u06e1\u06dc";
                    continue;
                case -523936577:
                    state = "\u06e2\u06d6\u06d7\u06d8\u06d8\u06ec\u06d7\u06e1\u06eb\u06e0\u06e0\u06e2\u06df\u06df\u06ec\u06eb\u06e1\u06eb\u06e1\u06dc\u06dc\u06d8\u06ec\u06ec\u06e6\u06da\u06df\u06e4\u06e1\u06d8\u06d6\u06e1\u06e4\u06e6\u06d8\u06e2\u06d9\u06e2\u06e6\u06dc\u06d8\u06d8\u06d7\u06e7\u06e7\u06e6\u06d8\u06d8\u06d8\u06e5\u06df";
                    continue;
                case 269809211:
                    // ViewGroup takes onMeasure from View, which sets the measured size by the
                    // same getDefaultSize rule, so this call and setMeasuredDimension above agree
                    // whichever runs last.
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    state = "\u06e2\u06d7\u06e6\u06d8\u06e0\u06d8\u06d9\u06d8\u06e6\u06d8\u06d8\u06e0\u06ec\u06e6\u06dc\u06e2\u06d7\u06df\u06da\u06d7\u06da\u06eb\u06e5\u06ec\u06e8\u06e2\u06e7\u06d6\u06e6\u06d8\u06eb\u06df\u06df\u06d7\u06d9\u06d6\u06d8\u06d8\u06d7\u06e0\u06e2\u06d9\u06eb\u06e2\u06da\u06eb\u06dc\u06db\u06e8\u06e8\u06e4\u06d9\u06e7";
                    continue;
                case 1125554985:
                    state = "\u06eb\u06d9\u06d8\u06e8\u06e1\u06d9\u06e1\u06db\u06e2\u06dc\u06e1\u06e8\u06d8\u06e1\u06e6\u06db\u06db\u06db\u06d8\u06e2\u06d6\u06d7\u06ec\u06d8\u06eb\u06dc\u06df\u06e8\u06d8\u06e4\u06d7\u06ec";
                    continue;
                // The only exit of onMeasure; Android requires a measured size to be set by the
                // time it returns, and either of the two calls here sets one.
                case 1347040073:
                    return;
                case 1543150768:
                    state = "\u06e6\u06ec\u06e6\u06d8\u06df\u06da\u06e4\u06e0\u06eb\u06df\u06e1\u06e2\u06e4\u06d8\u06e5\u06d6\u06d8\u06d9\u06e7\u06e0\u06e6\u06eb\u06d6\u06e5\u06d6\u06ec\u06e2\u06e6\u06d8\u06d8\u06e5\u06df\u06dc\u06e0\u06e8\u06d8\u06dc\u06da\u06e1\u06d9\u06e8\u06d6\u06d6\u06d9\u06e1\u06e1\u06d8\u06e7\u06e4\u06e1\u06db\u06d9\u06e5\u06eb\u06db";
                    continue;
                default:
                    continue;
            }
        }
    }
}
