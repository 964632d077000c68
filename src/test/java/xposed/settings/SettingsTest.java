package xposed.settings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SettingsTest {

    @Test
    public void keepsTheLogLevel() {
        Settings settings = new Settings();
        settings.setLevel(3);
        assertEquals(3, settings.getLevel());
    }
}
