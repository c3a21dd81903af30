package com.gallaro.di;
import androidx.lifecycle.ViewModelProvider;
import com.gallaro.ui.MainActivity;
import com.gallaro.ui.MoreFragment;
import com.gallaro.ui.MoreFragment_MembersInjector;
import com.gallaro.ui.NotificationListFragment;
import com.gallaro.ui.NotificationSettingsFragment;
import com.gallaro.ui.NotificationSettingsFragment_MembersInjector;
import com.gallaro.ui.ObitStoryFragment;
import com.gallaro.ui.OnboardingActivity;
import com.gallaro.ui.PhotoGalleryActivity;
import com.gallaro.ui.ReportAdActivity;
import com.gallaro.ui.ReportAdDescribeActivity;
import com.gallaro.ui.SavedFragment;
import com.gallaro.ui.SectionListFragment;
import com.gallaro.ui.SectionsFragment;
import com.gallaro.ui.SelectItemsFragment;
import com.gallaro.ui.SelectItemsFragment_MembersInjector;
import com.gallaro.ui.SettingsFragment;
import com.gallaro.ui.SettingsFragment_MembersInjector;
import com.gallaro.ui.StoryActivity;
import com.gallaro.ui.StoryFragment;
import com.gallaro.ui.StoryListFragment;
import com.gallaro.ui.StoryPagerFragment;
import com.gallaro.ui.UpdateRequiredActivity;
import com.gallaro.viewmodel.GallaRoViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the injection graph. The activity-level factory providers live here so that every
 * activity subcomponent can put them into its dispatcher map.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This self reference is what nested subcomponents receive as their appComponent, so they all
   * point back to this one instance.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Read by each fragment injector to supply its view model factory.
   */
  private Provider<GallaRoViewModelFactory> gallaRoViewModelFactoryProvider;

  /**
   * Read directly by activity subcomponents when they build their dispatcher maps, so these fields
   * must be set before any activity is injected.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent.Factory>
      photoGalleryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent.Factory>
      storyActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeReportAdActivity.ReportAdActivitySubcomponent.Factory>
      reportAdActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeReportAdDescribeActivity.ReportAdDescribeActivitySubcomponent.Factory>
      reportAdDescribeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory>
      onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeUpdateRequiredActivity.UpdateRequiredActivitySubcomponent.Factory>
      updateRequiredActivitySubcomponentFactoryProvider;

  /**
   * One instance serves one ReportAdDescribeActivity. All fragment factories it creates carry a
   * reference back to this instance.
   */
  private static final class ReportAdDescribeActivitySubcomponentImpl
      implements ActivityModule_ContributeReportAdDescribeActivity.ReportAdDescribeActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    /**
     * Passed to every fragment factory so fragment injectors can reach this activity's dispatcher
     * map.
     */
    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl = this;

    private Provider<FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory> storyListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory> sectionListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory> sectionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory> savedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory> storyPagerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory> storyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory> obitStoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory> notificationListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory> notificationSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory> moreFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory> selectItemsFragmentSubcomponentFactoryProvider;

    /**
     * Holds the per-activity state for ReportAdDescribeActivity: one factory provider for each of
     * the twelve fragment types it can host.
     */
    private ReportAdDescribeActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ReportAdDescribeActivity arg0Param) {
      // The parent must be stored before initialize() runs, because the providers created there
      // hand appComponent on to every fragment factory.
      this.appComponent = appComponent;
      initialize(arg0Param);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The initial size 19 is the entry count: 7 activity keys plus 12 fragment keys. Adding or
      // removing a put() should change this number to match.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19)
          .put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider)
          .put(PhotoGalleryActivity.class, (Provider) appComponent.photoGalleryActivitySubcomponentFactoryProvider)
          .put(StoryActivity.class, (Provider) appComponent.storyActivitySubcomponentFactoryProvider)
          .put(ReportAdActivity.class, (Provider) appComponent.reportAdActivitySubcomponentFactoryProvider)
          .put(ReportAdDescribeActivity.class, (Provider) appComponent.reportAdDescribeActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class, (Provider) appComponent.onboardingActivitySubcomponentFactoryProvider)
          .put(UpdateRequiredActivity.class, (Provider) appComponent.updateRequiredActivitySubcomponentFactoryProvider)
          .put(StoryListFragment.class, (Provider) storyListFragmentSubcomponentFactoryProvider)
          .put(SectionListFragment.class, (Provider) sectionListFragmentSubcomponentFactoryProvider)
          .put(SectionsFragment.class, (Provider) sectionsFragmentSubcomponentFactoryProvider)
          .put(SavedFragment.class, (Provider) savedFragmentSubcomponentFactoryProvider)
          .put(StoryPagerFragment.class, (Provider) storyPagerFragmentSubcomponentFactoryProvider)
          .put(StoryFragment.class, (Provider) storyFragmentSubcomponentFactoryProvider)
          .put(ObitStoryFragment.class, (Provider) obitStoryFragmentSubcomponentFactoryProvider)
          .put(NotificationListFragment.class, (Provider) notificationListFragmentSubcomponentFactoryProvider)
          .put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentFactoryProvider)
          .put(MoreFragment.class, (Provider) moreFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(SelectItemsFragment.class, (Provider) selectItemsFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Each call builds a new map and a new injector. Every activity or fragment injection
     * therefore gets its own dispatcher instead of a shared one. The second map, keyed by class
     * name, is always empty, so lookups rely only on the class-keyed entries.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Each provider creates a new factory on every get(), so nothing is cached between injections.
     * The providers capture appComponent and this subcomponent, and read them only when get()
     * runs. The activity argument is not read here.
     */
    private void initialize(final ReportAdDescribeActivity arg0Param) {
      this.storyListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSLF5_StoryListFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
      this.sectionListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSLF5_SectionListFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
      this.sectionsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSF5_SectionsFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
      this.savedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSF5_SavedFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
      this.storyPagerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSPF5_StoryPagerFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
      this.storyFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSF5_StoryFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
      this.obitStoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory get(
            ) {
          return new FBM_COSF5_ObitStoryFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
      this.notificationListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CNLF5_NotificationListFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
      this.notificationSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CNSF5_NotificationSettingsFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
      this.moreFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CMF5_MoreFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSF5_SettingsFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
      this.selectItemsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSIF5_SelectItemsFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Delegates to the private injector, whose return value is discarded here.
     */
    @Override
    public void inject(ReportAdDescribeActivity arg0) {
      injectReportAdDescribeActivity(arg0);
    }

    /**
     * The activity receives the dispatcher built from this subcomponent's map. Fragments it hosts
     * are then resolved against the same 19 entries.
     */
    private ReportAdDescribeActivity injectReportAdDescribeActivity(ReportAdDescribeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Injects SelectItemsFragment when it is hosted by ReportAdDescribeActivity. It keeps a
   * reference to both the root component and the owning activity subcomponent.
   */
  private static final class FBM_CSIF5_SelectItemsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private final FBM_CSIF5_SelectItemsFragmentSubcomponentImpl fBM_CSIF5_SelectItemsFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is accepted but not stored. Only the two parent references are kept,
     * so this object holds no reference to the fragment itself.
     */
    private FBM_CSIF5_SelectItemsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl,
        SelectItemsFragment arg0Param) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public void inject(SelectItemsFragment arg0) {
      injectSelectItemsFragment(arg0);
    }

    private SelectItemsFragment injectSelectItemsFragment(SelectItemsFragment instance) {
      // The fragment gets the activity-level dispatcher, not a fragment-level one. Any fragment
      // nested inside it resolves through the same 19-entry map. The dispatcher is injected before
      // the view model factory; the same order is used in each fragment injector below.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdDescribeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The provider is read on every injection. Whether two fragments share one factory instance
      // depends on how that provider was bound. If the provided object is not a
      // ViewModelProvider.Factory, the cast throws ClassCastException at injection time.
      SelectItemsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects SettingsFragment under ReportAdDescribeActivity. It follows the same two-step
   * injection as the SelectItemsFragment injector.
   */
  private static final class FBM_CSF5_SettingsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private final FBM_CSF5_SettingsFragmentSubcomponentImpl fBM_CSF5_SettingsFragmentSubcomponentImpl = this;

    private FBM_CSF5_SettingsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl,
        SettingsFragment arg0Param) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public void inject(SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    /**
     * This builds a new dispatcher map from the activity subcomponent on every call; the result is
     * not reused.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdDescribeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects MoreFragment under ReportAdDescribeActivity, with the same parent references and
   * injection order as the other fragment injectors.
   */
  private static final class FBM_CMF5_MoreFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private final FBM_CMF5_MoreFragmentSubcomponentImpl fBM_CMF5_MoreFragmentSubcomponentImpl = this;

    private FBM_CMF5_MoreFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl,
        MoreFragment arg0Param) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public void inject(MoreFragment arg0) {
      injectMoreFragment(arg0);
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdDescribeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MoreFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects NotificationSettingsFragment under ReportAdDescribeActivity. The fragment argument to
   * the constructor is ignored, as in the other fragment injectors.
   */
  private static final class FBM_CNSF5_NotificationSettingsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private final FBM_CNSF5_NotificationSettingsFragmentSubcomponentImpl fBM_CNSF5_NotificationSettingsFragmentSubcomponentImpl = this;

    private FBM_CNSF5_NotificationSettingsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl,
        NotificationSettingsFragment arg0Param) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public void inject(NotificationSettingsFragment arg0) {
      injectNotificationSettingsFragment(arg0);
    }

    private NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdDescribeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      NotificationSettingsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }
}
