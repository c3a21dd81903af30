/*
 * Checks AppPrefs against a plain Robolectric Application. The recent-search list keeps a capped,
 * ordered list, and the theme setting is worked out from a chosen theme, an older dark-mode
 * boolean and the device's night mode.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Settings rules that search (recent searches) and settings (theme) rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPrefsTest {
    /**
     * Robolectric gives each test a new application with empty preferences, which the null check
     * at the start of the first test relies on.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void recentSearchesKeepTheLastFiveAndMoveARepeatToTheEnd() {
        assertNull(AppPrefs.getRecentSearches(context));
        for (String q : new String[]{"a", "b", "c", "d", "e"}) AppPrefs.addRecentSearch(context, q);
        // Re-adding "c" to a..e removes it from the middle and appends it, so the list stays at
        // five: a, b, d, e, c.
        AppPrefs.addRecentSearch(context, "c");
        assertEquals(Arrays.asList("a", "b", "d", "e", "c"), AppPrefs.getRecentSearches(context));
        // "f" would make six entries, so the oldest, "a", drops off the front: b, d, e, c, f.
        AppPrefs.addRecentSearch(context, "f");
        assertEquals(Arrays.asList("b", "d", "e", "c", "f"), AppPrefs.getRecentSearches(context));
    }

    @Test
    @Config(qualifiers = "notnight")
    public void themeFallsBackToTheOldDarkModeFlagUntilOneIsChosen() {
        assertEquals(ThemeManager.Theme.DEVICE, AppPrefs.getTheme(context));
        assertFalse(AppPrefs.isDarkModeEnabled(context));
        // The legacy key is written directly, not through setTheme, so with no theme chosen
        // getTheme reads it as DARK; once LIGHT is stored, the flag no longer counts.
        AppPrefs.getPreferences(context).edit().putBoolean("DarkModeEnabled", true).apply();
        assertEquals(ThemeManager.Theme.DARK, AppPrefs.getTheme(context));
        AppPrefs.setTheme(context, ThemeManager.Theme.LIGHT);
        assertFalse(AppPrefs.isDarkModeEnabled(context));
    }

    @Test
    @Config(qualifiers = "night")
    public void deviceThemeFollowsTheNightMode() {
        // Under the night qualifier, DEVICE resolves to dark.
        AppPrefs.setTheme(context, ThemeManager.Theme.DEVICE);
        assertTrue(AppPrefs.isDarkModeEnabled(context));
    }
}
