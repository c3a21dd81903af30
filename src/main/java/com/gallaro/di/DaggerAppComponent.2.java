package com.gallaro.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.gallaro.GallaRoApp;
import com.gallaro.GallaRoApp_MembersInjector;
import com.gallaro.api.ChorusService;
import com.gallaro.api.GallaRoService;
import com.gallaro.app.AppCacheUpdater;
import com.gallaro.app.AppLifecycleObserver;
import com.gallaro.db.BreakingNewsDao;
import com.gallaro.db.GallaRoDb;
import com.gallaro.db.GallaRoTypeConverters;
import com.gallaro.db.GallaRoTypeConverters_MembersInjector;
import com.gallaro.db.NotificationDao;
import com.gallaro.db.NotificationTopicDao;
import com.gallaro.db.SavedNotificationTopicDao;
import com.gallaro.db.SectionDao;
import com.gallaro.db.StoryDao;
import com.gallaro.repository.AdRepository;
import com.gallaro.repository.AdRepository_Factory;
import com.gallaro.repository.BreakingNewsRepository;
import com.gallaro.repository.BreakingNewsRepository_Factory;
import com.gallaro.repository.NotificationRepository;
import com.gallaro.repository.NotificationRepository_Factory;
import com.gallaro.repository.ObitRepository;
import com.gallaro.repository.ObitRepository_Factory;
import com.gallaro.repository.SectionRepository;
import com.gallaro.repository.SectionRepository_Factory;
import com.gallaro.repository.StoryRepository;
import com.gallaro.repository.StoryRepository_Factory;
import com.gallaro.ui.LoadingActivity;
import com.gallaro.ui.LoadingActivity_MembersInjector;
import com.gallaro.ui.UpdateRequiredActivity;
import com.gallaro.viewmodel.GallaRoViewModelFactory;
import com.gallaro.viewmodel.GallaRoViewModelFactory_Factory;
import com.gallaro.viewmodel.HomeSectionsViewModel;
import com.gallaro.viewmodel.HomeSectionsViewModel_Factory;
import com.gallaro.viewmodel.MainSectionsViewModel;
import com.gallaro.viewmodel.MainSectionsViewModel_Factory;
import com.gallaro.viewmodel.MainViewModel;
import com.gallaro.viewmodel.MainViewModel_Factory;
import com.gallaro.viewmodel.MoreViewModel;
import com.gallaro.viewmodel.MoreViewModel_Factory;
import com.gallaro.viewmodel.NotificationListViewModel;
import com.gallaro.viewmodel.NotificationListViewModel_Factory;
import com.gallaro.viewmodel.NotificationSettingsViewModel;
import com.gallaro.viewmodel.NotificationSettingsViewModel_Factory;
import com.gallaro.viewmodel.PhotoGalleryViewModel;
import com.gallaro.viewmodel.PhotoGalleryViewModel_Factory;
import com.gallaro.viewmodel.ReportAdViewModel;
import com.gallaro.viewmodel.ReportAdViewModel_Factory;
import com.gallaro.viewmodel.SectionListViewModel;
import com.gallaro.viewmodel.SectionListViewModel_Factory;
import com.gallaro.viewmodel.SelectItemsViewModel;
import com.gallaro.viewmodel.SelectItemsViewModel_Factory;
import com.gallaro.viewmodel.SettingsViewModel;
import com.gallaro.viewmodel.SettingsViewModel_Factory;
import com.gallaro.viewmodel.StoryListViewModel;
import com.gallaro.viewmodel.StoryListViewModel_Factory;
import com.gallaro.viewmodel.StoryViewModel;
import com.gallaro.viewmodel.StoryViewModel_Factory;
import com.squareup.moshi.Moshi;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Gives the anonymous providers and the nested factory classes a named reference to this
  // component.
  private final DaggerAppComponent appComponent = this;

  private Provider<Application> applicationProvider;

  private Provider<GallaRoDb> provideDbProvider;

  private Provider<SectionDao> provideSectionDaoProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<SectionRepository> sectionRepositoryProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<Retrofit> provideRetrofitDeseretProvider;

  private Provider<GallaRoService> provideGallaRoServiceProvider;

  private Provider<NotificationDao> provideNotificationDaoProvider;

  private Provider<NotificationTopicDao> provideNotificationTopicDaoProvider;

  private Provider<SavedNotificationTopicDao> provideSavedNotificationTopicDaoProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<Retrofit> provideRetrofitChorusProvider;

  private Provider<ChorusService> provideChorusServiceProvider;

  private Provider<StoryDao> provideStoryDaoProvider;

  private Provider<StoryRepository> storyRepositoryProvider;

  private Provider<BreakingNewsDao> provideBreakingNewsDaoProvider;

  private Provider<BreakingNewsRepository> breakingNewsRepositoryProvider;

  private Provider<AppLifecycleObserver> provideAppLifecycleObserverProvider;

  private Provider<AppCacheUpdater> provideAppCacheUpdaterProvider;

  private Provider<ObitRepository> obitRepositoryProvider;

  private Provider<StoryListViewModel> storyListViewModelProvider;

  private Provider<NotificationListViewModel> notificationListViewModelProvider;

  private Provider<SectionListViewModel> sectionListViewModelProvider;

  private Provider<MainSectionsViewModel> mainSectionsViewModelProvider;

  private Provider<HomeSectionsViewModel> homeSectionsViewModelProvider;

  private Provider<StoryViewModel> storyViewModelProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

  private Provider<PhotoGalleryViewModel> photoGalleryViewModelProvider;

  private Provider<AdRepository> adRepositoryProvider;

  private Provider<ReportAdViewModel> reportAdViewModelProvider;

  private Provider<MoreViewModel> moreViewModelProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<SelectItemsViewModel> selectItemsViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<GallaRoViewModelFactory> gallaRoViewModelFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent.Factory> photoGalleryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent.Factory> storyActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeReportAdActivity.ReportAdActivitySubcomponent.Factory> reportAdActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeReportAdDescribeActivity.ReportAdDescribeActivitySubcomponent.Factory> reportAdDescribeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeUpdateRequiredActivity.UpdateRequiredActivitySubcomponent.Factory> updateRequiredActivitySubcomponentFactoryProvider;

  // Assigns every provider field. Fields stay null until this runs, so it must finish before any
  // inject() or accessor call. Each factory's create() captures the provider references it is
  // given, so a provider must be assigned before any later line passes it on; moving a line above
  // its dependencies would hand a null provider to that factory.
  private void initialize(final AppModule appModuleParam,
      final NetworkModule networkModuleParam, final Application applicationParam) {
    // Each get() returns a new factory object rather than a cached one. Each factory holds only
    // the component reference, so repeated calls create no extra shared state.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory(appComponent);
      }
    };
    this.photoGalleryActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent.Factory get(
          ) {
        return new PhotoGalleryActivitySubcomponentFactory(appComponent);
      }
    };
    this.storyActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent.Factory get() {
        return new StoryActivitySubcomponentFactory(appComponent);
      }
    };
    this.reportAdActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeReportAdActivity.ReportAdActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeReportAdActivity.ReportAdActivitySubcomponent.Factory get(
          ) {
        return new ReportAdActivitySubcomponentFactory(appComponent);
      }
    };
    this.reportAdDescribeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeReportAdDescribeActivity.ReportAdDescribeActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeReportAdDescribeActivity.ReportAdDescribeActivitySubcomponent.Factory get(
          ) {
        return new ReportAdDescribeActivitySubcomponentFactory(appComponent);
      }
    };
    this.onboardingActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory get(
          ) {
        return new OnboardingActivitySubcomponentFactory(appComponent);
      }
    };
    this.updateRequiredActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeUpdateRequiredActivity.UpdateRequiredActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeUpdateRequiredActivity.UpdateRequiredActivitySubcomponent.Factory get(
          ) {
        return new UpdateRequiredActivitySubcomponentFactory(appComponent);
      }
    };
    // DoubleCheck caches the first instance, so every get() afterwards returns that same Moshi. It
    // is created first because the repositories, the OkHttp client, both Retrofit instances and
    // the type converters all take it.
    this.provideMoshiProvider = DoubleCheck.provider(NetworkModule_ProvideMoshiFactory.create(networkModuleParam));
    // Wraps the Application passed in; every get() returns that same object.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // One database instance. Every DAO below is derived from it, so all DAOs share the same
    // database.
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModuleParam, applicationProvider));
    this.provideSectionDaoProvider = DoubleCheck.provider(AppModule_ProvideSectionDaoFactory.create(appModuleParam, provideDbProvider));
    // A singleton shared by LoadingActivity, several view models, the lifecycle observer and the
    // cache updater. A change made through one is visible to all of them.
    this.sectionRepositoryProvider = DoubleCheck.provider(SectionRepository_Factory.create(provideSectionDaoProvider, provideMoshiProvider, applicationProvider));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideHttpLoggingInterceptorFactory.create(networkModuleParam));
    // Built once and reused by both Retrofit instances below, so both share one OkHttp connection
    // pool and interceptor chain.
    this.provideOkhttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkhttpClientFactory.create(networkModuleParam, provideHttpLoggingInterceptorProvider, provideMoshiProvider, applicationProvider));
    this.provideRetrofitDeseretProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitDeseretFactory.create(networkModuleParam, provideOkhttpClientProvider, provideMoshiProvider));
    this.provideGallaRoServiceProvider = DoubleCheck.provider(NetworkModule_ProvideGallaRoServiceFactory.create(networkModuleParam, provideRetrofitDeseretProvider));
    this.provideNotificationDaoProvider = DoubleCheck.provider(AppModule_ProvideNotificationDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideNotificationTopicDaoProvider = DoubleCheck.provider(AppModule_ProvideNotificationTopicDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideSavedNotificationTopicDaoProvider = DoubleCheck.provider(AppModule_ProvideSavedNotificationTopicDaoFactory.create(appModuleParam, provideDbProvider));
    this.notificationRepositoryProvider = DoubleCheck.provider(NotificationRepository_Factory.create(provideGallaRoServiceProvider, provideNotificationDaoProvider, provideNotificationTopicDaoProvider, provideSavedNotificationTopicDaoProvider, applicationProvider));
    // A second Retrofit binding that is separate from the one above. It uses the same client and
    // Moshi.
    this.provideRetrofitChorusProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitChorusFactory.create(networkModuleParam, provideOkhttpClientProvider, provideMoshiProvider));
    this.provideChorusServiceProvider = DoubleCheck.provider(NetworkModule_ProvideChorusServiceFactory.create(networkModuleParam, provideRetrofitChorusProvider));
    this.provideStoryDaoProvider = DoubleCheck.provider(AppModule_ProvideStoryDaoFactory.create(appModuleParam, provideDbProvider));
    this.storyRepositoryProvider = DoubleCheck.provider(StoryRepository_Factory.create(provideChorusServiceProvider, provideStoryDaoProvider, provideSectionDaoProvider, applicationProvider));
    this.provideBreakingNewsDaoProvider = DoubleCheck.provider(AppModule_ProvideBreakingNewsDaoFactory.create(appModuleParam, provideDbProvider));
    this.breakingNewsRepositoryProvider = DoubleCheck.provider(BreakingNewsRepository_Factory.create(provideGallaRoServiceProvider, provideBreakingNewsDaoProvider));
    // The observer depends on four repositories. Each of them must be assigned above this line.
    this.provideAppLifecycleObserverProvider = DoubleCheck.provider(AppModule_ProvideAppLifecycleObserverFactory.create(appModuleParam, notificationRepositoryProvider, sectionRepositoryProvider, storyRepositoryProvider, breakingNewsRepositoryProvider, applicationProvider));
    this.provideAppCacheUpdaterProvider = DoubleCheck.provider(AppModule_ProvideAppCacheUpdaterFactory.create(appModuleParam, sectionRepositoryProvider, storyRepositoryProvider));
    this.obitRepositoryProvider = DoubleCheck.provider(ObitRepository_Factory.create(provideChorusServiceProvider, provideStoryDaoProvider, provideSectionDaoProvider, applicationProvider, provideGallaRoServiceProvider));
    // The view model providers from here on are not wrapped in DoubleCheck, so each get() builds a
    // new view model. The repositories passed in are the shared singletons, so every new view
    // model sees the same repository state.
    this.storyListViewModelProvider = StoryListViewModel_Factory.create(storyRepositoryProvider, obitRepositoryProvider, notificationRepositoryProvider, breakingNewsRepositoryProvider, sectionRepositoryProvider, applicationProvider);
    this.notificationListViewModelProvider = NotificationListViewModel_Factory.create(notificationRepositoryProvider);
    this.sectionListViewModelProvider = SectionListViewModel_Factory.create(sectionRepositoryProvider);
    this.mainSectionsViewModelProvider = MainSectionsViewModel_Factory.create(sectionRepositoryProvider);
    this.homeSectionsViewModelProvider = HomeSectionsViewModel_Factory.create(sectionRepositoryProvider, applicationProvider);
    this.storyViewModelProvider = StoryViewModel_Factory.create(storyRepositoryProvider, notificationRepositoryProvider, applicationProvider);
    this.mainViewModelProvider = MainViewModel_Factory.create(sectionRepositoryProvider, notificationRepositoryProvider);
    this.notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(notificationRepositoryProvider, applicationProvider);
    this.photoGalleryViewModelProvider = PhotoGalleryViewModel_Factory.create(storyRepositoryProvider);
    // AdRepository is also unscoped, so every ReportAdViewModel gets its own AdRepository rather
    // than a shared one.
    this.adRepositoryProvider = AdRepository_Factory.create(provideGallaRoServiceProvider);
    this.reportAdViewModelProvider = ReportAdViewModel_Factory.create(adRepositoryProvider);
    this.moreViewModelProvider = MoreViewModel_Factory.create(notificationRepositoryProvider, applicationProvider);
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(applicationProvider);
    this.selectItemsViewModelProvider = SelectItemsViewModel_Factory.create(applicationProvider);
    // The map holds providers, not view models, so nothing is built until a caller asks a provider
    // for an instance. The builder size of 13 matches the 13 entries below; a new view model needs
    // its own put() here and a matching size bump.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(13)
        .put(StoryListViewModel.class, (Provider) storyListViewModelProvider)
        .put(NotificationListViewModel.class, (Provider) notificationListViewModelProvider)
        .put(SectionListViewModel.class, (Provider) sectionListViewModelProvider)
        .put(MainSectionsViewModel.class, (Provider) mainSectionsViewModelProvider)
        .put(HomeSectionsViewModel.class, (Provider) homeSectionsViewModelProvider)
        .put(StoryViewModel.class, (Provider) storyViewModelProvider)
        .put(MainViewModel.class, (Provider) mainViewModelProvider)
        .put(NotificationSettingsViewModel.class, (Provider) notificationSettingsViewModelProvider)
        .put(PhotoGalleryViewModel.class, (Provider) photoGalleryViewModelProvider)
        .put(ReportAdViewModel.class, (Provider) reportAdViewModelProvider)
        .put(MoreViewModel.class, (Provider) moreViewModelProvider)
        .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
        .put(SelectItemsViewModel.class, (Provider) selectItemsViewModelProvider)
        .build();
    // One factory for the whole app. It keeps the provider map, so its lookups always create new
    // view model instances.
    this.gallaRoViewModelFactoryProvider = DoubleCheck.provider(GallaRoViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(GallaRoApp app) {
    injectGallaRoApp(app);
  }

  @Override
  public void inject(GallaRoTypeConverters typeConverters) {
    injectGallaRoTypeConverters(typeConverters);
  }

  @Override
  public void inject(LoadingActivity loadingActivity) {
    injectLoadingActivity(loadingActivity);
  }

  // Goes through the DoubleCheck provider, so every call returns the same observer instance.
  @Override
  public AppLifecycleObserver appLifecycleObserver() {
    return provideAppLifecycleObserverProvider.get();
  }

  // Like the observer, this returns one cached instance on every call.
  @Override
  public AppCacheUpdater appCacheUpdater() {
    return provideAppCacheUpdaterProvider.get();
  }

  // Sets the app's dispatching injector. It must run before the app injects any activity through
  // it.
  private GallaRoApp injectGallaRoApp(GallaRoApp instance) {
    GallaRoApp_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  private GallaRoTypeConverters injectGallaRoTypeConverters(
      GallaRoTypeConverters instance) {
    // Gives the type converters the same Moshi instance the network layer uses, so stored and
    // fetched data are read and written with the same adapters.
    GallaRoTypeConverters_MembersInjector.injectMoshi(instance, provideMoshiProvider.get());
    return instance;
  }

  private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
    // The activity receives the singleton repository, not a copy, so whatever it loads is visible
    // to the view models that share it.
    LoadingActivity_MembersInjector.injectSectionRepository(instance, sectionRepositoryProvider.get());
    return instance;
  }

  // Holds only the component reference; each create() call builds a new subcomponent for the given
  // activity.
  private static final class UpdateRequiredActivitySubcomponentFactory implements ActivityModule_ContributeUpdateRequiredActivity.UpdateRequiredActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private UpdateRequiredActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributeUpdateRequiredActivity.UpdateRequiredActivitySubcomponent create(
        UpdateRequiredActivity arg0) {
      // Rejects a null activity before any subcomponent is built. A null argument throws a
      // NullPointerException here.
      Preconditions.checkNotNull(arg0);
      return new UpdateRequiredActivitySubcomponentImpl(appComponent, arg0);
    }
  }
}
