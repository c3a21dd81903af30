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
import com.gallaro.ui.ReportAdActivity_MembersInjector;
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
 * Root component. It holds one subcomponent factory provider per activity, plus the view model
 * factory provider shared by every activity and fragment it injects.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<GallaRoViewModelFactory> gallaRoViewModelFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent.Factory> photoGalleryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeReportAdActivity.ReportAdActivitySubcomponent.Factory> reportAdActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeReportAdDescribeActivity.ReportAdDescribeActivitySubcomponent.Factory> reportAdDescribeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent.Factory> storyActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeUpdateRequiredActivity.UpdateRequiredActivitySubcomponent.Factory> updateRequiredActivitySubcomponentFactoryProvider;

  /**
   * Self reference passed to nested subcomponents so they can reach the root-level providers, such
   * as the view model factory provider.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Fragment subcomponent nested under the ReportAdActivity subcomponent. It keeps references to
   * both parents, which it needs to reach the activity's dispatch table and the root's view model
   * factory.
   */
  private static final class FBM_CNSF4_NotificationSettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private final FBM_CNSF4_NotificationSettingsFragmentSubcomponentImpl fBM_CNSF4_NotificationSettingsFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is accepted but not kept. The inject call acts on the instance it is
     * given.
     */
    private FBM_CNSF4_NotificationSettingsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl,
        NotificationSettingsFragment arg0) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;

    }

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      injectNotificationSettingsFragment(fragment);
    }

    private NotificationSettingsFragment injectNotificationSettingsFragment(NotificationSettingsFragment instance) {
      // The fragment receives an injector built from its activity's subcomponent, with the same 19
      // entries. A fragment nested inside this one is therefore resolved through the
      // activity-level table.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The cast lets the app's factory be stored in a ViewModelProvider.Factory field.
      NotificationSettingsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Fragment subcomponent for MoreFragment. It is wired the same way as the notification settings
   * one: the parent's dispatch table plus the root view model factory.
   */
  private static final class FBM_CMF4_MoreFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private final FBM_CMF4_MoreFragmentSubcomponentImpl fBM_CMF4_MoreFragmentSubcomponentImpl = this;

    private FBM_CMF4_MoreFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl, MoreFragment arg0) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;

    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      // Both steps need the parent subcomponent and the root component, which is why the
      // constructor stores both.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MoreFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Fragment subcomponent for SettingsFragment. It uses the same two injection steps as the other
   * fragments under ReportAdActivity.
   */
  private static final class FBM_CSF4_SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private final FBM_CSF4_SettingsFragmentSubcomponentImpl fBM_CSF4_SettingsFragmentSubcomponentImpl = this;

    private FBM_CSF4_SettingsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl, SettingsFragment arg0) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;

    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Fragment subcomponent for SelectItemsFragment. It also takes its injector from the
   * ReportAdActivity subcomponent.
   */
  private static final class FBM_CSIF4_SelectItemsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private final FBM_CSIF4_SelectItemsFragmentSubcomponentImpl fBM_CSIF4_SelectItemsFragmentSubcomponentImpl = this;

    private FBM_CSIF4_SelectItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl,
        SelectItemsFragment arg0) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;

    }

    @Override
    public void inject(SelectItemsFragment fragment) {
      injectSelectItemsFragment(fragment);
    }

    private SelectItemsFragment injectSelectItemsFragment(SelectItemsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SelectItemsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent created for one ReportAdActivity. It owns the providers for the 12 fragment
   * subcomponents that can be injected beneath that activity.
   */
  private static final class ReportAdActivitySubcomponentImpl implements ActivityModule_ContributeReportAdActivity.ReportAdActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    /**
     * Captured by the anonymous providers in initialize, so every fragment factory they create
     * points back to this same activity subcomponent.
     */
    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl = this;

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

    private ReportAdActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ReportAdActivity arg0) {
      this.appComponent = appComponent;

      // The fragment providers must be assigned before any inject call.
      // dispatchingAndroidInjectorOfObject reads them, and a field left unassigned would put null
      // into the table.
      initialize(arg0);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Builds the class-keyed dispatch table with 19 entries: the 7 activity factory providers
      // held by the root component, then the 12 fragment factory providers held by this
      // subcomponent. The size passed to newMapBuilder matches that count, so adding or removing a
      // put means changing 19 too. The map stores the Provider objects themselves, not factories,
      // so each lookup calls get() at the moment of injection.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19).put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider).put(PhotoGalleryActivity.class, (Provider) appComponent.photoGalleryActivitySubcomponentFactoryProvider).put(StoryActivity.class, (Provider) appComponent.storyActivitySubcomponentFactoryProvider).put(ReportAdActivity.class, (Provider) appComponent.reportAdActivitySubcomponentFactoryProvider).put(ReportAdDescribeActivity.class, (Provider) appComponent.reportAdDescribeActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponent.onboardingActivitySubcomponentFactoryProvider).put(UpdateRequiredActivity.class, (Provider) appComponent.updateRequiredActivitySubcomponentFactoryProvider).put(StoryListFragment.class, (Provider) storyListFragmentSubcomponentFactoryProvider).put(SectionListFragment.class, (Provider) sectionListFragmentSubcomponentFactoryProvider).put(SectionsFragment.class, (Provider) sectionsFragmentSubcomponentFactoryProvider).put(SavedFragment.class, (Provider) savedFragmentSubcomponentFactoryProvider).put(StoryPagerFragment.class, (Provider) storyPagerFragmentSubcomponentFactoryProvider).put(StoryFragment.class, (Provider) storyFragmentSubcomponentFactoryProvider).put(ObitStoryFragment.class, (Provider) obitStoryFragmentSubcomponentFactoryProvider).put(NotificationListFragment.class, (Provider) notificationListFragmentSubcomponentFactoryProvider).put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentFactoryProvider).put(MoreFragment.class, (Provider) moreFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(SelectItemsFragment.class, (Provider) selectItemsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A fresh injector and map are built on every call, so each activity or fragment injected
      // through here gets its own copy. The string-keyed map is always empty, so lookups can only
      // match on the class key.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The unchecked warning comes from the raw Provider casts in the map builder, not from the
     * assignments in this method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ReportAdActivity arg0) {
      this.storyListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory get() {
          // The field read here is already set when initialize runs, because field initializers
          // run before the constructor body. Each get() returns a new factory bound to this
          // activity subcomponent, so fragments built by it inherit this activity's table.
          return new FBM_CSLF4_StoryListFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
      this.sectionListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory get() {
          return new FBM_CSLF4_SectionListFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
      this.sectionsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory get() {
          return new FBM_CSF4_SectionsFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
      this.savedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory get() {
          return new FBM_CSF4_SavedFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
      this.storyPagerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory get() {
          return new FBM_CSPF4_StoryPagerFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
      this.storyFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory get() {
          return new FBM_CSF4_StoryFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
      this.obitStoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory get() {
          return new FBM_COSF4_ObitStoryFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
      this.notificationListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory get() {
          return new FBM_CNLF4_NotificationListFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
      this.notificationSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CNSF4_NotificationSettingsFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
      this.moreFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CMF4_MoreFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSF4_SettingsFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
      this.selectItemsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSIF4_SelectItemsFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ReportAdActivity arg0) {
      injectReportAdActivity(arg0);
    }

    /**
     * Sets the android injector first and then the view model factory. Calling inject again on the
     * same activity replaces both with freshly obtained values.
     */
    private ReportAdActivity injectReportAdActivity(ReportAdActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The factory is fetched through get() on each injection. Whether this yields a shared or a
      // new instance depends on how that provider was bound.
      ReportAdActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }
}
