package com.gallaro.di;
import androidx.lifecycle.ViewModelProvider;
import com.gallaro.ui.MainActivity;
import com.gallaro.ui.MainActivity_MembersInjector;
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
 * Covers the unchecked raw Provider casts used when the injector map is filled.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read from the nested subcomponents on every activity and fragment injection. It must hold a
   * provider before the first injection, or the get() calls fail with a NullPointerException.
   */
  private Provider<GallaRoViewModelFactory> gallaRoViewModelFactoryProvider;

  /**
   * Read by each main-activity subcomponent when it builds its injector map. All seven activity
   * providers must be set before any MainActivity is injected.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent.Factory> photoGalleryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent.Factory> storyActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeReportAdActivity.ReportAdActivitySubcomponent.Factory> reportAdActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeReportAdDescribeActivity.ReportAdDescribeActivitySubcomponent.Factory> reportAdDescribeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeUpdateRequiredActivity.UpdateRequiredActivitySubcomponent.Factory> updateRequiredActivitySubcomponentFactoryProvider;

  /**
   * Passed into every nested static class so it can reach the root's providers. Static nested
   * classes have no implicit outer reference.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Carries both the root and the owning activity subcomponent. Each settings fragment
   * subcomponent then shares that activity's providers rather than the root's alone.
   */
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
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF_SettingsFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Like the settings factory, this is bound to one activity subcomponent, so its fragments inject
   * against that activity's map.
   */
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
      // Rejects a null fragment before the subcomponent is created.
      Preconditions.checkNotNull(fragment);
      return new FBM_CMF_MoreFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Bound to one activity subcomponent; each story fragment injected through it shares that
   * activity's injector map.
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
      // Rejects a null fragment before the subcomponent is created.
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF_StoryFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * One instance serves one MainActivity. It owns the twelve fragment factory providers, and the
   * fragments it creates reuse its injector map.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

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

    /**
     * The fields must be assigned before initialize() runs, and initialize() before any injection.
     * The map built later reads the provider fields, and a null one would be stored as a null
     * value.
     */
    private MainActivitySubcomponentImpl(DaggerAppComponent appComponent, MainActivity mainActivity) {
      this.appComponent = appComponent;

      // The activity argument is passed along but none of the providers below capture it.
      initialize(mainActivity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Maps each concrete class to the provider of its injector factory. The injector looks up
      // the injected object's class in this map, so a new activity or fragment type needs its own
      // entry here. A superclass entry does not cover a subclass. The 19 entries are 7 activities
      // from the root plus 12 fragments from this activity. The raw Provider casts are needed
      // because Java generics are invariant: a Provider of a specific subcomponent factory is not
      // a Provider of AndroidInjector.Factory<?>.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19).put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider).put(PhotoGalleryActivity.class, (Provider) appComponent.photoGalleryActivitySubcomponentFactoryProvider).put(StoryActivity.class, (Provider) appComponent.storyActivitySubcomponentFactoryProvider).put(ReportAdActivity.class, (Provider) appComponent.reportAdActivitySubcomponentFactoryProvider).put(ReportAdDescribeActivity.class, (Provider) appComponent.reportAdDescribeActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponent.onboardingActivitySubcomponentFactoryProvider).put(UpdateRequiredActivity.class, (Provider) appComponent.updateRequiredActivitySubcomponentFactoryProvider).put(StoryListFragment.class, (Provider) storyListFragmentSubcomponentFactoryProvider).put(SectionListFragment.class, (Provider) sectionListFragmentSubcomponentFactoryProvider).put(SectionsFragment.class, (Provider) sectionsFragmentSubcomponentFactoryProvider).put(SavedFragment.class, (Provider) savedFragmentSubcomponentFactoryProvider).put(StoryPagerFragment.class, (Provider) storyPagerFragmentSubcomponentFactoryProvider).put(StoryFragment.class, (Provider) storyFragmentSubcomponentFactoryProvider).put(ObitStoryFragment.class, (Provider) obitStoryFragmentSubcomponentFactoryProvider).put(NotificationListFragment.class, (Provider) notificationListFragmentSubcomponentFactoryProvider).put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentFactoryProvider).put(MoreFragment.class, (Provider) moreFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(SelectItemsFragment.class, (Provider) selectItemsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Builds a new injector, and so a new map, on every call, including once per fragment
      // injection. The second map is for bindings keyed by class-name strings, and none are used
      // here.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Every provider here is unscoped: each get() builds a new factory object holding the same two
     * references. No factory is cached between lookups.
     */
    private void initialize(final MainActivity mainActivity) {
      // Capturing mainActivitySubcomponentImpl, not just the root, keeps the story-list fragment's
      // injections tied to this activity.
      this.storyListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSLF_StoryListFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.sectionListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSLF_SectionListFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.sectionsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSF_SectionsFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.savedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSF_SavedFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.storyPagerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSPF_StoryPagerFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.storyFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSF_StoryFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.obitStoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory get(
            ) {
          return new FBM_COSF_ObitStoryFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.notificationListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CNLF_NotificationListFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.notificationSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CNSF_NotificationSettingsFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.moreFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CMF_MoreFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSF_SettingsFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      // The last of the twelve fragment providers. Adding a fragment type requires a field, a
      // provider here and a map entry; the map is not derived from these fields.
      this.selectItemsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSIF_SelectItemsFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * The dispatching injector is set first, then the view-model factory. The view-model factory
     * is fetched from the root provider on each injection.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The cast lets the setter accept the root's factory through the ViewModelProvider.Factory
      // parameter type.
      MainActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for a single SelectItemsFragment. It keeps only references to the root and the
   * owning activity subcomponent.
   */
  private static final class FBM_CSIF_SelectItemsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent {
    private final FBM_CSIF_SelectItemsFragmentSubcomponentImpl fBM_CSIF_SelectItemsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The fragment argument is accepted but not stored; the fragment is supplied again to
     * inject().
     */
    private FBM_CSIF_SelectItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SelectItemsFragment selectItemsFragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(SelectItemsFragment selectItemsFragment) {
      injectSelectItemsFragment(selectItemsFragment);
    }

    /**
     * Gives the fragment the activity's injector for its own children, then the shared view-model
     * factory from the root.
     */
    private SelectItemsFragment injectSelectItemsFragment(SelectItemsFragment instance) {
      // Fragments receive the activity subcomponent's injector, not one of their own. Any child
      // fragment injected through it is therefore resolved against the same 19-entry map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SelectItemsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for a single SettingsFragment, with the same shape as the other fragment
   * subcomponents.
   */
  private static final class FBM_CSF_SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private final FBM_CSF_SettingsFragmentSubcomponentImpl fBM_CSF_SettingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The fragment argument is not stored.
     */
    private FBM_CSF_SettingsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SettingsFragment settingsFragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    /**
     * The injector comes from the owning activity and the view-model factory from the root, the
     * same as for the other fragments.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for a single MoreFragment, holding only the root and its activity subcomponent.
   */
  private static final class FBM_CMF_MoreFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent {
    private final FBM_CMF_MoreFragmentSubcomponentImpl fBM_CMF_MoreFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The fragment argument is not stored.
     */
    private FBM_CMF_MoreFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, MoreFragment moreFragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(MoreFragment moreFragment) {
      injectMoreFragment(moreFragment);
    }

    /**
     * Each call builds a fresh dispatching injector through the activity subcomponent before
     * setting the view-model factory.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MoreFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

}
