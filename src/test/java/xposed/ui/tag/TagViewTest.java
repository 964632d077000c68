package xposed.ui.tag;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// pickRandom's flattened branches: null check, then length check, then the pick.
@RunWith(RobolectricTestRunner.class)
public class TagViewTest {

    @Test
    public void pickRandomPicksFromTheKeysElseGivesTheHiddenDefault() {
        assertEquals("only", TagView.pickRandom(new String[]{"only"}));
        assertEquals("", TagView.pickRandom(new String[0])); // the default is a hidden string: "" here
        assertEquals("", TagView.pickRandom(null));
    }
}
