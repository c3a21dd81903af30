package com.gallaro.di;

import com.gallaro.ui.MoreFragment;
import com.gallaro.ui.NotificationListFragment;
import com.gallaro.ui.NotificationSettingsFragment;
import com.gallaro.ui.ObitStoryFragment;
import com.gallaro.ui.OnboardingActivity;
import com.gallaro.ui.SavedFragment;
import com.gallaro.ui.SectionListFragment;
import com.gallaro.ui.SectionsFragment;
import com.gallaro.ui.SelectItemsFragment;
import com.gallaro.ui.SettingsFragment;
import com.gallaro.ui.StoryFragment;
import com.gallaro.ui.StoryListFragment;
import com.gallaro.ui.StoryPagerFragment;
import com.gallaro.ui.UpdateRequiredActivity;
import dagger.internal.Preconditions;

// Generated Dagger component. The nested factory classes create fragment and activity
// subcomponents, each passing its parent subcomponent implementation along to the new subcomponent.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Holds the root component so it can be handed to each nested factory. The factories are static
   * nested classes with no implicit outer reference, so this field is their only way back to the
   * root.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Builds StoryPager fragment subcomponents chained to the UpdateRequired activity subcomponent.
   * FBM_CSPF6_StoryPagerFragmentSubcomponentFactory implements the same Factory interface for the
   * Onboarding parent. The factory chosen decides which parent the new fragment subcomponent is
   * attached to.
   */
  private static final class FBM_CSPF7_StoryPagerFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    /**
     * The constructor is private, so only DaggerAppComponent and its nested classes can create
     * this factory. Both references stay fixed for the factory's lifetime.
     */
    private FBM_CSPF7_StoryPagerFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent create(
        StoryPagerFragment  fragment) {
      // Dagger's checkNotNull throws NullPointerException for a null fragment, so a subcomponent
      // is never built around a missing instance.
      Preconditions.checkNotNull(fragment);
      // Every call returns a new subcomponent and nothing is cached, so two fragment instances
      // never share one.
      return new FBM_CSPF7_StoryPagerFragmentSubcomponentImpl(appComponent, updateRequiredActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same shape as the StoryPager factory above, for SavedFragment under the UpdateRequired parent.
   * FBM_CSF6_SavedFragmentSubcomponentFactory covers the Onboarding parent with the same
   * interface.
   */
  private static final class FBM_CSF7_SavedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CSF7_SavedFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent create(
        SavedFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF7_SavedFragmentSubcomponentImpl(appComponent, updateRequiredActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * SectionsFragment under the UpdateRequired parent. The Onboarding counterpart is
   * FBM_CSF6_SectionsFragmentSubcomponentFactory.
   */
  private static final class FBM_CSF7_SectionsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CSF7_SectionsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent create(
        SectionsFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF7_SectionsFragmentSubcomponentImpl(appComponent, updateRequiredActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * SectionListFragment under the UpdateRequired parent. The Onboarding counterpart is
   * FBM_CSLF6_SectionListFragmentSubcomponentFactory.
   */
  private static final class FBM_CSLF7_SectionListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CSLF7_SectionListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent create(
        SectionListFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSLF7_SectionListFragmentSubcomponentImpl(appComponent, updateRequiredActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * StoryListFragment under the UpdateRequired parent. The Onboarding counterpart is
   * FBM_CSLF6_StoryListFragmentSubcomponentFactory.
   */
  private static final class FBM_CSLF7_StoryListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CSLF7_StoryListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent create(
        StoryListFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSLF7_StoryListFragmentSubcomponentImpl(appComponent, updateRequiredActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Activity-level factory that takes only the root component, because the activity subcomponent
   * hangs directly off it. UpdateRequiredActivitySubcomponentImpl, which it produces, is the
   * parent type the five fragment factories above take.
   */
  private static final class UpdateRequiredActivitySubcomponentFactory implements ActivityModule_ContributeUpdateRequiredActivity.UpdateRequiredActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private UpdateRequiredActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributeUpdateRequiredActivity.UpdateRequiredActivitySubcomponent create(
        UpdateRequiredActivity  activity) {
      // A null activity fails here with NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      // A new activity subcomponent is made on every call, so each activity instance gets its own.
      return new UpdateRequiredActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * The fragment factories from here through the StoryList one are chained to the Onboarding
   * activity subcomponent. They have the same shape as the UpdateRequired set, and only the parent
   * type they hold differs. SelectItemsFragment is also offered under the ReportAdDescribe parent.
   */
  private static final class FBM_CSIF6_SelectItemsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSIF6_SelectItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent create(
        SelectItemsFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSIF6_SelectItemsFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * SettingsFragment under the Onboarding parent. FBM_CSF5_SettingsFragmentSubcomponentFactory
   * builds the same subcomponent type under the ReportAdDescribe parent.
   */
  private static final class FBM_CSF6_SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSF6_SettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF6_SettingsFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * MoreFragment under the Onboarding parent. Only the Onboarding variant of this factory is
   * shown.
   */
  private static final class FBM_CMF6_MoreFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CMF6_MoreFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent create(
        MoreFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CMF6_MoreFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * NotificationSettingsFragment under the Onboarding parent.
   */
  private static final class FBM_CNSF6_NotificationSettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CNSF6_NotificationSettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(
        NotificationSettingsFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CNSF6_NotificationSettingsFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * NotificationListFragment under the Onboarding parent.
   */
  private static final class FBM_CNLF6_NotificationListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CNLF6_NotificationListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent create(
        NotificationListFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CNLF6_NotificationListFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * ObitStoryFragment under the Onboarding parent.
   */
  private static final class FBM_COSF6_ObitStoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_COSF6_ObitStoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent create(
        ObitStoryFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_COSF6_ObitStoryFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * StoryFragment under the Onboarding parent.
   */
  private static final class FBM_CSF6_StoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSF6_StoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent create(
        StoryFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF6_StoryFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * StoryPagerFragment under the Onboarding parent. It implements the same interface as the
   * FBM_CSPF7 factory and differs only in holding an OnboardingActivitySubcomponentImpl instead of
   * an UpdateRequiredActivitySubcomponentImpl.
   */
  private static final class FBM_CSPF6_StoryPagerFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSPF6_StoryPagerFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent create(
        StoryPagerFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSPF6_StoryPagerFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * SavedFragment under the Onboarding parent. It is the counterpart of the FBM_CSF7 Saved
   * factory.
   */
  private static final class FBM_CSF6_SavedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSF6_SavedFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent create(
        SavedFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF6_SavedFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * SectionsFragment under the Onboarding parent. It is the counterpart of the FBM_CSF7 Sections
   * factory.
   */
  private static final class FBM_CSF6_SectionsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSF6_SectionsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent create(
        SectionsFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF6_SectionsFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * SectionListFragment under the Onboarding parent. It is the counterpart of the FBM_CSLF7
   * factory.
   */
  private static final class FBM_CSLF6_SectionListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSLF6_SectionListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent create(
        SectionListFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSLF6_SectionListFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * StoryListFragment under the Onboarding parent. It is the counterpart of the FBM_CSLF7
   * StoryList factory.
   */
  private static final class FBM_CSLF6_StoryListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSLF6_StoryListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent create(
        StoryListFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSLF6_StoryListFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Activity-level factory for Onboarding, which takes only the root component.
   * OnboardingActivitySubcomponentImpl, which it produces, is the parent type the Onboarding
   * fragment factories take.
   */
  private static final class OnboardingActivitySubcomponentFactory implements ActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OnboardingActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent create(
        OnboardingActivity  activity) {
      // A null activity fails here with NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new OnboardingActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * SelectItemsFragment under the ReportAdDescribe activity subcomponent. The parent instance is
   * supplied by the caller and is not created here. Whoever builds this factory decides which
   * activity's subcomponent the fragments attach to.
   */
  private static final class FBM_CSIF5_SelectItemsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CSIF5_SelectItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent create(
        SelectItemsFragment  fragment) {
      // A null fragment fails here with NullPointerException, as in the other factories.
      Preconditions.checkNotNull(fragment);
      return new FBM_CSIF5_SelectItemsFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * SettingsFragment under the ReportAdDescribe parent. It implements the same interface as the
   * FBM_CSF6 Settings factory, and only the parent type differs.
   */
  private static final class FBM_CSF5_SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CSF5_SettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF5_SettingsFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, fragment);
    }
  }

}
