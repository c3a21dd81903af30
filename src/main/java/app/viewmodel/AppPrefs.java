/*
 * Stores the app's user and feature settings in one SharedPreferences file named AppSettings, with
 * a static getter and setter per key. Some setters write with apply, which returns at once and
 * saves in the background, and others with commit, which writes before returning.
 * applyRemoteConfig copies remote config values into these settings and into the section
 * repository. A changed header image URL is downloaded first; onHeaderImageDownloaded then posts
 * applyHeaderSettings to the main thread, which stores the text color and the URL and passes the
 * URL to ThemeManager. The theme getters fall back to an older dark mode flag when no theme has
 * been stored.
 */
package app.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.links.ImageDownloader;

import app.notifications.SectionRepository;

import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.reflect.TypeToken;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public abstract class AppPrefs {

    public static final SharedPreferences getPreferences(Context context) {
        // Every accessor below goes through this lookup, so all reads and writes use the same
        // AppSettings store.
        SharedPreferences prefs = context.getSharedPreferences("AppSettings", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");

        return prefs;
    }

    public static boolean isNewHomeTabsEnabled(Context context) {
        // Defaults to true, so the new home tabs stay on until setNewHomeTabs or applyRemoteConfig
        // stores false.
        return getPreferences(context).getBoolean("NewHomeTabs", true);
    }

    // The story-list tabs follow the same NewHomeTabs setting as the home tabs.
    public static boolean isNewHomeStoryTabsEnabled(Context context) {
        return isNewHomeTabsEnabled(context);
    }

    /**
     * Marks that the stories shown should be reloaded, as on each move into or out of the
     * background.
     */
    public static void setRefreshNeeded(Context context, boolean refreshNeeded) {
        // Nothing in this file reads RefreshNeeded back; it is only written here.
        getPreferences(context).edit().putBoolean("RefreshNeeded", refreshNeeded).apply();
    }

    public static void setHideDefaultQueueToggle(Context context, boolean isHidden) {
        getPreferences(context).edit().putBoolean("HideDefaultQueueToggle", isHidden).apply();
    }

    public static boolean isHideDefaultQueueToggle(Context context) {
        return getPreferences(context).getBoolean("HideDefaultQueueToggle", false);
    }

    public static void setUserAcrSandbox(Context context, boolean isSandbox) {
        getPreferences(context).edit().putBoolean("UserAcrSandbox", isSandbox).apply();
    }

    public static boolean isUserAcrSandbox(Context context) {
        return getPreferences(context).getBoolean("UserAcrSandbox", false);
    }

    public static void setNewHomeTabs(Context context, boolean newHomeTabs) {
        getPreferences(context).edit().putBoolean("NewHomeTabs", newHomeTabs).apply();
    }

    public static void setRenderLiveUpdatesNatively(Context context, boolean renderNatively) {
        getPreferences(context).edit().putBoolean("RenderLiveUpdatesNatively", renderNatively).apply();
    }

    public static boolean isRenderLiveUpdatesNatively(Context context) {
        return getPreferences(context).getBoolean("RenderLiveUpdatesNatively", true);
    }

    public static void setShowHiddenTopics(Context context, boolean showHiddenTopics) {
        // commit, unlike the apply most setters use, writes to disk before returning; its boolean
        // result is ignored.
        getPreferences(context).edit().putBoolean("ShowHiddenTopics", showHiddenTopics).commit();
    }

    public static boolean isShowHiddenTopics(Context context) {
        return getPreferences(context).getBoolean("ShowHiddenTopics", false);
    }

    public static void setSendTagsEnabled(Context context, boolean sendTags) {
        getPreferences(context).edit().putBoolean("SendTagsEnabled", sendTags).apply();
    }

    public static boolean isSendTagsEnabled(Context context) {
        return getPreferences(context).getBoolean("SendTagsEnabled", false);
    }

    public static void setShowTestStory(Context context, boolean showTestStory) {
        getPreferences(context).edit().putBoolean("ShowTestStory", showTestStory).commit();
    }

    public static boolean isShowTestStory(Context context) {
        return getPreferences(context).getBoolean("ShowTestStory", false);
    }

    public static void setDefaultHomeQueue(Context context, String queueId) {
        // A null queueId is stored as-is; getDefaultHomeQueue then still returns featured.
        getPreferences(context).edit().putString("DefaultHomeQueue", queueId).commit();
    }

    public static void setShowDefaultHomeListAlert(Context context, boolean showAlert) {
        getPreferences(context).edit().putBoolean("ShowDefaultHomeListAlert", showAlert).apply();
    }

    public static boolean isShowDefaultHomeListAlert(Context context) {
        return getPreferences(context).getBoolean("ShowDefaultHomeListAlert", false);
    }

    public static void setDefaultHomeListAlertDateShown(Context context, Date date) {
        // Stored as epoch milliseconds, so a null date throws NullPointerException here.
        getPreferences(context).edit().putLong("DefaultHomeListAlertDateShown", date.getTime()).apply();
    }

    public static Date getDefaultHomeListAlertDateShown(Context context) {
        long time = getPreferences(context).getLong("DefaultHomeListAlertDateShown", 0L);
        // 0 doubles as never shown, so a date exactly at the epoch also reads back as null.
        return time == 0L ? null : new Date(time);
    }

    public static void setHideDefaultQueueToggleOnNextLaunch(Context context, boolean isHidden) {
        getPreferences(context).edit().putBoolean("HideDefaultQueueToggleOnNextLaunch", isHidden).apply();
    }

    public static boolean isHideDefaultQueueToggleOnNextLaunch(Context context) {
        return getPreferences(context).getBoolean("HideDefaultQueueToggleOnNextLaunch", false);
    }

    public static void setHeaderImageUrl(Context context, String headerImageUrl) {
        System.out.println("[REMTEST] setting new headerImageUrl: " + headerImageUrl);
        // Saved first and then handed to ThemeManager's shared instance, so both hold the same
        // URL.
        getPreferences(context).edit().putString("HeaderImageUrl_2", headerImageUrl).commit();
        ThemeManager.Companion.getInstance().setHeaderImageUrl(headerImageUrl);
    }

    public static String getHeaderImageUrl(Context context) {
        // Null until a header image has been downloaded and stored; applyRemoteConfig compares
        // against this value to decide whether to download.
        return getPreferences(context).getString("HeaderImageUrl_2", null);
    }

    public static void setHeaderTextColor(Context context, String colorHex) {
        getPreferences(context).edit().putString("HeaderTextColorHex", colorHex).commit();
    }

    public static String getHeaderTextColor(Context context) {
        return getPreferences(context).getString("HeaderTextColorHex", null);
    }

    public static String getDefaultHomeQueue(Context context) {
        String str = getPreferences(context).getString("DefaultHomeQueue", "featured");
        // The second check returns featured even if getString gives null for a stored value.
        return str != null ? str : "featured";
    }

    public static void setLastAvailableUpdatePrompt(Context context, long timeMillis) {
        getPreferences(context).edit().putLong("LastAvailableUpdatePrompt", timeMillis).apply();
    }

    public static long getLastAvailableUpdatePrompt(Context context) {
        return getPreferences(context).getLong("LastAvailableUpdatePrompt", 0L);
    }

    private static final String RECENT_SEARCHES = "RecentSearches";

    public static List getRecentSearches(Context context) {
        String searchString = getPreferences(context).getString(RECENT_SEARCHES, null);
        // Returns null, not an empty list, when nothing has been saved yet, so callers must handle
        // null.
        if (searchString == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic list type, so Gson builds a list of
        // strings instead of raw objects.
        Type type = new TypeToken<List<? extends String>>() {}.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        return (List) new Gson().fromJson(searchString, type);
    }

    // Moves the search to the end of the list and keeps only the five most recent ones.
    public static void addRecentSearch(Context context, String searchText) {
        List searches = getRecentSearches(context);
        // Works on a mutable copy, or a new empty list when nothing is stored.
        List newSearches = searches != null ? CollectionsKt.toMutableList((Collection) searches) : new ArrayList();
        // Removing before adding moves a repeated search to the end rather than listing it twice,
        // e.g. [a, b, c] plus b gives [a, c, b].
        newSearches.remove(searchText);
        newSearches.add(searchText);
        // Only one entry is dropped, since one was added; e.g. [a, b, c, d, e] plus f gives [b, c,
        // d, e, f].
        if (newSearches.size() > 5) {
            newSearches.remove(0);
        }

        String serialized = new Gson().toJson(CollectionsKt.toList((Iterable) newSearches));
        getPreferences(context).edit().putString(RECENT_SEARCHES, serialized).apply();
    }

    public static List<String> getTextSizeLabels() {
        // Matched by index with getTextSizeMultipliers, so label i names multiplier i, e.g. Medium
        // is 1.0.
        return CollectionsKt.listOf(new String[]{"Small", "Medium", "Large", "Extra Large", "Very Large"});
    }

    public static List<Float> getTextSizeMultipliers() {
        return CollectionsKt.listOf(new Float[]{0.85F, 1.0F, 1.15F, 1.3F, 1.5F});
    }

    public static void setStoryBodyTextSizeMultiplier(Context context, float multiplier) {
        getPreferences(context).edit().putFloat("StoryBodyTextSizeMultiplier", multiplier).commit();
    }

    public static float getStoryBodyTextSizeMultiplier(Context context) {
        // Defaults to 1.0, the Medium entry.
        return getPreferences(context).getFloat("StoryBodyTextSizeMultiplier", 1.0F);
    }

    // The story screen's names for the text size settings above.
    public static List<String> textSizeLabels() {
        return getTextSizeLabels();
    }

    public static List<Float> fontScales() {
        return getTextSizeMultipliers();
    }

    public static float getFontScale(Context context) {
        return getStoryBodyTextSizeMultiplier(context);
    }

    public static void setFontScale(Context context, float scale) {
        setStoryBodyTextSizeMultiplier(context, scale);
    }

    public static float textSize(Context context) {
        return getStoryBodyTextSizeMultiplier(context);
    }

    public static void setTheme(Context context, ThemeManager.Theme theme) {
        // Stores the enum ordinal, so reordering the ThemeManager.Theme constants would change
        // which theme saved values map to.
        getPreferences(context).edit().putInt("Theme", theme.ordinal()).apply();
    }

    // Without a stored theme, falls back to the older dark mode flag.
    public static ThemeManager.Theme getTheme(Context context) {
        // -1 marks that no theme has been stored yet.
        int themeOrdinal = getPreferences(context).getInt("Theme", -1);
        if (themeOrdinal == -1) {
            // DarkModeEnabled true maps to DARK, otherwise to DEVICE, which isDarkModeEnabled
            // resolves from the system configuration.
            themeOrdinal = getPreferences(context).getBoolean("DarkModeEnabled", false)
                    ? ThemeManager.Theme.DARK.ordinal()
                    : ThemeManager.Theme.DEVICE.ordinal();
        }

        // An ordinal outside the enum's current range throws ArrayIndexOutOfBoundsException.
        return ThemeManager.Theme.values()[themeOrdinal];
    }

    public static boolean isDarkModeEnabled(Context context) {
        boolean z = false;
        // Only DARK and DEVICE can yield true; every other theme gives false.
        switch (getTheme(context)) {
            case DARK:
                z = true;
                break;
            case DEVICE:
                Configuration configuration = ThemeManager.Companion.getConfiguration();
                // Prefers the configuration ThemeManager holds and otherwise uses the context's
                // resources; if neither is available nightMode stays null and the result is false.
                Configuration globalConfiguration = (configuration != null)
                        ? configuration
                        : context.getResources() != null ? context.getResources().getConfiguration() : null;
                // Keeps only the bits of uiMode under the mask 48.
                Integer nightMode = globalConfiguration != null ? globalConfiguration.uiMode & 48 : null;
                // The condition reduces to nightMode equal to 32, since that value already differs
                // from UI_MODE_NIGHT_NO and is non-null.
                if ((nightMode == null || nightMode != Configuration.UI_MODE_NIGHT_NO)
                        && nightMode != null && nightMode == 32) {
                    z = true;
                    break;
                }
                z = false;
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public static boolean isDarkMode(Context context) {
        return isDarkModeEnabled(context);
    }

    public static void setInitialRemoteConfigPopulated(Context context, boolean isPopulated) {
        getPreferences(context).edit().putBoolean("IsInitialRemoteConfigPopulated", isPopulated).apply();
    }

    public static boolean isInitialRemoteConfigPopulated(Context context) {
        // RemoteConfigManager checks this so the first remote values are applied only once.
        return getPreferences(context).getBoolean("IsInitialRemoteConfigPopulated", false);
    }

    /**
     * Download callback for ImageDownloader; returns Unit.INSTANCE because it serves as a Kotlin
     * function value. On failure nothing is stored, so the old URL remains and the next
     * applyRemoteConfig tries the download again.
     */
    public static Unit onHeaderImageDownloaded(final Context context, final String textColorHex, String headerImageUrl, boolean success) {
        if (success) {
            System.out.println("[REMTEST] header image dl success!");
            Handler mha = new Handler(Looper.getMainLooper());

            // Posting to the main looper runs the preference writes and the ThemeManager update on
            // the main thread, whatever thread the callback arrives on.
            mha.post(new Runnable() {
                public void run() {
                    applyHeaderSettings(context, textColorHex, headerImageUrl);
                }
            });
        }

        return Unit.INSTANCE;
    }

    public static void applyHeaderSettings(Context context, String textColorHex, String headerImageUrl) {
        // The color is saved before the URL, so when ThemeManager receives the new URL the
        // matching color is already stored.
        setHeaderTextColor(context, textColorHex);
        setHeaderImageUrl(context, headerImageUrl);
    }

    public static void applyRemoteConfig(Context context, FirebaseRemoteConfig remoteConfig, SectionRepository sectionRepository, boolean setDefaultTabs) {
        // With setDefaultTabs false, the stored NewHomeTabs value is left unchanged.
        if (setDefaultTabs) {
            setNewHomeTabs(context, RemoteConfigKt.get(remoteConfig, "home_tabs_v2_enabled").asBoolean());
        }

        boolean renderLiveUpdatesNatively = RemoteConfigKt.get(remoteConfig, "render_live_updates_natively").asBoolean();
        setRenderLiveUpdatesNatively(context, renderLiveUpdatesNatively);

        String arcSections = RemoteConfigKt.get(remoteConfig, "sections_arc").asString();
        Intrinsics.checkNotNullExpressionValue(arcSections, "asString(...)");
        // An empty sections string leaves the repository's sections as they are.
        if (!TextUtils.isEmpty(arcSections)) {
            sectionRepository.updateSections(arcSections);
        }

        final String headerTextColor = RemoteConfigKt.get(remoteConfig, "header_text_color").asString();
        Intrinsics.checkNotNullExpressionValue(headerTextColor, "asString(...)");

        final String headerImageUrl = RemoteConfigKt.get(remoteConfig, "header_image_url").asString();
        Intrinsics.checkNotNullExpressionValue(headerImageUrl, "asString(...)");

        System.out.println("[REMTEST] headerImageUrl: " + headerImageUrl + ", curHeader: " + getHeaderImageUrl(context));
        // A new header image is stored only after it has been downloaded.
        if (!TextUtils.isEmpty(headerImageUrl)) {
            // If the URL matches the stored one, nothing is downloaded and only the color is
            // refreshed.
            if (!Intrinsics.areEqual(getHeaderImageUrl(context), headerImageUrl)) {
                ImageDownloader imageDownloader = new ImageDownloader();

                // The color and URL captured here are stored together only after a successful
                // download, so a new color never appears without its image.
                imageDownloader.setCallback(success -> onHeaderImageDownloaded(context, headerTextColor, headerImageUrl, (Boolean) success));
                String headerFilePath = "header_image.jpg";
                imageDownloader.download(headerImageUrl, context, headerFilePath);
            } else if (!TextUtils.isEmpty(headerTextColor)) {
                setHeaderTextColor(context, headerTextColor);
            }
        } else if (!TextUtils.isEmpty(headerTextColor)) {
            setHeaderTextColor(context, headerTextColor);
        }
    }
}
