package app.story;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.b0_2;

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

import ms.k_2;
import ms.t_2;

public final class AppSettingsViewModel extends BaseViewModel {
    @NonNull
    public final Application context;
    @NonNull
    public final b0_2 settingsItems;
    public final b0_2 debugSettings;

    public AppSettingsViewModel(@NonNull Application context) {
        t_2.f(context, "context");
        this.context = context;
        this.settingsItems = new b0_2();
        this.debugSettings = new b0_2();
    }

    @NonNull
    public final b0_2 getSettingsItems() {
        return this.settingsItems;
    }

    // Triggers the data load
    public final void refresh() {
        this.buildItems();
    }

    private final void buildItems() {
        // The theme's ordinal indexes the name id list, so that list must keep the same order as
        // the theme values.
        String themeNames = this.context.getString(ConfigurationHelper.Companion.getThemeNameIds().get(AppPrefs.getTheme(this.context).ordinal()));
        t_2.e(themeNames, "getString(...)");
        // The index from getFontScaleIndex picks the text size label, so labels and multipliers
        // must line up by position.
        String textSizeLabel = AppPrefs.getTextSizeLabels().get(this.getFontScaleIndex());

        List<NamedItem<?>> vals = new ArrayList<>();
        String themeLabel = this.context.getString(R.string.theme_item, themeNames);
        t_2.e(themeLabel, "getString(...)");
        vals.add(new SectionItem(themeLabel, R.drawable.icon_nightmode));

        String homeScreen = "Default Home Screen: " + vs.r_2.u(AppPrefs.getDefaultHomeQueue(this.context));
        vals.add(new SectionItem(homeScreen, R.drawable.icon_homescreen));

        vals.add(new SectionItem("Alerts", R.drawable.icon_notificationsettings));

        String fontSize = this.context.getString(R.string.article_text_size_x, textSizeLabel);
        t_2.e(fontSize, "getString(...)");
        List<NamedItem<?>> appItems = xr.t_2.m(new NamedItem<?>[]{ new SectionItem(fontSize, R.drawable.icon_article_textsize),
                new HeadingItem("About This App"),
                new InfoItem("App Version", "5.7.0 (290)"),
                new SectionItem("Privacy Policy", 0, 2, null),
                new SectionItem("Email Feedback", 0, 2, null) } );

        vals.addAll(appItems);

        // The cache, push token, test story and sandbox entries appear only while the test story
        // preference is on.
        if (AppPrefs.isShowTestStory(this.context)) {
            vals.add(new SectionItem("Clear Story Cache", 0));
            vals.add(new SectionItem("Copy Push Token", 0));
            vals.add(new SectionItem("View Test Story", 0, 2, null));
            boolean isSandbox = AppPrefs.isUserAcrSandbox(this.context);
            vals.add(new ToggleItem("Use Arc - Sandbox", 0, isSandbox));
        }

        this.settingsItems.o(vals);
    }

    public final float indexToFontScale(int value) {
        // Out-of-range indexes, for example -1 or the list size, fall back to a scale of 1.0.
        if (value >= 0 && value < AppPrefs.getTextSizeMultipliers().size()) {
            Float scale = AppPrefs.getTextSizeMultipliers().get(value);
            return scale;
        } else {
            return 1.0F;
        }
    }

    public final void setFontScale(int index) {
        AppPrefs.setStoryBodyTextSizeMultiplier(this.context, this.indexToFontScale(index));
    }

    public final void setSandboxEnabled(boolean enabled) {
        AppPrefs.setUserAcrSandbox(this.context, enabled);
    }

    /**
     * Reads the dark mode setting into debugSettings, then rebuilds the list.
     */
    public final void reload() {
        boolean isDarkMode = AppPrefs.isDarkModeEnabled(this.context);
        this.debugSettings.o(isDarkMode);
        this.buildItems();
    }

    public final int getFontScaleIndex() {
        float scale = AppPrefs.getStoryBodyTextSizeMultiplier(this.context);
        // Matches the stored multiplier exactly; indexOf gives -1 when it is not in the list.
        return AppPrefs.getTextSizeMultipliers().indexOf(scale);
    }

    public static final Companion companion;
    public static final int STABLE_FLAGS;

    static {
        companion = new Companion((k_2)null);
        STABLE_FLAGS = 8;
    }

    public static final class Companion {
        public Companion(k_2 marker) {
            this();
        }

        public Companion() {
        }
    }
}
