package com.gallaro.di;

import com.gallaro.ui.MoreFragment;
import com.gallaro.ui.NotificationListFragment;
import com.gallaro.ui.NotificationSettingsFragment;
import com.gallaro.ui.ObitStoryFragment;
import com.gallaro.ui.ReportAdActivity;
import com.gallaro.ui.SavedFragment;
import com.gallaro.ui.SectionListFragment;
import com.gallaro.ui.SectionsFragment;
import com.gallaro.ui.SelectItemsFragment;
import com.gallaro.ui.SettingsFragment;
import com.gallaro.ui.StoryActivity;
import com.gallaro.ui.StoryFragment;
import com.gallaro.ui.StoryListFragment;
import com.gallaro.ui.StoryPagerFragment;
import dagger.internal.Preconditions;

/**
 * Root of the injection graph. The factories below are static nested classes, so each one keeps
 * the root, and where needed its parent activity subcomponent, in its own fields rather than
 * reaching them through an enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference so the root can be passed to nested factories and subcomponents the same way a
   * parent is passed down. It is final and set before the constructor body runs, so any factory
   * built from this instance gets a non-null root.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Creates the subcomponent for one StoryActivity. It keeps only the root because activity
   * subcomponents hang directly off it.
   */
  private static final class StoryActivitySubcomponentFactory implements ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private StoryActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent create(
        StoryActivity instance) {
      // A null activity throws NullPointerException here, before any subcomponent object exists,
      // so a half-wired graph is never returned.
      Preconditions.checkNotNull(instance);
      // Every call builds a fresh subcomponent and nothing is cached, so two StoryActivity
      // instances never share one.
      return new StoryActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Same shape as the StoryActivity factory, but for ReportAdActivity. The subcomponents it
   * creates are separate objects from the StoryActivity ones.
   */
  private static final class ReportAdActivitySubcomponentFactory implements ActivityModule_ContributeReportAdActivity.ReportAdActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ReportAdActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributeReportAdActivity.ReportAdActivitySubcomponent create(
        ReportAdActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ReportAdActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Fragment factories keep both the root and the activity subcomponent that owns them, so a
   * fragment subcomponent can reach bindings at both levels. The digit in the name tells apart
   * factories that implement the same interface under different parent activities.
   */
  private static final class FBM_CSF3_SavedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Fixed at construction. This factory never changes parent, so every SavedFragment
     * subcomponent it makes is tied to this one StoryActivity subcomponent.
     */
    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CSF3_SavedFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent create(
        SavedFragment instance) {
      // Same null rule as the activity factories: a null fragment fails here with
      // NullPointerException.
      Preconditions.checkNotNull(instance);
      return new FBM_CSF3_SavedFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, instance);
    }
  }

  /**
   * SectionsFragment factory whose parent is the StoryActivity subcomponent.
   */
  private static final class FBM_CSF3_SectionsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CSF3_SectionsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent create(
        SectionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSF3_SectionsFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Implements the same SectionsFragment factory interface as the class above, but its parent is a
   * ReportAdActivity subcomponent. Which implementation a fragment gets depends on which activity
   * subcomponent is asked. Editing one of the pair leaves the other unchanged.
   */
  private static final class FBM_CSF4_SectionsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Holding the ReportAdActivity parent instead of the StoryActivity one is the only difference
     * from the StoryActivity-parented twin.
     */
    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CSF4_SectionsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent create(
        SectionsFragment instance) {
      Preconditions.checkNotNull(instance);
      // The returned object is a different class from the StoryActivity variant, though both
      // satisfy the same SectionsFragmentSubcomponent interface.
      return new FBM_CSF4_SectionsFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * SectionListFragment factory under a StoryActivity parent. Its ReportAdActivity twin follows.
   */
  private static final class FBM_CSLF3_SectionListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CSLF3_SectionListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent create(
        SectionListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSLF3_SectionListFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, instance);
    }
  }

  /**
   * SectionListFragment factory under a ReportAdActivity parent. It must keep the same interface
   * as the StoryActivity variant so either can be handed out for the same fragment type.
   */
  private static final class FBM_CSLF4_SectionListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CSLF4_SectionListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent create(
        SectionListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSLF4_SectionListFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * StoryListFragment factory under a StoryActivity parent. Its ReportAdActivity twin follows.
   */
  private static final class FBM_CSLF3_StoryListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CSLF3_StoryListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent create(
        StoryListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSLF3_StoryListFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, instance);
    }
  }

  /**
   * StoryListFragment factory under a ReportAdActivity parent. It mirrors the StoryActivity
   * variant except for the parent it holds and passes on.
   */
  private static final class FBM_CSLF4_StoryListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CSLF4_StoryListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent create(
        StoryListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSLF4_StoryListFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * SelectItemsFragment factory under a StoryActivity parent. A second implementation of the same
   * interface, parented by PhotoGalleryActivity, appears further down.
   */
  private static final class FBM_CSIF3_SelectItemsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CSIF3_SelectItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent create(
        SelectItemsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSIF3_SelectItemsFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, instance);
    }
  }

  /**
   * SettingsFragment factory under a StoryActivity parent. The PhotoGalleryActivity-parented
   * variant appears further down.
   */
  private static final class FBM_CSF3_SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CSF3_SettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSF3_SettingsFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, instance);
    }
  }

  /**
   * MoreFragment factory under a StoryActivity parent. The PhotoGalleryActivity-parented variant
   * appears further down.
   */
  private static final class FBM_CMF3_MoreFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CMF3_MoreFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent create(
        MoreFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CMF3_MoreFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, instance);
    }
  }

  /**
   * NotificationSettingsFragment factory under a StoryActivity parent. The
   * PhotoGalleryActivity-parented variant appears further down.
   */
  private static final class FBM_CNSF3_NotificationSettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CNSF3_NotificationSettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(
        NotificationSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CNSF3_NotificationSettingsFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, instance);
    }
  }

  /**
   * NotificationListFragment factory under a StoryActivity parent. The
   * PhotoGalleryActivity-parented variant appears further down.
   */
  private static final class FBM_CNLF3_NotificationListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CNLF3_NotificationListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent create(
        NotificationListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CNLF3_NotificationListFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, instance);
    }
  }

  /**
   * ObitStoryFragment factory under a StoryActivity parent.
   */
  private static final class FBM_COSF3_ObitStoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_COSF3_ObitStoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent create(
        ObitStoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_COSF3_ObitStoryFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, instance);
    }
  }

  /**
   * StoryFragment factory under a StoryActivity parent.
   */
  private static final class FBM_CSF3_StoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CSF3_StoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent create(
        StoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSF3_StoryFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, instance);
    }
  }

  /**
   * StoryPagerFragment factory under a StoryActivity parent.
   */
  private static final class FBM_CSPF3_StoryPagerFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CSPF3_StoryPagerFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent create(
        StoryPagerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSPF3_StoryPagerFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, instance);
    }
  }

  /**
   * First of the factories whose parent is a PhotoGalleryActivity subcomponent. Like the others,
   * it passes that parent unchanged to every subcomponent it creates.
   */
  private static final class FBM_CSIF2_SelectItemsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Set once in the constructor, so every SelectItemsFragment subcomponent from this factory
     * shares the same PhotoGalleryActivity subcomponent.
     */
    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CSIF2_SelectItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent create(
        SelectItemsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSIF2_SelectItemsFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, instance);
    }
  }

  /**
   * SettingsFragment factory under a PhotoGalleryActivity parent. It shares its interface with the
   * StoryActivity-parented variant above.
   */
  private static final class FBM_CSF2_SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CSF2_SettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSF2_SettingsFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, instance);
    }
  }

  /**
   * MoreFragment factory under a PhotoGalleryActivity parent. It shares its interface with the
   * StoryActivity-parented variant above.
   */
  private static final class FBM_CMF2_MoreFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CMF2_MoreFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent create(
        MoreFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CMF2_MoreFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, instance);
    }
  }

  /**
   * NotificationSettingsFragment factory under a PhotoGalleryActivity parent. It shares its
   * interface with the StoryActivity-parented variant above.
   */
  private static final class FBM_CNSF2_NotificationSettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CNSF2_NotificationSettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(
        NotificationSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CNSF2_NotificationSettingsFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, instance);
    }
  }

  /**
   * NotificationListFragment factory under a PhotoGalleryActivity parent. It shares its interface
   * with the StoryActivity-parented variant above.
   */
  private static final class FBM_CNLF2_NotificationListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CNLF2_NotificationListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent create(
        NotificationListFragment instance) {
      Preconditions.checkNotNull(instance);
      // As with every factory here, each call returns a new subcomponent bound to the given
      // fragment, so fragment instances never share one.
      return new FBM_CNLF2_NotificationListFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, instance);
    }
  }
}
