package com.gallaro.di;

import androidx.lifecycle.ViewModelProvider;
import com.gallaro.ui.NotificationListFragment;
import com.gallaro.ui.NotificationListFragment_MembersInjector;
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
 * Root component that injects the fragments. Each fragment subcomponent keeps a reference back to
 * this instance and to the onboarding activity subcomponent it was created from, and takes its
 * dependencies from those two.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Not final and not set in the code shown. Every fragment injection below calls get() on it
   * without a null check, so it must be assigned before any fragment is injected.
   */
  private Provider<GallaRoViewModelFactory> gallaRoViewModelFactoryProvider;

  /**
   * Every fragment subcomponent here follows the same shape. The dispatching injector comes from
   * the activity subcomponent, and the view model factory comes from the root component.
   */
  private static final class FBM_CNLF6_NotificationListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent {
    private final FBM_CNLF6_NotificationListFragmentSubcomponentImpl fBM_CNLF6_NotificationListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    /**
     * The fragment argument is accepted but not stored. Injection only happens later, through
     * inject().
     */
    private FBM_CNLF6_NotificationListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        NotificationListFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;


    }

    @Override
    public void inject(NotificationListFragment fragment) {
      injectNotificationListFragment(fragment);
    }

    /**
     * Supertype members are set before subclass members. The DaggerFragment injector goes first,
     * then the fragment's own view model factory.
     */
    private NotificationListFragment injectNotificationListFragment(NotificationListFragment instance) {
      // The injector comes from the onboarding activity subcomponent, not the root. Anything this
      // fragment injects later resolves through that activity's graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The provider is typed as GallaRoViewModelFactory, while the members injector takes
      // ViewModelProvider.Factory. The cast bridges the two. Each injection calls get() again, so
      // whether fragments share one factory depends on how the provider was built.
      NotificationListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FBM_COSF6_ObitStoryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent {
    private final FBM_COSF6_ObitStoryFragmentSubcomponentImpl fBM_COSF6_ObitStoryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_COSF6_ObitStoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        ObitStoryFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;


    }

    @Override
    public void inject(ObitStoryFragment fragment) {
      injectObitStoryFragment(fragment);
    }

    /**
     * ObitStoryFragment has no members injector of its own here. Its fields are set the same way
     * as StoryFragment's.
     */
    private ObitStoryFragment injectObitStoryFragment(ObitStoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The StoryFragment members injector is reused, which compiles only because it accepts an
      // ObitStoryFragment. A field declared only on ObitStoryFragment would not be set by this
      // call.
      StoryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FBM_CSF6_StoryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent {
    private final FBM_CSF6_StoryFragmentSubcomponentImpl fBM_CSF6_StoryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSF6_StoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        StoryFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;


    }

    @Override
    public void inject(StoryFragment fragment) {
      injectStoryFragment(fragment);
    }

    private StoryFragment injectStoryFragment(StoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      StoryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FBM_CSPF6_StoryPagerFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent {
    private final FBM_CSPF6_StoryPagerFragmentSubcomponentImpl fBM_CSPF6_StoryPagerFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSPF6_StoryPagerFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        StoryPagerFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;


    }

    @Override
    public void inject(StoryPagerFragment fragment) {
      injectStoryPagerFragment(fragment);
    }

    private StoryPagerFragment injectStoryPagerFragment(StoryPagerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      StoryPagerFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FBM_CSF6_SavedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent {
    private final FBM_CSF6_SavedFragmentSubcomponentImpl fBM_CSF6_SavedFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSF6_SavedFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        SavedFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;


    }

    @Override
    public void inject(SavedFragment fragment) {
      injectSavedFragment(fragment);
    }

    /**
     * SavedFragment is injected exactly like StoryListFragment. No SavedFragment-specific members
     * injector is called.
     */
    private SavedFragment injectSavedFragment(SavedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The StoryListFragment members injector is reused for SavedFragment. Only the members that
      // injector knows about are set, so a field added only to SavedFragment stays unset.
      StoryListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FBM_CSF6_SectionsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent {
    private final FBM_CSF6_SectionsFragmentSubcomponentImpl fBM_CSF6_SectionsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSF6_SectionsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        SectionsFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;


    }

    @Override
    public void inject(SectionsFragment fragment) {
      injectSectionsFragment(fragment);
    }

    private SectionsFragment injectSectionsFragment(SectionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SectionsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FBM_CSLF6_SectionListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent {
    private final FBM_CSLF6_SectionListFragmentSubcomponentImpl fBM_CSLF6_SectionListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSLF6_SectionListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        SectionListFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;


    }

    @Override
    public void inject(SectionListFragment fragment) {
      injectSectionListFragment(fragment);
    }

    private SectionListFragment injectSectionListFragment(SectionListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SectionListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the other subcomponents. StoryListFragment's members injector is the one
   * SavedFragment also relies on, so changing its injected fields affects both fragments.
   */
  private static final class FBM_CSLF6_StoryListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent {
    private final FBM_CSLF6_StoryListFragmentSubcomponentImpl fBM_CSLF6_StoryListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSLF6_StoryListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        StoryListFragment fragment) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;


    }

    @Override
    public void inject(StoryListFragment fragment) {
      injectStoryListFragment(fragment);
    }

    private StoryListFragment injectStoryListFragment(StoryListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      StoryListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }
}
