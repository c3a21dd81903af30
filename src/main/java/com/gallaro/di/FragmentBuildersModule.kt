/*
 * Dagger module that generates an injector subcomponent for each fragment, installed under every
 * activity subcomponent from ActivityModule. A fragment can therefore be injected only while
 * hosted in one of those activities, and it sees its host subcomponent's bindings along with the
 * parent graph. A new fragment needs a method here, or its injection fails at runtime for lack of
 * an injector factory.
 */
package com.gallaro.di

import com.gallaro.ui.MoreFragment
import com.gallaro.ui.NotificationListFragment
import com.gallaro.ui.NotificationSettingsFragment
import com.gallaro.ui.ObitStoryFragment
import com.gallaro.ui.SavedFragment
import com.gallaro.ui.SectionListFragment
import com.gallaro.ui.SectionsFragment
import com.gallaro.ui.SelectItemsFragment
import com.gallaro.ui.SettingsFragment
import com.gallaro.ui.StoryFragment
import com.gallaro.ui.StoryListFragment
import com.gallaro.ui.StoryPagerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuildersModule {
    @ContributesAndroidInjector
    abstract fun contributeSectionListFragment(): SectionListFragment

    @ContributesAndroidInjector
    abstract fun contributeStoryListFragment(): StoryListFragment

    @ContributesAndroidInjector
    abstract fun contributeSectionsFragment(): SectionsFragment

    @ContributesAndroidInjector
    abstract fun contributeStoryFragment(): StoryFragment

    @ContributesAndroidInjector
    abstract fun contributeStoryPagerFragment(): StoryPagerFragment

    @ContributesAndroidInjector
    abstract fun contributeObitStoryFragment(): ObitStoryFragment

    @ContributesAndroidInjector
    abstract fun contributeSavedFragment(): SavedFragment

    @ContributesAndroidInjector
    abstract fun contributeNotificationListFragment(): NotificationListFragment

    @ContributesAndroidInjector
    abstract fun contributeNotificationSettingsFragment(): NotificationSettingsFragment

    @ContributesAndroidInjector
    abstract fun contributeSelectItemsFragment(): SelectItemsFragment

    @ContributesAndroidInjector
    abstract fun contributeMoreFragment(): MoreFragment

    @ContributesAndroidInjector
    abstract fun contributeSettingsFragment(): SettingsFragment
}
