package com.gallaro.di;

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
 * Root component. Each nested class below serves exactly one fragment type and takes its parents
 * through the constructor. They all repeat the same two-step injection, so adding a fragment means
 * adding one more class of this shape.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This field is not final and every fragment injection below reads it. It must hold a provider
   * before the first inject call, or get() throws NullPointerException.
   */
  private Provider<GallaRoViewModelFactory> gallaRoViewModelFactoryProvider;

  private final DaggerAppComponent appComponent = this;

  /**
   * Keeps the app component and the enclosing activity subcomponent. Both must be non-null,
   * because every injection dereferences them.
   */
  private static final class FBM_CNLF7_NotificationListFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent {
    private final FBM_CNLF7_NotificationListFragmentSubcomponentImpl fBM_CNLF7_NotificationListFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CNLF7_NotificationListFragmentSubcomponentImpl(
        DaggerAppComponent appComponentParam,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImplParam,
        NotificationListFragment notificationListFragmentParam) {
      this.appComponent = appComponentParam;
      this.updateRequiredActivitySubcomponentImpl =
          updateRequiredActivitySubcomponentImplParam;
    }

    /**
     * This is the interface entry point. It delegates to the typed helper and discards the
     * instance that helper returns.
     */
    @Override
    public void inject(NotificationListFragment notificationListFragment) {
      injectNotificationListFragment(notificationListFragment);
    }

    /**
     * Injection runs in a fixed order: first the Android injector, then the view model factory.
     * Both are plain member writes, so the fragment's injected fields are not usable until this
     * returns.
     */
    private NotificationListFragment injectNotificationListFragment(
        NotificationListFragment instance) {
      // The fragment's Android injector comes from the activity subcomponent. Anything this
      // fragment later injects through it resolves against that subcomponent's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          updateRequiredActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // get() runs once per injection. Whether fragments share one factory instance depends on how
      // the provider is bound, not on this code.
      NotificationListFragment_MembersInjector.injectViewModelFactory(instance,
          appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for ObitStoryFragment. Its factory setter comes from StoryFragment rather than
   * from a type of its own.
   */
  private static final class FBM_COSF7_ObitStoryFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent {
    private final FBM_COSF7_ObitStoryFragmentSubcomponentImpl fBM_COSF7_ObitStoryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_COSF7_ObitStoryFragmentSubcomponentImpl(
        DaggerAppComponent appComponentParam,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImplParam,
        ObitStoryFragment obitStoryFragmentParam) {
      this.appComponent = appComponentParam;
      this.updateRequiredActivitySubcomponentImpl =
          updateRequiredActivitySubcomponentImplParam;
    }

    @Override
    public void inject(ObitStoryFragment obitStoryFragment) {
      injectObitStoryFragment(obitStoryFragment);
    }

    private ObitStoryFragment injectObitStoryFragment(ObitStoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          updateRequiredActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // ObitStoryFragment is filled through StoryFragment's setter, so this call type-checks only
      // while ObitStoryFragment stays assignable to StoryFragment. If that changes, it needs a
      // setter of its own here.
      StoryFragment_MembersInjector.injectViewModelFactory(instance,
          appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for StoryFragment, which uses the same two steps as the other fragment
   * subcomponents.
   */
  private static final class FBM_CSF7_StoryFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent {
    private final FBM_CSF7_StoryFragmentSubcomponentImpl fBM_CSF7_StoryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CSF7_StoryFragmentSubcomponentImpl(
        DaggerAppComponent appComponentParam,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImplParam,
        StoryFragment storyFragmentParam) {
      this.appComponent = appComponentParam;
      this.updateRequiredActivitySubcomponentImpl =
          updateRequiredActivitySubcomponentImplParam;
    }

    @Override
    public void inject(StoryFragment storyFragment) {
      injectStoryFragment(storyFragment);
    }

    /**
     * The same setter is also used for ObitStoryFragment, so a change to StoryFragment's injected
     * fields reaches both.
     */
    private StoryFragment injectStoryFragment(StoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          updateRequiredActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      StoryFragment_MembersInjector.injectViewModelFactory(instance,
          appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for StoryPagerFragment, which has its own view model factory setter.
   */
  private static final class FBM_CSPF7_StoryPagerFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent {
    private final FBM_CSPF7_StoryPagerFragmentSubcomponentImpl fBM_CSPF7_StoryPagerFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CSPF7_StoryPagerFragmentSubcomponentImpl(
        DaggerAppComponent appComponentParam,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImplParam,
        StoryPagerFragment storyPagerFragmentParam) {
      this.appComponent = appComponentParam;
      this.updateRequiredActivitySubcomponentImpl =
          updateRequiredActivitySubcomponentImplParam;
    }

    @Override
    public void inject(StoryPagerFragment storyPagerFragment) {
      injectStoryPagerFragment(storyPagerFragment);
    }

    /**
     * This follows the same order as the other subcomponents: first the activity-level Android
     * injector, then a factory taken from the app component.
     */
    private StoryPagerFragment injectStoryPagerFragment(StoryPagerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          updateRequiredActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      StoryPagerFragment_MembersInjector.injectViewModelFactory(instance,
          appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for SavedFragment. Its factory setter comes from StoryListFragment, so changes to
   * that setter affect both fragments.
   */
  private static final class FBM_CSF7_SavedFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent {
    private final FBM_CSF7_SavedFragmentSubcomponentImpl fBM_CSF7_SavedFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CSF7_SavedFragmentSubcomponentImpl(
        DaggerAppComponent appComponentParam,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImplParam,
        SavedFragment savedFragmentParam) {
      this.appComponent = appComponentParam;
      this.updateRequiredActivitySubcomponentImpl =
          updateRequiredActivitySubcomponentImplParam;
    }

    @Override
    public void inject(SavedFragment savedFragment) {
      injectSavedFragment(savedFragment);
    }

    /**
     * Only the factory setter from the supertype runs here. Fields that SavedFragment declares
     * itself for injection would not be set by this method.
     */
    private SavedFragment injectSavedFragment(SavedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          updateRequiredActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // SavedFragment is filled through StoryListFragment's setter, so it must stay assignable to
      // StoryListFragment for this call to compile.
      StoryListFragment_MembersInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for SectionsFragment, which has its own view model factory setter.
   */
  private static final class FBM_CSF7_SectionsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent {
    private final FBM_CSF7_SectionsFragmentSubcomponentImpl fBM_CSF7_SectionsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CSF7_SectionsFragmentSubcomponentImpl(
        DaggerAppComponent appComponentParam,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImplParam,
        SectionsFragment sectionsFragmentParam) {
      this.appComponent = appComponentParam;
      this.updateRequiredActivitySubcomponentImpl =
          updateRequiredActivitySubcomponentImplParam;
    }

    @Override
    public void inject(SectionsFragment sectionsFragment) {
      injectSectionsFragment(sectionsFragment);
    }

    private SectionsFragment injectSectionsFragment(SectionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          updateRequiredActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SectionsFragment_MembersInjector.injectViewModelFactory(instance,
          appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for SectionListFragment, which has its own view model factory setter.
   */
  private static final class FBM_CSLF7_SectionListFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent {
    private final FBM_CSLF7_SectionListFragmentSubcomponentImpl fBM_CSLF7_SectionListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CSLF7_SectionListFragmentSubcomponentImpl(
        DaggerAppComponent appComponentParam,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImplParam,
        SectionListFragment sectionListFragmentParam) {
      this.appComponent = appComponentParam;
      this.updateRequiredActivitySubcomponentImpl =
          updateRequiredActivitySubcomponentImplParam;
    }

    @Override
    public void inject(SectionListFragment sectionListFragment) {
      injectSectionListFragment(sectionListFragment);
    }

    private SectionListFragment injectSectionListFragment(SectionListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, updateRequiredActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SectionListFragment_MembersInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for StoryListFragment. The setter it uses is also applied to SavedFragment.
   */
  private static final class FBM_CSLF7_StoryListFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent {
    private final FBM_CSLF7_StoryListFragmentSubcomponentImpl fBM_CSLF7_StoryListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CSLF7_StoryListFragmentSubcomponentImpl(
        DaggerAppComponent appComponentParam,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImplParam,
        StoryListFragment storyListFragmentParam) {
      this.appComponent = appComponentParam;
      this.updateRequiredActivitySubcomponentImpl =
          updateRequiredActivitySubcomponentImplParam;
    }

    @Override
    public void inject(StoryListFragment storyListFragment) {
      injectStoryListFragment(storyListFragment);
    }

    /**
     * This is the setter SavedFragment relies on as well. Any field added to StoryListFragment's
     * injection is written for both types.
     */
    private StoryListFragment injectStoryListFragment(StoryListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          updateRequiredActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      StoryListFragment_MembersInjector.injectViewModelFactory(instance,
          appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }
}
