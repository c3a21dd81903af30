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
import com.gallaro.ui.PhotoGalleryActivity_MembersInjector;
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

public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference kept alongside the appComponent fields of nested subcomponents; those point
   * back to this outer instance.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * The activity-level providers are not final and are read directly by every PhotoGallery
   * subcomponent's map. They must be assigned before the first activity is injected, or that map
   * would hold nulls for the activity keys.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent.Factory> photoGalleryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent.Factory> storyActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeReportAdActivity.ReportAdActivitySubcomponent.Factory> reportAdActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeReportAdDescribeActivity.ReportAdDescribeActivitySubcomponent.Factory> reportAdDescribeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeUpdateRequiredActivity.UpdateRequiredActivitySubcomponent.Factory> updateRequiredActivitySubcomponentFactoryProvider;

  /**
   * One shared provider supplies the view model factory to the activity and to every fragment
   * shown here; whether get() returns the same instance each time depends on its binding.
   */
  private Provider<GallaRoViewModelFactory> gallaRoViewModelFactoryProvider;

  private static final class PhotoGalleryActivitySubcomponentImpl implements ActivityModule_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent {
    /**
     * Self-reference so the anonymous Providers in initialize can pass the enclosing subcomponent
     * without a qualified this.
     */
    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl = this;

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
     * initialize must run before any call to dispatchingAndroidInjectorOfObject, because the map
     * copies the fragment provider fields as they are when it is built. Called earlier, those
     * entries would hold null providers.
     */
    private PhotoGalleryActivitySubcomponentImpl(DaggerAppComponent appComponent, PhotoGalleryActivity photoGalleryActivityParam) {
      this.appComponent = appComponent;
      initialize(photoGalleryActivityParam);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Keys are the concrete classes looked up by the dispatching injector, so a subclass needs
      // its own entry. The raw Provider casts are needed because each field's Provider type is not
      // a subtype of Provider<AndroidInjector.Factory<?>>. The first 7 entries are activity
      // factories read from the parent component; the other 12 are fragment factories owned by
      // this subcomponent. Together that is the 19 passed as the builder size, so adding or
      // removing a put means changing that number too.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19).put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider).put(PhotoGalleryActivity.class, (Provider) appComponent.photoGalleryActivitySubcomponentFactoryProvider).put(StoryActivity.class, (Provider) appComponent.storyActivitySubcomponentFactoryProvider).put(ReportAdActivity.class, (Provider) appComponent.reportAdActivitySubcomponentFactoryProvider).put(ReportAdDescribeActivity.class, (Provider) appComponent.reportAdDescribeActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponent.onboardingActivitySubcomponentFactoryProvider).put(UpdateRequiredActivity.class, (Provider) appComponent.updateRequiredActivitySubcomponentFactoryProvider).put(StoryListFragment.class, (Provider) storyListFragmentSubcomponentFactoryProvider).put(SectionListFragment.class, (Provider) sectionListFragmentSubcomponentFactoryProvider).put(SectionsFragment.class, (Provider) sectionsFragmentSubcomponentFactoryProvider).put(SavedFragment.class, (Provider) savedFragmentSubcomponentFactoryProvider).put(StoryPagerFragment.class, (Provider) storyPagerFragmentSubcomponentFactoryProvider).put(StoryFragment.class, (Provider) storyFragmentSubcomponentFactoryProvider).put(ObitStoryFragment.class, (Provider) obitStoryFragmentSubcomponentFactoryProvider).put(NotificationListFragment.class, (Provider) notificationListFragmentSubcomponentFactoryProvider).put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentFactoryProvider).put(MoreFragment.class, (Provider) moreFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(SelectItemsFragment.class, (Provider) selectItemsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new injector and map are built on every call: once for the activity and once for each
     * fragment injected under it. The providers inside are the same field instances each time.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Only class keys are used; the string-keyed map is always empty.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhotoGalleryActivity photoGalleryActivityParam) {
      // Each get() returns a new factory object; nothing is cached between calls. Every factory
      // receives this activity subcomponent, so fragments created from it resolve through this
      // activity's map rather than a fresh one.
      this.storyListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory get() {
          return new FBM_CSLF2_StoryListFragmentSubcomponentFactory(appComponent, photoGalleryActivitySubcomponentImpl);
        }
      };
      this.sectionListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory get() {
          return new FBM_CSLF2_SectionListFragmentSubcomponentFactory(appComponent, photoGalleryActivitySubcomponentImpl);
        }
      };
      this.sectionsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory get() {
          return new FBM_CSF2_SectionsFragmentSubcomponentFactory(appComponent, photoGalleryActivitySubcomponentImpl);
        }
      };
      this.savedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory get() {
          return new FBM_CSF2_SavedFragmentSubcomponentFactory(appComponent, photoGalleryActivitySubcomponentImpl);
        }
      };
      this.storyPagerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory get() {
          return new FBM_CSPF2_StoryPagerFragmentSubcomponentFactory(appComponent, photoGalleryActivitySubcomponentImpl);
        }
      };
      this.storyFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory get() {
          return new FBM_CSF2_StoryFragmentSubcomponentFactory(appComponent, photoGalleryActivitySubcomponentImpl);
        }
      };
      this.obitStoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory get() {
          return new FBM_COSF2_ObitStoryFragmentSubcomponentFactory(appComponent, photoGalleryActivitySubcomponentImpl);
        }
      };
      this.notificationListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory get() {
          return new FBM_CNLF2_NotificationListFragmentSubcomponentFactory(appComponent, photoGalleryActivitySubcomponentImpl);
        }
      };
      this.notificationSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory get() {
          return new FBM_CNSF2_NotificationSettingsFragmentSubcomponentFactory(appComponent, photoGalleryActivitySubcomponentImpl);
        }
      };
      this.moreFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory get() {
          return new FBM_CMF2_MoreFragmentSubcomponentFactory(appComponent, photoGalleryActivitySubcomponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new FBM_CSF2_SettingsFragmentSubcomponentFactory(appComponent, photoGalleryActivitySubcomponentImpl);
        }
      };
      this.selectItemsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory get() {
          return new FBM_CSIF2_SelectItemsFragmentSubcomponentFactory(appComponent, photoGalleryActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(PhotoGalleryActivity activity) {
      injectPhotoGalleryActivity(activity);
    }

    /**
     * The activity receives its own dispatching injector, which is later used to inject its
     * fragments, and a view model factory from the parent component. The cast matches the
     * parameter type expected by the members injector.
     */
    private PhotoGalleryActivity injectPhotoGalleryActivity(PhotoGalleryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PhotoGalleryActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * A fragment subcomponent keeps a link to its parent activity subcomponent instead of owning a
   * map. As a result, its injector dispatches over the same 19 entries as the activity, including
   * fragment classes nested inside this fragment.
   */
  private static final class FBM_CSIF2_SelectItemsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent {
    private final FBM_CSIF2_SelectItemsFragmentSubcomponentImpl fBM_CSIF2_SelectItemsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    /**
     * The fragment argument is accepted only to satisfy the factory signature; it is not stored,
     * and injection works on the instance passed to inject.
     */
    private FBM_CSIF2_SelectItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl,
        SelectItemsFragment selectItemsFragment) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;


    }

    @Override
    public void inject(SelectItemsFragment arg0) {
      injectSelectItemsFragment(arg0);
    }

    /**
     * The dispatching injector is taken from the parent activity subcomponent, so each call builds
     * a new map from that activity's providers. The view model factory comes from the top-level
     * component, not the activity.
     */
    private SelectItemsFragment injectSelectItemsFragment(SelectItemsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, photoGalleryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SelectItemsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same structure as the SelectItems subcomponent: no state of its own beyond the two parent
   * links, so every injection depends entirely on the parents' providers.
   */
  private static final class FBM_CSF2_SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private final FBM_CSF2_SettingsFragmentSubcomponentImpl fBM_CSF2_SettingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CSF2_SettingsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl,
        SettingsFragment settingsFragment) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;


    }

    @Override
    public void inject(SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    /**
     * Order follows the other fragments: the Android injector is set first, then the view model
     * factory. Each injector call is independent, so neither value is read while the other is
     * being set.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, photoGalleryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same structure as the other fragment subcomponents; the MoreFragment binding is reachable only
   * through the PhotoGallery activity's map shown here.
   */
  private static final class FBM_CMF2_MoreFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent {
    private final FBM_CMF2_MoreFragmentSubcomponentImpl fBM_CMF2_MoreFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CMF2_MoreFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl,
        MoreFragment moreFragment) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;


    }

    @Override
    public void inject(MoreFragment arg0) {
      injectMoreFragment(arg0);
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, photoGalleryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MoreFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same structure as the other fragment subcomponents. The constructor's long parameter list
   * still stores only the two parent links.
   */
  private static final class FBM_CNSF2_NotificationSettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent {
    private final FBM_CNSF2_NotificationSettingsFragmentSubcomponentImpl fBM_CNSF2_NotificationSettingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CNSF2_NotificationSettingsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl,
        NotificationSettingsFragment notificationSettingsFragment) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;


    }

    @Override
    public void inject(NotificationSettingsFragment arg0) {
      injectNotificationSettingsFragment(arg0);
    }

    /**
     * Mirrors the other fragment injectors: a fresh dispatching injector from the parent activity,
     * plus the shared view model factory.
     */
    private NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, photoGalleryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      NotificationSettingsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }
}
