package com.gallaro.di;
import androidx.lifecycle.ViewModelProvider;
import com.gallaro.ui.MainActivity;
import com.gallaro.ui.MoreFragment;
import com.gallaro.ui.MoreFragment_MembersInjector;
import com.gallaro.ui.NotificationListFragment;
import com.gallaro.ui.NotificationSettingsFragment;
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
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It maps each contributed activity to a subcomponent factory and holds the view
 * model factory provider that the fragment subcomponents share.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Nested classes get this reference passed in, so every subcomponent points at the same root
   * instance.
   */
  private final DaggerAppComponent appComponent = this;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent.Factory> photoGalleryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent.Factory> storyActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeReportAdActivity.ReportAdActivitySubcomponent.Factory> reportAdActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeReportAdDescribeActivity.ReportAdDescribeActivitySubcomponent.Factory> reportAdDescribeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeUpdateRequiredActivity.UpdateRequiredActivitySubcomponent.Factory> updateRequiredActivitySubcomponentFactoryProvider;

  private Provider<GallaRoViewModelFactory> gallaRoViewModelFactoryProvider;

  /**
   * Factory for the SettingsFragment subcomponent. It carries the root and StoryActivity
   * subcomponents so the new subcomponent can reach root bindings and the activity's injector map.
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
        SettingsFragment arg0) {
      // A null fragment throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new FBM_CSF3_SettingsFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Factory for the MoreFragment subcomponent. It carries the same two parents as the other
   * fragment factories.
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
        MoreFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FBM_CMF3_MoreFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Factory for the StoryFragment subcomponent, tied to the StoryActivity subcomponent that
   * created it.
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
        StoryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FBM_CSF3_StoryFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for a single StoryActivity injection. It owns the factory providers for the 12
   * fragments that can be injected under that activity.
   */
  private static final class StoryActivitySubcomponentImpl implements ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent {
    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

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

    private StoryActivitySubcomponentImpl(DaggerAppComponent appComponent,
        StoryActivity storyActivity) {
      this.appComponent = appComponent;

      // The provider fields stay null until this call. The map built for injection reads them, so
      // initialize must finish before inject can be used.
      initialize(storyActivity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Builds a map of 19 entries: 7 activity factory providers read from the root component,
      // then 12 fragment factory providers owned by this subcomponent. The count passed to
      // newMapBuilder matches that total, so adding or removing a put here means changing 19 too.
      // The raw Provider casts are needed because a provider of one concrete subcomponent factory
      // type is not assignable to Provider<AndroidInjector.Factory<?>> under Java's invariant
      // generics. The root component's fields are read when this method runs, not when the
      // subcomponent is built.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19).put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider).put(PhotoGalleryActivity.class, (Provider) appComponent.photoGalleryActivitySubcomponentFactoryProvider).put(StoryActivity.class, (Provider) appComponent.storyActivitySubcomponentFactoryProvider).put(ReportAdActivity.class, (Provider) appComponent.reportAdActivitySubcomponentFactoryProvider).put(ReportAdDescribeActivity.class, (Provider) appComponent.reportAdDescribeActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponent.onboardingActivitySubcomponentFactoryProvider).put(UpdateRequiredActivity.class, (Provider) appComponent.updateRequiredActivitySubcomponentFactoryProvider).put(StoryListFragment.class, (Provider) storyListFragmentSubcomponentFactoryProvider).put(SectionListFragment.class, (Provider) sectionListFragmentSubcomponentFactoryProvider).put(SectionsFragment.class, (Provider) sectionsFragmentSubcomponentFactoryProvider).put(SavedFragment.class, (Provider) savedFragmentSubcomponentFactoryProvider).put(StoryPagerFragment.class, (Provider) storyPagerFragmentSubcomponentFactoryProvider).put(StoryFragment.class, (Provider) storyFragmentSubcomponentFactoryProvider).put(ObitStoryFragment.class, (Provider) obitStoryFragmentSubcomponentFactoryProvider).put(NotificationListFragment.class, (Provider) notificationListFragmentSubcomponentFactoryProvider).put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentFactoryProvider).put(MoreFragment.class, (Provider) moreFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(SelectItemsFragment.class, (Provider) selectItemsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Every call makes a new map and a new DispatchingAndroidInjector, so the activity and each
      // of its fragments get separate injector instances over the same entries. The second map is
      // for injectors keyed by class name strings, and none are registered here.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Each provider below makes a new fragment factory on every get() rather than caching one.
     * Each factory holds this subcomponent and the root component, so fragments it creates can
     * reach both.
     */
    private void initialize(final StoryActivity storyActivity) {
      this.storyListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory get() {
          return new FBM_CSLF3_StoryListFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.sectionListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory get() {
          return new FBM_CSLF3_SectionListFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.sectionsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory get() {
          return new FBM_CSF3_SectionsFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.savedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory get() {
          return new FBM_CSF3_SavedFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.storyPagerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory get() {
          return new FBM_CSPF3_StoryPagerFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.storyFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory get() {
          return new FBM_CSF3_StoryFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.obitStoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory get() {
          return new FBM_COSF3_ObitStoryFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.notificationListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory get() {
          return new FBM_CNLF3_NotificationListFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.notificationSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory get() {
          return new FBM_CNSF3_NotificationSettingsFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.moreFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory get() {
          return new FBM_CMF3_MoreFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new FBM_CSF3_SettingsFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.selectItemsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory get() {
          return new FBM_CSIF3_SelectItemsFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(StoryActivity arg0) {
      injectStoryActivity(arg0);
    }

    private StoryActivity injectStoryActivity(StoryActivity instance) {
      // The activity receives this subcomponent's injector, whose map covers both the activities
      // and the 12 fragments. This is what lets those fragments find their factories when they ask
      // the activity to inject them.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Injects a SettingsFragment with two things: the StoryActivity injector and the shared view
   * model factory. The fragment passed to the constructor is not stored; only the instance given
   * to inject is filled in.
   */
  private static final class FBM_CSF3_SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private final FBM_CSF3_SettingsFragmentSubcomponentImpl fBM_CSF3_SettingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CSF3_SettingsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl, SettingsFragment arg0) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;

    }

    @Override
    public void inject(SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // The fragment receives the enclosing StoryActivity subcomponent's injector, not one of its
      // own. Any fragment it in turn injects is looked up in that same 19-entry map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, storyActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory is fetched from the root component at each injection and is not
      // kept by this subcomponent.
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects a MoreFragment the same way as SettingsFragment, with the activity's injector plus the
   * view model factory.
   */
  private static final class FBM_CMF3_MoreFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent {
    private final FBM_CMF3_MoreFragmentSubcomponentImpl fBM_CMF3_MoreFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CMF3_MoreFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl, MoreFragment arg0) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;

    }

    @Override
    public void inject(MoreFragment arg0) {
      injectMoreFragment(arg0);
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, storyActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // As with the other fragments, the view model factory comes from the root provider at
      // injection time.
      MoreFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects a SelectItemsFragment with the activity's injector and the view model factory. Nothing
   * is held here beyond the two parent components.
   */
  private static final class FBM_CSIF3_SelectItemsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent {
    private final FBM_CSIF3_SelectItemsFragmentSubcomponentImpl fBM_CSIF3_SelectItemsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CSIF3_SelectItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl, SelectItemsFragment arg0) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;

    }

    @Override
    public void inject(SelectItemsFragment arg0) {
      injectSelectItemsFragment(arg0);
    }

    private SelectItemsFragment injectSelectItemsFragment(SelectItemsFragment instance) {
      // A new dispatching injector is built for this fragment on each injection, from the
      // enclosing activity subcomponent's entries.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, storyActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SelectItemsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }
}
