package com.gallaro.di;
import androidx.lifecycle.ViewModelProvider;
import com.gallaro.ui.MoreFragment;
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
import com.gallaro.ui.SelectItemsFragment;
import com.gallaro.ui.SettingsFragment;
import com.gallaro.ui.StoryFragment;
import com.gallaro.ui.StoryFragment_MembersInjector;
import com.gallaro.ui.StoryListFragment;
import com.gallaro.ui.StoryListFragment_MembersInjector;
import com.gallaro.ui.StoryPagerFragment;
import com.gallaro.ui.StoryPagerFragment_MembersInjector;
import com.gallaro.viewmodel.GallaRoViewModelFactory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. Every nested subcomponent keeps a reference to this
 * instance and reads gallaRoViewModelFactoryProvider from it, so all fragments below get their
 * view-model factory from the one provider stored here.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * This field is not final and is not assigned in this class body. It must be set before any
   * fragment is injected, because every inject helper calls get() on it, and a null field would
   * throw NullPointerException at that call.
   */
  private Provider<GallaRoViewModelFactory> gallaRoViewModelFactoryProvider;

  /**
   * Injects a NotificationSettingsFragment hosted by the main activity. The nested classes are
   * static, so the root component and the activity subcomponent are passed in explicitly rather
   * than reached through an enclosing instance.
   */
  private static final class FBM_CNSF_NotificationSettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent {
    private final FBM_CNSF_NotificationSettingsFragmentSubcomponentImpl fBM_CNSF_NotificationSettingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Only the two parent references are kept. Injection acts on whatever instance is later handed
     * to inject.
     */
    private FBM_CNSF_NotificationSettingsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        NotificationSettingsFragment notificationSettingsFragmentArg) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(NotificationSettingsFragment arg0) {
      injectNotificationSettingsFragment(arg0);
    }

    private NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      // The AndroidInjector comes from the main activity subcomponent. Any fragments this one
      // injects in turn therefore resolve against the main activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // get() is called once per injection. Whether repeated injections see the same factory
      // object depends on how the provider is scoped. The cast is to the type the fragment's
      // injector accepts.
      NotificationSettingsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the notification settings subcomponent, but for NotificationListFragment under
   * the main activity.
   */
  private static final class FBM_CNLF_NotificationListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent {
    private final FBM_CNLF_NotificationListFragmentSubcomponentImpl fBM_CNLF_NotificationListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CNLF_NotificationListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        NotificationListFragment notificationListFragmentArg) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(NotificationListFragment arg0) {
      injectNotificationListFragment(arg0);
    }

    private NotificationListFragment injectNotificationListFragment(
        NotificationListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      NotificationListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects ObitStoryFragment under the main activity. It has no injector of its own for the
   * view-model factory.
   */
  private static final class FBM_COSF_ObitStoryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent {
    private final FBM_COSF_ObitStoryFragmentSubcomponentImpl fBM_COSF_ObitStoryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_COSF_ObitStoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ObitStoryFragment obitStoryFragmentArg) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(ObitStoryFragment arg0) {
      injectObitStoryFragment(arg0);
    }

    private ObitStoryFragment injectObitStoryFragment(ObitStoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // ObitStoryFragment is passed to the StoryFragment injector. Changing the factory member or
      // the injector signature on StoryFragment therefore changes this fragment as well.
      StoryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Shares the FBM_CSF_ prefix with the saved and sections subcomponents. Only the fragment part
   * of the name tells the three apart.
   */
  private static final class FBM_CSF_StoryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent {
    private final FBM_CSF_StoryFragmentSubcomponentImpl fBM_CSF_StoryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSF_StoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        StoryFragment storyFragmentArg) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(StoryFragment arg0) {
      injectStoryFragment(arg0);
    }

    private StoryFragment injectStoryFragment(StoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      StoryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects StoryPagerFragment under the main activity, using its own injector for the view-model
   * factory.
   */
  private static final class FBM_CSPF_StoryPagerFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent {
    private final FBM_CSPF_StoryPagerFragmentSubcomponentImpl fBM_CSPF_StoryPagerFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSPF_StoryPagerFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        StoryPagerFragment storyPagerFragmentArg) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(StoryPagerFragment arg0) {
      injectStoryPagerFragment(arg0);
    }

    private StoryPagerFragment injectStoryPagerFragment(StoryPagerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      StoryPagerFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects SavedFragment under the main activity. The FBM_CSF_ prefix is the same as the story
   * and sections subcomponents.
   */
  private static final class FBM_CSF_SavedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent {
    private final FBM_CSF_SavedFragmentSubcomponentImpl fBM_CSF_SavedFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSF_SavedFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SavedFragment savedFragmentArg) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(SavedFragment arg0) {
      injectSavedFragment(arg0);
    }

    private SavedFragment injectSavedFragment(SavedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // SavedFragment goes through the StoryListFragment injector. Edits to that member on
      // StoryListFragment reach this fragment too.
      StoryListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects SectionsFragment under the main activity.
   */
  private static final class FBM_CSF_SectionsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent {
    private final FBM_CSF_SectionsFragmentSubcomponentImpl fBM_CSF_SectionsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSF_SectionsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SectionsFragment sectionsFragmentArg) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(SectionsFragment arg0) {
      injectSectionsFragment(arg0);
    }

    private SectionsFragment injectSectionsFragment(SectionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SectionsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects SectionListFragment under the main activity. It shares the FBM_CSLF_ prefix with the
   * story list subcomponent.
   */
  private static final class FBM_CSLF_SectionListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent {
    private final FBM_CSLF_SectionListFragmentSubcomponentImpl fBM_CSLF_SectionListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSLF_SectionListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SectionListFragment sectionListFragmentArg) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(SectionListFragment arg0) {
      injectSectionListFragment(arg0);
    }

    private SectionListFragment injectSectionListFragment(SectionListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SectionListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects StoryListFragment under the main activity. SavedFragment also depends on the injector
   * used here.
   */
  private static final class FBM_CSLF_StoryListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent {
    private final FBM_CSLF_StoryListFragmentSubcomponentImpl fBM_CSLF_StoryListFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSLF_StoryListFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        StoryListFragment storyListFragmentArg) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(StoryListFragment arg0) {
      injectStoryListFragment(arg0);
    }

    private StoryListFragment injectStoryListFragment(StoryListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      StoryListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds SelectItemsFragment subcomponents under the update-required activity. Each create call
   * returns a new subcomponent tied to that activity's subcomponent, so the fragments it serves
   * take their injector from that activity rather than the main one.
   */
  private static final class FBM_CSIF7_SelectItemsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CSIF7_SelectItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent create(
        SelectItemsFragment instance) {
      // A null fragment fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new FBM_CSIF7_SelectItemsFragmentSubcomponentImpl(appComponent, updateRequiredActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds SettingsFragment subcomponents under the update-required activity. A new one is made on
   * every create call.
   */
  private static final class FBM_CSF7_SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CSF7_SettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment instance) {
      // Rejects a null fragment before construction, as in every factory below.
      Preconditions.checkNotNull(instance);
      return new FBM_CSF7_SettingsFragmentSubcomponentImpl(appComponent, updateRequiredActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds MoreFragment subcomponents under the update-required activity. A new one is made on
   * every create call.
   */
  private static final class FBM_CMF7_MoreFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CMF7_MoreFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent create(
        MoreFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CMF7_MoreFragmentSubcomponentImpl(appComponent, updateRequiredActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This is the same NotificationSettingsFragment type that the main-activity subcomponent above
   * handles, but bound under the update-required activity. Which of the two runs depends on the
   * activity whose dispatching injector receives the fragment.
   */
  private static final class FBM_CNSF7_NotificationSettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CNSF7_NotificationSettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(
        NotificationSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CNSF7_NotificationSettingsFragmentSubcomponentImpl(appComponent, updateRequiredActivitySubcomponentImpl, instance);
    }
  }

  /**
   * As with notification settings, NotificationListFragment is bound under both activities. This
   * factory serves the update-required one.
   */
  private static final class FBM_CNLF7_NotificationListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CNLF7_NotificationListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent create(
        NotificationListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CNLF7_NotificationListFragmentSubcomponentImpl(appComponent, updateRequiredActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds ObitStoryFragment subcomponents under the update-required activity. The subcomponent it
   * returns is separate from the main-activity one above.
   */
  private static final class FBM_COSF7_ObitStoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_COSF7_ObitStoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent create(
        ObitStoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_COSF7_ObitStoryFragmentSubcomponentImpl(appComponent, updateRequiredActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds StoryFragment subcomponents under the update-required activity. A null fragment is
   * rejected before the subcomponent is built.
   */
  private static final class FBM_CSF7_StoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CSF7_StoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent create(
        StoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSF7_StoryFragmentSubcomponentImpl(appComponent, updateRequiredActivitySubcomponentImpl, instance);
    }
  }

}
