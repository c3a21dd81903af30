/*
 * Builds the rows of the app settings list from stored preferences and publishes them on
 * settingsItems. Both refresh and reload rebuild the list, and reload first posts the dark mode
 * flag to debugSettings. The text size row pairs two lists from AppPrefs, labels and multipliers,
 * by position. getFontScaleIndex finds the stored multiplier's position, and indexToFontScale maps
 * a chosen position back, which is what setFontScale stores. Four debug rows are added at the end
 * only when the test story preference is on.
 */
package app.story;

import android.app.Application;

import androidx.annotation.NonNull;

import com.gallaro.android.R;

import adapter.HeadingItem;
import adapter.InfoItem;
import adapter.NamedItem;
import adapter.SectionItem;
import adapter.ToggleItem;

import app.viewmodel.AppPrefs;
import app.viewmodel.ConfigurationHelper;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppSettingsViewModel extends BaseViewModel {
    @NonNull
    public final Application context;
    @NonNull
    public final MutableLiveData<List<NamedItem>> settingsItems;
    /**
     * Receives the dark mode flag each time reload runs, and nothing else in this class sets it.
     */
    public final MutableLiveData debugSettings;

    public AppSettingsViewModel(@NonNull Application context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.settingsItems = new MutableLiveData();
        this.debugSettings = new MutableLiveData();
    }

    @NonNull
    public final MutableLiveData getSettingsItems() {
        return this.settingsItems;
    }

    // Triggers the data load
    public final void refresh() {
        this.buildItems();
    }

    private final void buildItems() {
        // The theme label comes from ConfigurationHelper's list of name resource ids, indexed by
        // the stored theme's ordinal, so that list must follow the theme enum's order.
        String themeNames = this.context.getString(ConfigurationHelper.Companion.getThemeNameIds().get(AppPrefs.getTheme(this.context).ordinal()));
        Intrinsics.checkNotNullExpressionValue(themeNames, "getString(...)");
        // The index from getFontScaleIndex picks the text size label, so labels and multipliers
        // must line up by position. A stored multiplier not in the list shows as 1.0, the scale
        // the story body falls back to.
        int fontScaleIndex = this.getFontScaleIndex();
        if (fontScaleIndex < 0) {
            fontScaleIndex = AppPrefs.getTextSizeMultipliers().indexOf(1.0F);
        }
        String textSizeLabel = AppPrefs.getTextSizeLabels().get(fontScaleIndex);

        List<NamedItem> vals = new ArrayList<>();
        String themeLabel = this.context.getString(R.string.theme_item, themeNames);
        Intrinsics.checkNotNullExpressionValue(themeLabel, "getString(...)");
        vals.add(new SectionItem(themeLabel, R.drawable.icon_nightmode));

        // The stored home queue name is shown with its first letter upper-cased, so a queue stored
        // as news reads Default Home Screen: News.
        String homeScreen = "Default Home Screen: " + StringsKt.capitalize(AppPrefs.getDefaultHomeQueue(this.context));
        vals.add(new SectionItem(homeScreen, R.drawable.icon_homescreen));

        vals.add(new SectionItem("Alerts", R.drawable.icon_notificationsettings));

        String fontSize = this.context.getString(R.string.article_text_size_x, textSizeLabel);
        Intrinsics.checkNotNullExpressionValue(fontSize, "getString(...)");
        // These five rows follow the Alerts row in this order, and the version text is a fixed
        // literal.
        List<NamedItem> appItems = CollectionsKt.listOf(new NamedItem[]{ new SectionItem(fontSize, R.drawable.icon_article_textsize),
                new HeadingItem("About This App"),
                new InfoItem("App Version", "5.7.0 (290)"),
                new SectionItem("Privacy Policy", 0, 2, null),
                new SectionItem("Email Feedback", 0, 2, null) } );

        vals.addAll(appItems);

        // The sandbox toggle starts in the state read from preferences, and setSandboxEnabled
        // writes it back.
        if (AppPrefs.isShowTestStory(this.context)) {
            vals.add(new SectionItem("Clear Story Cache", 0));
            vals.add(new SectionItem("Copy Push Token", 0));
            vals.add(new SectionItem("View Test Story", 0, 2, null));
            boolean isSandbox = AppPrefs.isUserAcrSandbox(this.context);
            vals.add(new ToggleItem("Use Arc - Sandbox", 0, isSandbox));
        }

        // setValue must run on the main thread, so buildItems, and through it refresh and reload,
        // must be called there.
        this.settingsItems.setValue(vals);
    }

    /**
     * Any index outside the list, such as -1 or the list size, yields 1.0. For example, if the
     * multipliers were 0.8, 1.0 and 1.2, index 2 would give 1.2 and index 5 would give 1.0.
     */
    public final float indexToFontScale(int value) {
        if (value >= 0 && value < AppPrefs.getTextSizeMultipliers().size()) {
            Float scale = AppPrefs.getTextSizeMultipliers().get(value);
            return scale;
        } else {
            return 1.0F;
        }
    }

    /**
     * Through indexToFontScale, an out-of-range index stores 1.0 rather than failing.
     */
    public final void setFontScale(int index) {
        AppPrefs.setStoryBodyTextSizeMultiplier(this.context, this.indexToFontScale(index));
    }

    public final void setSandboxEnabled(boolean enabled) {
        AppPrefs.setUserAcrSandbox(this.context, enabled);
    }

    public final void reload() {
        boolean isDarkMode = AppPrefs.isDarkModeEnabled(this.context);
        this.debugSettings.setValue(isDarkMode);
        this.buildItems();
    }

    /**
     * indexOf compares the boxed Float for exact equality, so a stored multiplier that is not
     * exactly one of the listed values gives -1.
     */
    public final int getFontScaleIndex() {
        float scale = AppPrefs.getStoryBodyTextSizeMultiplier(this.context);
        return AppPrefs.getTextSizeMultipliers().indexOf(scale);
    }

    public static final Companion companion;
    public static final int STABLE_FLAGS;

    static {
        companion = new Companion((DefaultConstructorMarker)null);
        STABLE_FLAGS = 8;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
