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

// Fragment subcomponent implementations that inject fragments with the shared
// Android injector and the view model factory.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment subcomponent dereferences this provider when it injects. It must be assigned
   * before the first inject call, or get() throws a NullPointerException.
   */
  private Provider<GallaRoViewModelFactory> gallaRoViewModelFactoryProvider;
  /**
   * Handed to each subcomponent so that it reads the factory provider from this root component
   * rather than holding its own copy.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Each fragment subcomponent keeps only the root component and the activity subcomponent that
   * created it. The fragment passed to the constructor is not stored, so one subcomponent instance
   * can run inject on any fragment of its type.
   */
  private static final class FBM_CSLF5_StoryListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent {
    private final FBM_CSLF5_StoryListFragmentSubcomponentImpl fBM_CSLF5_StoryListFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CSLF5_StoryListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl,
        StoryListFragment arg0Param) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public void inject(StoryListFragment arg0) {
      injectStoryListFragment(arg0);
    }

    /**
     * Sets both injected members in place and returns the same instance. The caller's inject
     * discards the return value.
     */
    private StoryListFragment injectStoryListFragment(StoryListFragment instance) {
      // The fragment receives the activity subcomponent's dispatching injector, so fragments
      // nested under it resolve their bindings through that activity's scope. The DaggerFragment
      // member is set first, before the subclass's own field.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdDescribeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory comes from the root component's provider, so every fragment type here draws it
      // from the same binding. Whether the instance is shared depends on that binding.
      StoryListFragment_MembersInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the StoryListFragment subcomponent: the activity-level dispatching injector
   * first, then the view model factory from the root.
   */
  private static final class FBM_CSLF5_SectionListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent {
    private final FBM_CSLF5_SectionListFragmentSubcomponentImpl fBM_CSLF5_SectionListFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CSLF5_SectionListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl,
        SectionListFragment arg0Param) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public void inject(SectionListFragment arg0) {
      injectSectionListFragment(arg0);
    }

    private SectionListFragment injectSectionListFragment(SectionListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdDescribeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SectionListFragment_MembersInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the other fragment subcomponents, injecting SectionsFragment through its own
   * members injector.
   */
  private static final class FBM_CSF5_SectionsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent {
    private final FBM_CSF5_SectionsFragmentSubcomponentImpl fBM_CSF5_SectionsFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CSF5_SectionsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl,
        SectionsFragment arg0Param) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public void inject(SectionsFragment arg0) {
      injectSectionsFragment(arg0);
    }

    private SectionsFragment injectSectionsFragment(SectionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdDescribeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SectionsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Unlike the other list-style fragments, this one reuses StoryListFragment's members injector
   * for the view model factory.
   */
  private static final class FBM_CSF5_SavedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent {
    private final FBM_CSF5_SavedFragmentSubcomponentImpl fBM_CSF5_SavedFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CSF5_SavedFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl,
        SavedFragment arg0Param) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public void inject(SavedFragment arg0) {
      injectSavedFragment(arg0);
    }

    private SavedFragment injectSavedFragment(SavedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdDescribeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // SavedFragment gets its view model factory through StoryListFragment's members injector, so
      // this call compiles only while SavedFragment is accepted where a StoryListFragment is
      // expected. If that type relationship changes, this line must switch to SavedFragment's own
      // injector.
      StoryListFragment_MembersInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the other fragment subcomponents, injecting StoryPagerFragment through its own
   * members injector.
   */
  private static final class FBM_CSPF5_StoryPagerFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent {
    private final FBM_CSPF5_StoryPagerFragmentSubcomponentImpl fBM_CSPF5_StoryPagerFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CSPF5_StoryPagerFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl,
        StoryPagerFragment arg0Param) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public void inject(StoryPagerFragment arg0) {
      injectStoryPagerFragment(arg0);
    }

    private StoryPagerFragment injectStoryPagerFragment(StoryPagerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdDescribeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      StoryPagerFragment_MembersInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the other fragment subcomponents, injecting StoryFragment through its own
   * members injector.
   */
  private static final class FBM_CSF5_StoryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent {
    private final FBM_CSF5_StoryFragmentSubcomponentImpl fBM_CSF5_StoryFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CSF5_StoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl,
        StoryFragment arg0Param) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public void inject(StoryFragment arg0) {
      injectStoryFragment(arg0);
    }

    private StoryFragment injectStoryFragment(StoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdDescribeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      StoryFragment_MembersInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Reuses StoryFragment's members injector for the view model factory instead of one named for
   * ObitStoryFragment.
   */
  private static final class FBM_COSF5_ObitStoryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent {
    private final FBM_COSF5_ObitStoryFragmentSubcomponentImpl fBM_COSF5_ObitStoryFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_COSF5_ObitStoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl,
        ObitStoryFragment arg0Param) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public void inject(ObitStoryFragment arg0) {
      injectObitStoryFragment(arg0);
    }

    private ObitStoryFragment injectObitStoryFragment(ObitStoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdDescribeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // ObitStoryFragment is injected through StoryFragment's members injector, so it depends on
      // ObitStoryFragment being accepted as a StoryFragment. The same care applies as for
      // SavedFragment.
      StoryFragment_MembersInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the other fragment subcomponents, injecting NotificationListFragment through its
   * own members injector.
   */
  private static final class FBM_CNLF5_NotificationListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent {
    private final FBM_CNLF5_NotificationListFragmentSubcomponentImpl fBM_CNLF5_NotificationListFragmentSubcomponentImpl = this;
    private final DaggerAppComponent appComponent;
    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CNLF5_NotificationListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl,
        NotificationListFragment arg0Param) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public void inject(NotificationListFragment arg0) {
      injectNotificationListFragment(arg0);
    }

    private NotificationListFragment injectNotificationListFragment(NotificationListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdDescribeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      NotificationListFragment_MembersInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }
}
