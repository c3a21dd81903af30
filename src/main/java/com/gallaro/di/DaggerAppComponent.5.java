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
import com.gallaro.ui.OnboardingActivity_MembersInjector;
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
 * Root component. It holds the application-wide providers and the factory providers for each
 * activity subcomponent. The nested subcomponents read these fields directly, so they must be
 * assigned before any activity is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every inject method in this file. Each injection calls get() on it once, and the
   * result is cast to ViewModelProvider.Factory.
   */
  private Provider<GallaRoViewModelFactory> gallaRoViewModelFactoryProvider;

  /**
   * Self-reference kept as a field so nested providers and factories can pass this component on
   * without capturing an outer "this".
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * These activity factory providers are put into each activity subcomponent's dispatcher map.
   * Activities can therefore be looked up from within any activity's graph.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent
          .Factory>
      photoGalleryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent.Factory>
      storyActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeReportAdActivity.ReportAdActivitySubcomponent.Factory>
      reportAdActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeReportAdDescribeActivity
          .ReportAdDescribeActivitySubcomponent.Factory>
      reportAdDescribeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory>
      onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeUpdateRequiredActivity
          .UpdateRequiredActivitySubcomponent.Factory>
      updateRequiredActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent created for one OnboardingActivity. It owns the factory providers for every
   * fragment that may be injected while that activity is the host.
   */
  private static final class OnboardingActivitySubcomponentImpl
      implements ActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent {
    private Provider<
            FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent
                .Factory>
        storyListFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent
                .Factory>
        sectionListFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory>
        sectionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory>
        savedFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent
                .Factory>
        storyPagerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory>
        storyFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent
                .Factory>
        obitStoryFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuildersModule_ContributeNotificationListFragment
                .NotificationListFragmentSubcomponent.Factory>
        notificationListFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuildersModule_ContributeNotificationSettingsFragment
                .NotificationSettingsFragmentSubcomponent.Factory>
        notificationSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory>
        moreFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>
        settingsFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent
                .Factory>
        selectItemsFragmentSubcomponentFactoryProvider;

    /**
     * Passed into every fragment factory below, so that fragment subcomponents can reach this
     * activity's dispatcher.
     */
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The appComponent reference is stored before initialize runs, because the providers created
     * there capture it.
     */
    private OnboardingActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        OnboardingActivity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Keys are the runtime classes that DispatchingAndroidInjector looks up when an object asks
      // to be injected. A class missing from this map gets no factory, so that injection request
      // fails. The 19 is the expected size and matches the put calls below: 7 activities and 12
      // fragments. Keep the number in step when a binding is added or removed.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19)
          .put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider)
          .put(
              PhotoGalleryActivity.class,
              (Provider) appComponent.photoGalleryActivitySubcomponentFactoryProvider)
          .put(
              StoryActivity.class,
              (Provider) appComponent.storyActivitySubcomponentFactoryProvider)
          .put(
              ReportAdActivity.class,
              (Provider) appComponent.reportAdActivitySubcomponentFactoryProvider)
          .put(
              ReportAdDescribeActivity.class,
              (Provider) appComponent.reportAdDescribeActivitySubcomponentFactoryProvider)
          .put(
              OnboardingActivity.class,
              (Provider) appComponent.onboardingActivitySubcomponentFactoryProvider)
          .put(
              UpdateRequiredActivity.class,
              (Provider) appComponent.updateRequiredActivitySubcomponentFactoryProvider)
          .put(
              StoryListFragment.class,
              (Provider) storyListFragmentSubcomponentFactoryProvider)
          .put(
              SectionListFragment.class,
              (Provider) sectionListFragmentSubcomponentFactoryProvider)
          .put(
              SectionsFragment.class,
              (Provider) sectionsFragmentSubcomponentFactoryProvider)
          .put(
              SavedFragment.class,
              (Provider) savedFragmentSubcomponentFactoryProvider)
          .put(
              StoryPagerFragment.class,
              (Provider) storyPagerFragmentSubcomponentFactoryProvider)
          .put(
              StoryFragment.class,
              (Provider) storyFragmentSubcomponentFactoryProvider)
          .put(
              ObitStoryFragment.class,
              (Provider) obitStoryFragmentSubcomponentFactoryProvider)
          .put(
              NotificationListFragment.class,
              (Provider) notificationListFragmentSubcomponentFactoryProvider)
          .put(
              NotificationSettingsFragment.class,
              (Provider) notificationSettingsFragmentSubcomponentFactoryProvider)
          .put(
              MoreFragment.class,
              (Provider) moreFragmentSubcomponentFactoryProvider)
          .put(
              SettingsFragment.class,
              (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(
              SelectItemsFragment.class,
              (Provider) selectItemsFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * This builds a new map and a new dispatcher on every call, so each injected activity or
     * fragment holds its own instance. The empty map means nothing here is keyed by class name
     * string.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * This must run from the constructor before any inject call. The map above reads these fields
     * when it is built, and a put made before they are assigned would store null providers.
     */
    private void initialize(final OnboardingActivity activity) {
      this.storyListFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent
                  .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent
                    .Factory
                get() {
              // Each get() returns a new factory bound to this activity subcomponent. Fragments
              // injected through it therefore see the onboarding graph, not one belonging to
              // another activity.
              return new FBM_CSLF6_StoryListFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
      this.sectionListFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent
                  .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeSectionListFragment
                    .SectionListFragmentSubcomponent.Factory
                get() {
              return new FBM_CSLF6_SectionListFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
      this.sectionsFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent
                  .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent
                    .Factory
                get() {
              return new FBM_CSF6_SectionsFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
      this.savedFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent
                  .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent
                    .Factory
                get() {
              return new FBM_CSF6_SavedFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
      this.storyPagerFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent
                  .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeStoryPagerFragment
                    .StoryPagerFragmentSubcomponent.Factory
                get() {
              return new FBM_CSPF6_StoryPagerFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
      this.storyFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent
                  .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent
                    .Factory
                get() {
              return new FBM_CSF6_StoryFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
      this.obitStoryFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent
                  .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent
                    .Factory
                get() {
              return new FBM_COSF6_ObitStoryFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
      this.notificationListFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeNotificationListFragment
                  .NotificationListFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeNotificationListFragment
                    .NotificationListFragmentSubcomponent.Factory
                get() {
              return new FBM_CNLF6_NotificationListFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
      this.notificationSettingsFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeNotificationSettingsFragment
                  .NotificationSettingsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeNotificationSettingsFragment
                    .NotificationSettingsFragmentSubcomponent.Factory
                get() {
              return new FBM_CNSF6_NotificationSettingsFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
      this.moreFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent
                  .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent
                    .Factory
                get() {
              return new FBM_CMF6_MoreFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
      this.settingsFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent
                  .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent
                    .Factory
                get() {
              return new FBM_CSF6_SettingsFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
      this.selectItemsFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent
                  .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeSelectItemsFragment
                    .SelectItemsFragmentSubcomponent.Factory
                get() {
              return new FBM_CSIF6_SelectItemsFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
    }

    /**
     * Entry point used by the onboarding activity's injector. It fills both injectable members and
     * then discards the returned instance.
     */
    @Override
    public void inject(OnboardingActivity arg0) {
      injectOnboardingActivity(arg0);
    }

    /**
     * Returns the same instance it was given, after its members are set.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      // The Android injector is set before the view model factory. That way the activity can
      // inject its fragments through this subcomponent's map as soon as the framework asks.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // Read from the root component on each call. No value is cached in this subcomponent.
      OnboardingActivity_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one SelectItemsFragment hosted by the onboarding activity. It keeps
   * references to the root component and to the parent activity subcomponent.
   */
  private static final class FBM_CSIF6_SelectItemsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent {
    /**
     * Self-reference, following the same pattern as the other subcomponents.
     */
    private final FBM_CSIF6_SelectItemsFragmentSubcomponentImpl fBM_CSIF6_SelectItemsFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    /**
     * The fragment argument is accepted to satisfy the factory contract. Only the two parent
     * references are stored.
     */
    private FBM_CSIF6_SelectItemsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        SelectItemsFragment selectItemsFragment) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public void inject(SelectItemsFragment arg0) {
      injectSelectItemsFragment(arg0);
    }

    private SelectItemsFragment injectSelectItemsFragment(SelectItemsFragment instance) {
      // The fragment gets the onboarding subcomponent's dispatcher, not one of its own. Child
      // fragments inside it are therefore resolved against the same 19 entries.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Runs after the Android injector is set, as in every other inject method here.
      SelectItemsFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one SettingsFragment under the onboarding activity. Its injection steps match
   * the other fragment subcomponents.
   */
  private static final class FBM_CSF6_SettingsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private final FBM_CSF6_SettingsFragmentSubcomponentImpl fBM_CSF6_SettingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSF6_SettingsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        SettingsFragment settingsFragment) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public void inject(SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // The dispatcher comes from the parent activity subcomponent, so nested fragments resolve
      // through the onboarding map.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SettingsFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one MoreFragment under the onboarding activity.
   */
  private static final class FBM_CMF6_MoreFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent {
    private final FBM_CMF6_MoreFragmentSubcomponentImpl fBM_CMF6_MoreFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CMF6_MoreFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        MoreFragment moreFragment) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public void inject(MoreFragment arg0) {
      injectMoreFragment(arg0);
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      // The parent's dispatcher is rebuilt on this call, as described for
      // dispatchingAndroidInjectorOfObject.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MoreFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one NotificationSettingsFragment under the onboarding activity.
   */
  private static final class FBM_CNSF6_NotificationSettingsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeNotificationSettingsFragment
          .NotificationSettingsFragmentSubcomponent {
    private final FBM_CNSF6_NotificationSettingsFragmentSubcomponentImpl fBM_CNSF6_NotificationSettingsFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CNSF6_NotificationSettingsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        NotificationSettingsFragment notificationSettingsFragment) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public void inject(NotificationSettingsFragment arg0) {
      injectNotificationSettingsFragment(arg0);
    }

    private NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      // The same two-step order applies here: first the Android injector, then the view model
      // factory from the root component.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      NotificationSettingsFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

}
