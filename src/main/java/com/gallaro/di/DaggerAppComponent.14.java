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

public final class DaggerAppComponent implements AppComponent {
  /**
   * This self-reference is what gets handed to each fragment subcomponent as its root component.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * This must be assigned before any fragment subcomponent injects. Each injector dereferences it
   * directly, so a null here fails with a NullPointerException at injection time. Whether
   * fragments share one factory or get a new one on each call depends on how this provider is
   * built.
   */
  private Provider<GallaRoViewModelFactory> gallaRoViewModelFactoryProvider;

  /**
   * There is one of these classes per fragment type, and they all follow the same pattern. Each
   * keeps the root component for app-wide providers and the activity subcomponent for the
   * fragment's injector. A new fragment type needs its own class with both steps.
   */
  private static final class FBM_CNLF2_NotificationListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent {
    /**
     * Nested classes are static, so the root component has to be passed in explicitly. Because
     * this class is nested, it can still read the root component's private provider field.
     */
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private final FBM_CNLF2_NotificationListFragmentSubcomponentImpl fBM_CNLF2_NotificationListFragmentSubcomponentImpl = this;

    /**
     * The fragment passed to the constructor is not stored. Members are set only when inject is
     * called with an instance.
     */
    private FBM_CNLF2_NotificationListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl,
        NotificationListFragment arg0) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;

    }

    @Override
    public void inject(NotificationListFragment notificationListFragment) {
      injectNotificationListFragment(notificationListFragment);
    }

    private NotificationListFragment injectNotificationListFragment(
        NotificationListFragment instance) {
      // The fragment's own injector comes from the photo gallery activity subcomponent it was
      // created under, not from the root component. Child injections started inside this fragment
      // therefore resolve against that activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, photoGalleryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // get() is called once per inject call, so a fragment injected again, for example after
      // being recreated, asks the provider again.
      NotificationListFragment_MembersInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FBM_COSF2_ObitStoryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private final FBM_COSF2_ObitStoryFragmentSubcomponentImpl fBM_COSF2_ObitStoryFragmentSubcomponentImpl = this;

    private FBM_COSF2_ObitStoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl,
        ObitStoryFragment arg0) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;

    }

    @Override
    public void inject(ObitStoryFragment obitStoryFragment) {
      injectObitStoryFragment(obitStoryFragment);
    }

    private ObitStoryFragment injectObitStoryFragment(ObitStoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, photoGalleryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // ObitStoryFragment's factory field is set through StoryFragment's members injector, so this
      // compiles only while that injector's parameter type accepts an ObitStoryFragment. Moving or
      // renaming the field in StoryFragment changes how this fragment is filled as well.
      StoryFragment_MembersInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FBM_CSF2_StoryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private final FBM_CSF2_StoryFragmentSubcomponentImpl fBM_CSF2_StoryFragmentSubcomponentImpl = this;

    private FBM_CSF2_StoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl,
        StoryFragment arg0) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;

    }

    @Override
    public void inject(StoryFragment storyFragment) {
      injectStoryFragment(storyFragment);
    }

    private StoryFragment injectStoryFragment(StoryFragment instance) {
      // Base-class members, here the fragment's injector, are set before the subclass's view model
      // factory. When adding fields, keep supertype injection ahead of subtype injection.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, photoGalleryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      StoryFragment_MembersInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FBM_CSPF2_StoryPagerFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private final FBM_CSPF2_StoryPagerFragmentSubcomponentImpl fBM_CSPF2_StoryPagerFragmentSubcomponentImpl = this;

    private FBM_CSPF2_StoryPagerFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl,
        StoryPagerFragment arg0) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;

    }

    @Override
    public void inject(StoryPagerFragment storyPagerFragment) {
      injectStoryPagerFragment(storyPagerFragment);
    }

    private StoryPagerFragment injectStoryPagerFragment(StoryPagerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, photoGalleryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      StoryPagerFragment_MembersInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FBM_CSF2_SavedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private final FBM_CSF2_SavedFragmentSubcomponentImpl fBM_CSF2_SavedFragmentSubcomponentImpl = this;

    private FBM_CSF2_SavedFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl,
        SavedFragment arg0) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;

    }

    @Override
    public void inject(SavedFragment savedFragment) {
      injectSavedFragment(savedFragment);
    }

    private SavedFragment injectSavedFragment(SavedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, photoGalleryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // SavedFragment has no injector of its own here and gets its factory through
      // StoryListFragment's injector. Keep this in step with any change to how StoryListFragment
      // declares that field.
      StoryListFragment_MembersInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FBM_CSF2_SectionsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private final FBM_CSF2_SectionsFragmentSubcomponentImpl fBM_CSF2_SectionsFragmentSubcomponentImpl = this;

    private FBM_CSF2_SectionsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl,
        SectionsFragment arg0) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;

    }

    @Override
    public void inject(SectionsFragment sectionsFragment) {
      injectSectionsFragment(sectionsFragment);
    }

    private SectionsFragment injectSectionsFragment(SectionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, photoGalleryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SectionsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FBM_CSLF2_SectionListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private final FBM_CSLF2_SectionListFragmentSubcomponentImpl fBM_CSLF2_SectionListFragmentSubcomponentImpl = this;

    private FBM_CSLF2_SectionListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl,
        SectionListFragment arg0) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;

    }

    @Override
    public void inject(SectionListFragment sectionListFragment) {
      injectSectionListFragment(sectionListFragment);
    }

    private SectionListFragment injectSectionListFragment(SectionListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, photoGalleryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SectionListFragment_MembersInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FBM_CSLF2_StoryListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private final FBM_CSLF2_StoryListFragmentSubcomponentImpl fBM_CSLF2_StoryListFragmentSubcomponentImpl = this;

    private FBM_CSLF2_StoryListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl,
        StoryListFragment arg0) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;

    }

    @Override
    public void inject(StoryListFragment storyListFragment) {
      injectStoryListFragment(storyListFragment);
    }

    private StoryListFragment injectStoryListFragment(StoryListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, photoGalleryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      StoryListFragment_MembersInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }
}
