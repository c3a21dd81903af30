/*
 * Dagger module that generates an Android injector subcomponent for each app activity, so
 * dagger.android can inject members into them. Each subcomponent also installs
 * FragmentBuildersModule, which makes every fragment listed there injectable inside any of these
 * activities.
 */
package com.gallaro.di

import com.gallaro.ui.MainActivity
import com.gallaro.ui.OnboardingActivity
import com.gallaro.ui.PhotoGalleryActivity
import com.gallaro.ui.ReportAdActivity
import com.gallaro.ui.ReportAdDescribeActivity
import com.gallaro.ui.StoryActivity
import com.gallaro.ui.UpdateRequiredActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {
    /**
     * An activity missing from this list has no injector factory bound. Injecting it fails at
     * runtime with IllegalArgumentException, so each new activity needs its own method here.
     */
    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeMainActivity(): MainActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeStoryActivity(): StoryActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeUpdateRequiredActivity(): UpdateRequiredActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeReportAdActivity(): ReportAdActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeReportAdDescribeActivity(): ReportAdDescribeActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributePhotoGalleryActivity(): PhotoGalleryActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeOnboardingActivity(): OnboardingActivity
}
