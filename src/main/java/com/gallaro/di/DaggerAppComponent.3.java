package com.gallaro.di;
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
 * Root component. It holds one subcomponent factory provider per activity and the view-model
 * factory provider shared by fragments.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are read by nested subcomponents through their appComponent reference. They
   * must be assigned before any subcomponent is created, or dispatch maps and injections will hold
   * or dereference null.
   */
  private Provider<GallaRoViewModelFactory> gallaRoViewModelFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent.Factory> photoGalleryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeReportAdActivity.ReportAdActivitySubcomponent.Factory> reportAdActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeReportAdDescribeActivity.ReportAdDescribeActivitySubcomponent.Factory> reportAdDescribeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent.Factory> storyActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeUpdateRequiredActivity.UpdateRequiredActivitySubcomponent.Factory> updateRequiredActivitySubcomponentFactoryProvider;

  /**
   * Self-reference, so code nested in this class can pass the root component explicitly.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent created for one UpdateRequiredActivity. It is a static nested class, so it keeps
   * its own reference to the root component. It owns the factory providers for all 12 fragments
   * that can be injected under this activity.
   */
  private static final class UpdateRequiredActivitySubcomponentImpl
      implements ActivityModule_ContributeUpdateRequiredActivity.UpdateRequiredActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory> moreFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory> notificationListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory> notificationSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory> obitStoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory> savedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory> sectionListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory> sectionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory> selectItemsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory> storyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory> storyListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory> storyPagerFragmentSubcomponentFactoryProvider;

    /**
     * Self-reference that the anonymous providers in initialize pass to each fragment factory as
     * the parent subcomponent.
     */
    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl = this;

    /**
     * Used for the activity entries of the dispatch map and passed on to every fragment factory.
     */
    private final DaggerAppComponent appComponent;

    private UpdateRequiredActivitySubcomponentImpl(DaggerAppComponent appComponent,
        UpdateRequiredActivity updateRequiredActivity) {
      this.appComponent = appComponent;
      // initialize must run before anything reads the fragment provider fields. Building the
      // dispatch map before then would put null providers into it.
      initialize(updateRequiredActivity);
    }

    // Activity factories come from the app component, fragment factories from this subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The capacity of 19 matches the 19 put calls below: 7 activities and 12 fragments. Keep the
      // number in step when a binding is added or removed.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19)
          .put(MainActivity.class, appComponent.mainActivitySubcomponentFactoryProvider)
          .put(PhotoGalleryActivity.class, appComponent.photoGalleryActivitySubcomponentFactoryProvider)
          .put(StoryActivity.class, appComponent.storyActivitySubcomponentFactoryProvider)
          .put(ReportAdActivity.class, appComponent.reportAdActivitySubcomponentFactoryProvider)
          .put(ReportAdDescribeActivity.class,
              appComponent.reportAdDescribeActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class, appComponent.onboardingActivitySubcomponentFactoryProvider)
          .put(UpdateRequiredActivity.class, appComponent.updateRequiredActivitySubcomponentFactoryProvider)
          .put(StoryListFragment.class, storyListFragmentSubcomponentFactoryProvider)
          .put(SectionListFragment.class, sectionListFragmentSubcomponentFactoryProvider)
          .put(SectionsFragment.class, sectionsFragmentSubcomponentFactoryProvider)
          .put(SavedFragment.class, savedFragmentSubcomponentFactoryProvider)
          .put(StoryPagerFragment.class, storyPagerFragmentSubcomponentFactoryProvider)
          .put(StoryFragment.class, storyFragmentSubcomponentFactoryProvider)
          .put(ObitStoryFragment.class, obitStoryFragmentSubcomponentFactoryProvider)
          .put(NotificationListFragment.class, notificationListFragmentSubcomponentFactoryProvider)
          .put(NotificationSettingsFragment.class, notificationSettingsFragmentSubcomponentFactoryProvider)
          .put(MoreFragment.class, moreFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider)
          .put(SelectItemsFragment.class, selectItemsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new DispatchingAndroidInjector is built on every call, from a freshly built map. The
     * second map is the class-name keyed one and is empty, so lookup goes only by the Class keys
     * above. An object whose class has no entry gets no factory, and inject on it fails instead of
     * silently skipping.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Each provider below is lazy. No fragment factory or subcomponent exists until get() is
     * called, and every get() returns a new factory.
     */
    private void initialize(final UpdateRequiredActivity updateRequiredActivity) {
      storyListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory get() {
          // The factory is handed this activity subcomponent, so fragments injected through it
          // share this activity's dispatch map.
          return new FBM_CSLF7_StoryListFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
      sectionListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory get() {
          return new FBM_CSLF7_SectionListFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
      sectionsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory get() {
          return new FBM_CSF7_SectionsFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
      savedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory get() {
          return new FBM_CSF7_SavedFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
      storyPagerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory get() {
          return new FBM_CSPF7_StoryPagerFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
      storyFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory get() {
          return new FBM_CSF7_StoryFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
      obitStoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory get() {
          return new FBM_COSF7_ObitStoryFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
      notificationListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory get() {
          return new FBM_CNLF7_NotificationListFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
      notificationSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory get() {
          return new FBM_CNSF7_NotificationSettingsFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
      moreFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory get() {
          return new FBM_CMF7_MoreFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
      settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new FBM_CSF7_SettingsFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
      selectItemsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory get() {
          return new FBM_CSIF7_SelectItemsFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
    }

    /**
     * The injected instance returned by the helper is not needed here.
     */
    @Override
    public void inject(UpdateRequiredActivity activity) {
      injectUpdateRequiredActivity(activity);
    }

    private UpdateRequiredActivity injectUpdateRequiredActivity(UpdateRequiredActivity instance) {
      // The activity receives the dispatching injector it later uses to inject its fragments. A
      // fragment class missing from the map cannot be injected under this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Subcomponent for one NotificationSettingsFragment under an UpdateRequiredActivity. It only
   * reaches shared state through the root and activity references stored here.
   */
  private static final class FBM_CNSF7_NotificationSettingsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent {
    private final FBM_CNSF7_NotificationSettingsFragmentSubcomponentImpl fBM_CNSF7_NotificationSettingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Supplies the dispatching injector given to the fragment, so fragment injection depends on
     * the activity subcomponent's map.
     */
    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CNSF7_NotificationSettingsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl,
        NotificationSettingsFragment notificationSettingsFragment) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      injectNotificationSettingsFragment(fragment);
    }

    private NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      // The fragment gets the enclosing activity subcomponent's dispatching injector, not one of
      // its own. Objects injected through the fragment therefore resolve against the same 19
      // entries.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          updateRequiredActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view-model factory provider is read from the app component at injection time. The app
      // component must have set it before any fragment in this tree is injected.
      NotificationSettingsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one MoreFragment under an UpdateRequiredActivity. It injects the same two
   * members as the other fragment subcomponents.
   */
  private static final class FBM_CMF7_MoreFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent {
    private final FBM_CMF7_MoreFragmentSubcomponentImpl fBM_CMF7_MoreFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CMF7_MoreFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl,
        MoreFragment moreFragment) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }

    private MoreFragment injectMoreFragment(
        MoreFragment instance) {
      // Each call builds a fresh dispatching injector from the activity subcomponent's map rather
      // than reusing one.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          updateRequiredActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Read at injection time from the root component's provider. That provider must already be
      // assigned.
      MoreFragment_MembersInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one SettingsFragment under an UpdateRequiredActivity.
   */
  private static final class FBM_CSF7_SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private final FBM_CSF7_SettingsFragmentSubcomponentImpl fBM_CSF7_SettingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CSF7_SettingsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl,
        SettingsFragment settingsFragment) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    private SettingsFragment injectSettingsFragment(
        SettingsFragment instance) {
      // Each call builds a fresh dispatching injector from the activity subcomponent's map rather
      // than reusing one.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          updateRequiredActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Read at injection time from the root component's provider. That provider must already be
      // assigned.
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one SelectItemsFragment under an UpdateRequiredActivity.
   */
  private static final class FBM_CSIF7_SelectItemsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent {
    private final FBM_CSIF7_SelectItemsFragmentSubcomponentImpl fBM_CSIF7_SelectItemsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CSIF7_SelectItemsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl,
        SelectItemsFragment selectItemsFragment) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public void inject(SelectItemsFragment fragment) {
      injectSelectItemsFragment(fragment);
    }

    private SelectItemsFragment injectSelectItemsFragment(
        SelectItemsFragment instance) {
      // Each call builds a fresh dispatching injector from the activity subcomponent's map rather
      // than reusing one.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          updateRequiredActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Read at injection time from the root component's provider. That provider must already be
      // assigned.
      SelectItemsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }
}
