package com.gallaro.di;

import android.app.Application;
import com.gallaro.ui.MainActivity;
import com.gallaro.ui.MoreFragment;
import com.gallaro.ui.NotificationListFragment;
import com.gallaro.ui.NotificationSettingsFragment;
import com.gallaro.ui.ObitStoryFragment;
import com.gallaro.ui.PhotoGalleryActivity;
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
 * Root component holding the Application. Each activity gets its own subcomponent from the
 * factories below, and each fragment subcomponent is made by a factory tied to one activity
 * subcomponent.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference passed to every nested factory and subcomponent, so they all point back to this
   * one root instance rather than building their own.
   */
  private final DaggerAppComponent appComponent = this;

  // Collects the Application instance and builds the component with default modules.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application() is called; build() rejects a builder where it was never set.
     */
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // Fails here with a NullPointerException on null, so a missing Application is caught at the
      // call site rather than later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Building twice gives two independent components, each with its own module instances.
     */
    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called, so no component can exist
      // without an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Fresh AppModule and NetworkModule instances are created on every build; they take no
      // constructor arguments, so callers cannot supply their own.
      return new DaggerAppComponent(new AppModule(), new NetworkModule(), application);
    }
  }

  /**
   * Makes one new MainActivity subcomponent per create() call, each bound to the same root
   * component.
   */
  private static final class MainActivitySubcomponentFactory implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MainActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // A null activity is rejected before any subcomponent state is created.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Makes one new PhotoGalleryActivity subcomponent per create() call; its fragment factories
   * below keep a reference to it.
   */
  private static final class PhotoGalleryActivitySubcomponentFactory implements ActivityModule_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PhotoGalleryActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent create(PhotoGalleryActivity activity) {
      // A null activity is rejected before any subcomponent state is created.
      Preconditions.checkNotNull(activity);
      return new PhotoGalleryActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Fragment factories whose names end in "2" belong to a PhotoGalleryActivity subcomponent. The
   * same fragment types also have factories under MainActivity further down, so which one runs
   * depends on the activity hosting the fragment.
   */
  private static final class FBM_COSF2_ObitStoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Parent activity subcomponent. Fragments created here can reach its bindings as well as the
     * root's.
     */
    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_COSF2_ObitStoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent create(
        ObitStoryFragment fragment) {
      // Like every create() here, a null fragment throws before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      // Passes both parents along, so the fragment subcomponent sees root and PhotoGalleryActivity
      // bindings.
      return new FBM_COSF2_ObitStoryFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * PhotoGalleryActivity-hosted counterpart of FBM_CSF_StoryFragmentSubcomponentFactory; same
   * fragment type, different parent subcomponent.
   */
  private static final class FBM_CSF2_StoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CSF2_StoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent create(
        StoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF2_StoryFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * PhotoGalleryActivity-hosted counterpart of FBM_CSPF_StoryPagerFragmentSubcomponentFactory.
   */
  private static final class FBM_CSPF2_StoryPagerFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CSPF2_StoryPagerFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent create(
        StoryPagerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSPF2_StoryPagerFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * PhotoGalleryActivity-hosted counterpart of FBM_CSF_SavedFragmentSubcomponentFactory.
   */
  private static final class FBM_CSF2_SavedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CSF2_SavedFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent create(
        SavedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF2_SavedFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * PhotoGalleryActivity-hosted counterpart of FBM_CSF_SectionsFragmentSubcomponentFactory.
   */
  private static final class FBM_CSF2_SectionsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CSF2_SectionsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent create(
        SectionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF2_SectionsFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * PhotoGalleryActivity-hosted counterpart of FBM_CSLF_SectionListFragmentSubcomponentFactory.
   */
  private static final class FBM_CSLF2_SectionListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CSLF2_SectionListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent create(
        SectionListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSLF2_SectionListFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * PhotoGalleryActivity-hosted counterpart of FBM_CSLF_StoryListFragmentSubcomponentFactory.
   */
  private static final class FBM_CSLF2_StoryListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CSLF2_StoryListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent create(
        StoryListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSLF2_StoryListFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * From here on, factories belong to a MainActivity subcomponent. SelectItems, Settings, More,
   * NotificationSettings and NotificationList fragments have factories only under MainActivity,
   * none under PhotoGalleryActivity.
   */
  private static final class FBM_CSIF_SelectItemsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Parent activity subcomponent. The fragment subcomponent built below can reach MainActivity
     * and root bindings.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSIF_SelectItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent create(
        SelectItemsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each call yields a new subcomponent; nothing is cached between fragments.
      return new FBM_CSIF_SelectItemsFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  private static final class FBM_CSF_SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSF_SettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF_SettingsFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  private static final class FBM_CMF_MoreFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CMF_MoreFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent create(
        MoreFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CMF_MoreFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  private static final class FBM_CNSF_NotificationSettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CNSF_NotificationSettingsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(
        NotificationSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CNSF_NotificationSettingsFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  private static final class FBM_CNLF_NotificationListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CNLF_NotificationListFragmentSubcomponentFactory(
        DaggerAppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent create(
        NotificationListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CNLF_NotificationListFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * MainActivity-hosted counterpart of FBM_COSF2_ObitStoryFragmentSubcomponentFactory. Both
   * implement the same Factory interface, so only the parent passed in tells them apart.
   */
  private static final class FBM_COSF_ObitStoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_COSF_ObitStoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent create(
        ObitStoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Uses the MainActivity parent, unlike the "2" variant, which uses PhotoGalleryActivity.
      return new FBM_COSF_ObitStoryFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * MainActivity-hosted counterpart of FBM_CSF2_StoryFragmentSubcomponentFactory.
   */
  private static final class FBM_CSF_StoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSF_StoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent create(
        StoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF_StoryFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * MainActivity-hosted counterpart of FBM_CSPF2_StoryPagerFragmentSubcomponentFactory.
   */
  private static final class FBM_CSPF_StoryPagerFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSPF_StoryPagerFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent create(
        StoryPagerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSPF_StoryPagerFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * MainActivity-hosted counterpart of FBM_CSF2_SavedFragmentSubcomponentFactory.
   */
  private static final class FBM_CSF_SavedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSF_SavedFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent create(
        SavedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF_SavedFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * MainActivity-hosted counterpart of FBM_CSF2_SectionsFragmentSubcomponentFactory.
   */
  private static final class FBM_CSF_SectionsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSF_SectionsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent create(
        SectionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF_SectionsFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * MainActivity-hosted counterpart of FBM_CSLF2_SectionListFragmentSubcomponentFactory.
   */
  private static final class FBM_CSLF_SectionListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSLF_SectionListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent create(
        SectionListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSLF_SectionListFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * MainActivity-hosted counterpart of FBM_CSLF2_StoryListFragmentSubcomponentFactory.
   */
  private static final class FBM_CSLF_StoryListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSLF_StoryListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent create(
        StoryListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSLF_StoryListFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }
}
