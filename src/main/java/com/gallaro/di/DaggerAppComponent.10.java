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
 * Root of the graph. Each fragment subcomponent below keeps a reference to this instance and to
 * the ReportAdActivitySubcomponentImpl that created it, and gets everything it injects from those
 * two.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Every fragment subcomponent reads this provider. It must be set before any inject call, or
   * that call throws a NullPointerException.
   */
  private Provider<GallaRoViewModelFactory> gallaRoViewModelFactoryProvider;

  /**
   * All the fragment subcomponents in this class work the same way. Each one sets the fragment's
   * AndroidInjector from the parent subcomponent, then its view-model factory from the root.
   */
  private static final class FBM_CNLF4_NotificationListFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeNotificationListFragment
          .NotificationListFragmentSubcomponent {
    private final FBM_CNLF4_NotificationListFragmentSubcomponentImpl
        fBM_CNLF4_NotificationListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CNLF4_NotificationListFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl,
        NotificationListFragment notificationListFragmentParam) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public void inject(NotificationListFragment fragment) {
      injectNotificationListFragment(fragment);
    }

    /**
     * The order follows the class hierarchy. The DaggerFragment member is set before the members
     * the subclass declares. Both are set before the fragment reads either of them.
     */
    private NotificationListFragment injectNotificationListFragment(
        NotificationListFragment instance) {
      // The dispatching injector comes from the parent, not from this subcomponent. Fragments
      // nested inside this one are therefore resolved against the parent's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, reportAdActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The cast widens to the type the injector method takes. The instance the provider returns
      // is passed through unchanged.
      NotificationListFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects ObitStoryFragment. It reuses StoryFragment's members injector for the factory.
   */
  private static final class FBM_COSF4_ObitStoryFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent {
    private final FBM_COSF4_ObitStoryFragmentSubcomponentImpl
        fBM_COSF4_ObitStoryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_COSF4_ObitStoryFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl,
        ObitStoryFragment obitStoryFragmentParam) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public void inject(ObitStoryFragment fragment) {
      injectObitStoryFragment(fragment);
    }

    private ObitStoryFragment injectObitStoryFragment(ObitStoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, reportAdActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // ObitStoryFragment has no injector of its own for this field. StoryFragment_MembersInjector
      // sets it, so this call depends on ObitStoryFragment keeping its place under StoryFragment.
      StoryFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects StoryFragment. The same members injector is used for ObitStoryFragment above, so a
   * change to it affects both.
   */
  private static final class FBM_CSF4_StoryFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent {
    private final FBM_CSF4_StoryFragmentSubcomponentImpl
        fBM_CSF4_StoryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CSF4_StoryFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl,
        StoryFragment storyFragmentParam) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public void inject(StoryFragment fragment) {
      injectStoryFragment(fragment);
    }

    private StoryFragment injectStoryFragment(StoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, reportAdActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      StoryFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects StoryPagerFragment with its own members injector.
   */
  private static final class FBM_CSPF4_StoryPagerFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent {
    private final FBM_CSPF4_StoryPagerFragmentSubcomponentImpl
        fBM_CSPF4_StoryPagerFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CSPF4_StoryPagerFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl,
        StoryPagerFragment storyPagerFragmentParam) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public void inject(StoryPagerFragment fragment) {
      injectStoryPagerFragment(fragment);
    }

    private StoryPagerFragment injectStoryPagerFragment(StoryPagerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, reportAdActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      StoryPagerFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects SavedFragment. It reuses StoryListFragment's members injector for the factory.
   */
  private static final class FBM_CSF4_SavedFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent {
    private final FBM_CSF4_SavedFragmentSubcomponentImpl
        fBM_CSF4_SavedFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CSF4_SavedFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl,
        SavedFragment savedFragmentParam) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public void inject(SavedFragment fragment) {
      injectSavedFragment(fragment);
    }

    private SavedFragment injectSavedFragment(SavedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, reportAdActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // SavedFragment's factory is set through StoryListFragment_MembersInjector, so this call
      // depends on SavedFragment keeping its place under StoryListFragment.
      StoryListFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects SectionsFragment with its own members injector.
   */
  private static final class FBM_CSF4_SectionsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent {
    private final FBM_CSF4_SectionsFragmentSubcomponentImpl
        fBM_CSF4_SectionsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CSF4_SectionsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl,
        SectionsFragment sectionsFragmentParam) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public void inject(SectionsFragment fragment) {
      injectSectionsFragment(fragment);
    }

    private SectionsFragment injectSectionsFragment(SectionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, reportAdActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SectionsFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects SectionListFragment with its own members injector.
   */
  private static final class FBM_CSLF4_SectionListFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSectionListFragment
          .SectionListFragmentSubcomponent {
    private final FBM_CSLF4_SectionListFragmentSubcomponentImpl
        fBM_CSLF4_SectionListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CSLF4_SectionListFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl,
        SectionListFragment sectionListFragmentParam) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public void inject(SectionListFragment fragment) {
      injectSectionListFragment(fragment);
    }

    private SectionListFragment injectSectionListFragment(SectionListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, reportAdActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SectionListFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects StoryListFragment. The same members injector is used for SavedFragment above, so a
   * change to it affects both.
   */
  private static final class FBM_CSLF4_StoryListFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent {
    private final FBM_CSLF4_StoryListFragmentSubcomponentImpl
        fBM_CSLF4_StoryListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CSLF4_StoryListFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl,
        StoryListFragment storyListFragmentParam) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public void inject(StoryListFragment fragment) {
      injectStoryListFragment(fragment);
    }

    private StoryListFragment injectStoryListFragment(StoryListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, reportAdActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      StoryListFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

}
