package com.gallaro.di;

import com.gallaro.ui.MoreFragment;
import com.gallaro.ui.NotificationListFragment;
import com.gallaro.ui.NotificationSettingsFragment;
import com.gallaro.ui.ObitStoryFragment;
import com.gallaro.ui.ReportAdDescribeActivity;
import com.gallaro.ui.SavedFragment;
import com.gallaro.ui.SectionListFragment;
import com.gallaro.ui.SectionsFragment;
import com.gallaro.ui.SelectItemsFragment;
import com.gallaro.ui.SettingsFragment;
import com.gallaro.ui.StoryFragment;
import com.gallaro.ui.StoryListFragment;
import com.gallaro.ui.StoryPagerFragment;
import dagger.internal.Preconditions;

/**
 * Root of the graph. Every nested factory keeps a reference to this instance, so each subcomponent
 * built below can reach the one root that created its factory.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Alias of this, handed to the nested factories so they and the subcomponents they build share
   * this root rather than each holding their own.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * The factories come in two families. Those whose names end in 5 hold a
   * ReportAdDescribeActivitySubcomponentImpl, and those ending in 4 hold a
   * ReportAdActivitySubcomponentImpl. A fragment type can therefore have one factory per parent
   * activity subcomponent. The parent captured here is passed unchanged to every subcomponent this
   * factory creates.
   */
  private static final class FBM_CNSF5_NotificationSettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    /**
     * Both arguments are stored as given. The constructor is private, so only code inside
     * DaggerAppComponent can build this factory and choose its parent.
     */
    private FBM_CNSF5_NotificationSettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(
        NotificationSettingsFragment instance) {
      // A null fragment throws NullPointerException before any subcomponent is built, so every
      // Impl starts with a non-null instance.
      Preconditions.checkNotNull(instance);
      // Builds a new subcomponent on each call. Nothing is cached here, so creating twice for the
      // same fragment yields two separate subcomponents.
      return new FBM_CNSF5_NotificationSettingsFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds NotificationListFragment subcomponents under the describe activity's subcomponent.
   * FBM_CNLF4_NotificationListFragmentSubcomponentFactory is the twin under
   * ReportAdActivitySubcomponentImpl.
   */
  private static final class FBM_CNLF5_NotificationListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CNLF5_NotificationListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent create(
        NotificationListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CNLF5_NotificationListFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds MoreFragment subcomponents under ReportAdActivitySubcomponentImpl. It implements the
   * same Factory interface as FBM_CMF5_MoreFragmentSubcomponentFactory, so a caller holding only
   * the interface cannot tell which parent it will get.
   */
  private static final class FBM_CMF4_MoreFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CMF4_MoreFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent create(
        MoreFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CMF4_MoreFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Counterpart of FBM_CMF4_MoreFragmentSubcomponentFactory, bound to the describe activity's
   * subcomponent instead.
   */
  private static final class FBM_CMF5_MoreFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CMF5_MoreFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent create(
        MoreFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CMF5_MoreFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds ObitStoryFragment subcomponents under ReportAdActivitySubcomponentImpl. Its twin is
   * FBM_COSF5_ObitStoryFragmentSubcomponentFactory.
   */
  private static final class FBM_COSF4_ObitStoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_COSF4_ObitStoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent create(
        ObitStoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_COSF4_ObitStoryFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds ObitStoryFragment subcomponents under the describe activity's subcomponent. It has the
   * same interface as the variant ending in 4, but a different parent.
   */
  private static final class FBM_COSF5_ObitStoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_COSF5_ObitStoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent create(
        ObitStoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_COSF5_ObitStoryFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds StoryFragment subcomponents under ReportAdActivitySubcomponentImpl. Its twin is
   * FBM_CSF5_StoryFragmentSubcomponentFactory.
   */
  private static final class FBM_CSF4_StoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CSF4_StoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent create(
        StoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSF4_StoryFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds StoryFragment subcomponents under the describe activity's subcomponent. Swapping it
   * with the variant ending in 4 changes which activity subcomponent the fragment's subcomponent
   * is tied to.
   */
  private static final class FBM_CSF5_StoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CSF5_StoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent create(
        StoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSF5_StoryFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds SectionsFragment subcomponents under the describe activity's subcomponent.
   */
  private static final class FBM_CSF5_SectionsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CSF5_SectionsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent create(
        SectionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSF5_SectionsFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds SavedFragment subcomponents under the describe activity's subcomponent. Its twin is
   * FBM_CSF4_SavedFragmentSubcomponentFactory.
   */
  private static final class FBM_CSF5_SavedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CSF5_SavedFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent create(
        SavedFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSF5_SavedFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds SectionListFragment subcomponents under the describe activity's subcomponent.
   */
  private static final class FBM_CSLF5_SectionListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CSLF5_SectionListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent create(
        SectionListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSLF5_SectionListFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds StoryListFragment subcomponents under the describe activity's subcomponent.
   */
  private static final class FBM_CSLF5_StoryListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CSLF5_StoryListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent create(
        StoryListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSLF5_StoryListFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds SettingsFragment subcomponents under ReportAdActivitySubcomponentImpl.
   */
  private static final class FBM_CSF4_SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CSF4_SettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSF4_SettingsFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds NotificationListFragment subcomponents under ReportAdActivitySubcomponentImpl. It is
   * the twin of FBM_CNLF5_NotificationListFragmentSubcomponentFactory.
   */
  private static final class FBM_CNLF4_NotificationListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CNLF4_NotificationListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent create(
        NotificationListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CNLF4_NotificationListFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds NotificationSettingsFragment subcomponents under ReportAdActivitySubcomponentImpl. It
   * is the twin of FBM_CNSF5_NotificationSettingsFragmentSubcomponentFactory.
   */
  private static final class FBM_CNSF4_NotificationSettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CNSF4_NotificationSettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(
        NotificationSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CNSF4_NotificationSettingsFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds SelectItemsFragment subcomponents under ReportAdActivitySubcomponentImpl.
   */
  private static final class FBM_CSIF4_SelectItemsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CSIF4_SelectItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent create(
        SelectItemsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSIF4_SelectItemsFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This is the only factory in this class that takes just the root. Each create call builds a
   * fresh ReportAdDescribeActivitySubcomponentImpl for one activity instance. That Impl is the
   * parent the factories ending in 5 then hold.
   */
  private static final class ReportAdDescribeActivitySubcomponentFactory implements ActivityModule_ContributeReportAdDescribeActivity.ReportAdDescribeActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ReportAdDescribeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributeReportAdDescribeActivity.ReportAdDescribeActivitySubcomponent create(
        ReportAdDescribeActivity instance) {
      // Same null rule as the fragment factories: a null activity throws before anything is built.
      Preconditions.checkNotNull(instance);
      // The parent here is the root itself, with no activity-level subcomponent in between. Each
      // activity instance passed in gets its own subcomponent.
      return new ReportAdDescribeActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Builds StoryPagerFragment subcomponents under the describe activity's subcomponent. Its twin
   * is FBM_CSPF4_StoryPagerFragmentSubcomponentFactory.
   */
  private static final class FBM_CSPF5_StoryPagerFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CSPF5_StoryPagerFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent create(
        StoryPagerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSPF5_StoryPagerFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds SavedFragment subcomponents under ReportAdActivitySubcomponentImpl. It is the
   * counterpart of FBM_CSF5_SavedFragmentSubcomponentFactory.
   */
  private static final class FBM_CSF4_SavedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CSF4_SavedFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent create(
        SavedFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSF4_SavedFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds StoryPagerFragment subcomponents under ReportAdActivitySubcomponentImpl. It shares its
   * Factory interface with the variant ending in 5.
   */
  private static final class FBM_CSPF4_StoryPagerFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CSPF4_StoryPagerFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent create(
        StoryPagerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSPF4_StoryPagerFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }
}
