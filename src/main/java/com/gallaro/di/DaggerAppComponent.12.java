package com.gallaro.di;
import androidx.lifecycle.ViewModelProvider;
import com.gallaro.ui.NotificationListFragment;
import com.gallaro.ui.NotificationListFragment_MembersInjector;
import com.gallaro.ui.NotificationSettingsFragment;
import com.gallaro.ui.NotificationSettingsFragment_MembersInjector;
import com.gallaro.ui.ObitStoryFragment;
import com.gallaro.ui.SavedFragment;
import com.gallaro.ui.SectionListFragment;
import com.gallaro.ui.SectionListFragment_MembersInjector;
import com.gallaro.ui.SectionsFragment;
import com.gallaro.ui.SectionsFragment_MembersInjector;
import com.gallaro.ui.StoryFragment;
import com.gallaro.ui.StoryFragment_MembersInjector;
import com.gallaro.ui.StoryListFragment;
import com.gallaro.ui.StoryListFragment_MembersInjector;
import com.gallaro.ui.StoryPagerFragment;
import com.gallaro.ui.StoryPagerFragment_MembersInjector;
import com.gallaro.viewmodel.GallaRoViewModelFactory;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Root component. Each fragment subcomponent below is a static nested class, so it keeps an
 * explicit reference to this component instead of an implicit outer instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference that is handed to each nested subcomponent as its appComponent.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Read at injection time by every fragment subcomponent, not when the subcomponent is
   * constructed. It must be assigned before the first inject call, or that call throws a
   * NullPointerException.
   */
  private Provider<GallaRoViewModelFactory> gallaRoViewModelFactoryProvider;

  /**
   * Built per NotificationSettingsFragment under the story activity subcomponent. Every fragment
   * subcomponent here follows the same shape: two parent references, one inject method and two
   * field injections.
   */
  private static final class FBM_CNSF3_NotificationSettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private final FBM_CNSF3_NotificationSettingsFragmentSubcomponentImpl fBM_CNSF3_NotificationSettingsFragmentSubcomponentImpl = this;

    /**
     * Only the two parents are stored. The fragment to fill in is the one later passed to inject.
     */
    private FBM_CNSF3_NotificationSettingsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl,
        NotificationSettingsFragment notificationSettingsFragment) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;


    }

    @Override
    public void inject(NotificationSettingsFragment arg0) {
      injectNotificationSettingsFragment(arg0);
    }

    private NotificationSettingsFragment injectNotificationSettingsFragment(NotificationSettingsFragment instance) {
      // The fragment's own injector is the story activity's dispatching injector. Anything that
      // fragment injects in turn, such as child fragments, resolves through the activity
      // subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, storyActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // get() runs on every injection. Whether fragments share one factory instance depends on how
      // the provider is bound, not on this class.
      NotificationSettingsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same wiring as the settings fragment, with NotificationListFragment's own members injector for
   * the factory.
   */
  private static final class FBM_CNLF3_NotificationListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private final FBM_CNLF3_NotificationListFragmentSubcomponentImpl fBM_CNLF3_NotificationListFragmentSubcomponentImpl = this;

    private FBM_CNLF3_NotificationListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl,
        NotificationListFragment notificationListFragment) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;


    }

    @Override
    public void inject(NotificationListFragment arg0) {
      injectNotificationListFragment(arg0);
    }

    private NotificationListFragment injectNotificationListFragment(NotificationListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, storyActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      NotificationListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The obituary fragment has no factory setter of its own in this wiring.
   */
  private static final class FBM_COSF3_ObitStoryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private final FBM_COSF3_ObitStoryFragmentSubcomponentImpl fBM_COSF3_ObitStoryFragmentSubcomponentImpl = this;

    private FBM_COSF3_ObitStoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl,
        ObitStoryFragment obitStoryFragment) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;


    }

    @Override
    public void inject(ObitStoryFragment arg0) {
      injectObitStoryFragment(arg0);
    }

    private ObitStoryFragment injectObitStoryFragment(ObitStoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, storyActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // This uses StoryFragment's members injector, which compiles only because ObitStoryFragment
      // is a StoryFragment. If that inheritance changes, this line must change with it.
      StoryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Plain story fragment. The obituary subcomponent above reuses the same factory setter.
   */
  private static final class FBM_CSF3_StoryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private final FBM_CSF3_StoryFragmentSubcomponentImpl fBM_CSF3_StoryFragmentSubcomponentImpl = this;

    private FBM_CSF3_StoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl, StoryFragment storyFragment) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;


    }

    @Override
    public void inject(StoryFragment arg0) {
      injectStoryFragment(arg0);
    }

    private StoryFragment injectStoryFragment(StoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, storyActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      StoryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The pager fragment gets the factory through its own members injector.
   */
  private static final class FBM_CSPF3_StoryPagerFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private final FBM_CSPF3_StoryPagerFragmentSubcomponentImpl fBM_CSPF3_StoryPagerFragmentSubcomponentImpl = this;

    private FBM_CSPF3_StoryPagerFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl,
        StoryPagerFragment storyPagerFragment) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;


    }

    @Override
    public void inject(StoryPagerFragment arg0) {
      injectStoryPagerFragment(arg0);
    }

    private StoryPagerFragment injectStoryPagerFragment(StoryPagerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, storyActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      StoryPagerFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Saved stories reuse the story list's injection path.
   */
  private static final class FBM_CSF3_SavedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private final FBM_CSF3_SavedFragmentSubcomponentImpl fBM_CSF3_SavedFragmentSubcomponentImpl = this;

    private FBM_CSF3_SavedFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl, SavedFragment savedFragment) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;


    }

    @Override
    public void inject(SavedFragment arg0) {
      injectSavedFragment(arg0);
    }

    private SavedFragment injectSavedFragment(SavedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, storyActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // SavedFragment must remain assignable to StoryListFragment for this call to compile. Its
      // factory lands in the field declared by StoryListFragment.
      StoryListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The sections fragment gets the same two injections as the others, through SectionsFragment's
   * members injector.
   */
  private static final class FBM_CSF3_SectionsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private final FBM_CSF3_SectionsFragmentSubcomponentImpl fBM_CSF3_SectionsFragmentSubcomponentImpl = this;

    private FBM_CSF3_SectionsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl,
        SectionsFragment sectionsFragment) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;


    }

    @Override
    public void inject(SectionsFragment arg0) {
      injectSectionsFragment(arg0);
    }

    private SectionsFragment injectSectionsFragment(SectionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, storyActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SectionsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Section list wiring. This class is distinct from StoryListFragment and has its own members
   * injector.
   */
  private static final class FBM_CSLF3_SectionListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private final FBM_CSLF3_SectionListFragmentSubcomponentImpl fBM_CSLF3_SectionListFragmentSubcomponentImpl = this;

    private FBM_CSLF3_SectionListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl,
        SectionListFragment sectionListFragment) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;


    }

    @Override
    public void inject(SectionListFragment arg0) {
      injectSectionListFragment(arg0);
    }

    private SectionListFragment injectSectionListFragment(SectionListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, storyActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SectionListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The story list subcomponent shares its factory setter with SavedFragment above.
   */
  private static final class FBM_CSLF3_StoryListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private final FBM_CSLF3_StoryListFragmentSubcomponentImpl fBM_CSLF3_StoryListFragmentSubcomponentImpl = this;

    private FBM_CSLF3_StoryListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl,
        StoryListFragment storyListFragment) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;


    }

    @Override
    public void inject(StoryListFragment arg0) {
      injectStoryListFragment(arg0);
    }

    private StoryListFragment injectStoryListFragment(StoryListFragment instance) {
      // The android injector is always set before the view model factory, matching every other
      // subcomponent in this class.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, storyActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      StoryListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

}
