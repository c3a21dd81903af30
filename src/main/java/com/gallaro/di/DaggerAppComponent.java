package com.gallaro.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.gallaro.GallaRoApp;
import com.gallaro.ui.LoadingActivity;
import app.ui.args.LoadingActivityInjector;
import com.gallaro.ui.MainActivity;
import app.ui.args.MainActivityInjector;
import com.gallaro.ui.MoreFragment;
import app.ui.args.MoreFragmentInjector;
import com.gallaro.ui.NotificationListFragment;
import app.ui.args.NotificationListFragmentInjector;
import com.gallaro.ui.NotificationSettingsFragment;
import app.ui.args.NotificationSettingsFragmentInjector;
import com.gallaro.ui.ObitFragment;
import com.gallaro.ui.ObitStoryFragment;
import com.gallaro.ui.OnboardingActivity;
import app.ui.args.OnboardingActivityInjector;
import com.gallaro.ui.PhotoGalleryActivity;
import app.ui.args.PhotoGalleryActivityInjector;
import com.gallaro.ui.ReportAdActivity;
import app.ui.args.ReportAdActivityInjector;
import com.gallaro.ui.ReportAdDescribeActivity;
import com.gallaro.ui.SavedFragment;
import com.gallaro.ui.SectionListFragment;
import app.ui.args.SectionListFragmentInjector;
import com.gallaro.ui.SectionsFragment;
import app.ui.args.SectionsFragmentInjector;
import com.gallaro.ui.SelectItemsFragment;
import app.ui.args.SelectItemsFragmentInjector;
import com.gallaro.ui.SearchFragment;
import com.gallaro.ui.CommentsFragment;
import com.gallaro.ui.CommentsActivity;
import com.gallaro.ui.AuthorActivity;
import com.gallaro.ui.AuthorFragment;
import app.ui.args.FragmentFactoryInjector;
import app.di.NotificationSettingsPresenter;
import app.di.ProfileComponent;
import app.profile.ProfileFragment;
import app.profile.ProfileViewModel;
import app.story.UserDetailViewModel;
import app.ui.args.FragmentDependencyInjector;
import app.di.NotificationListPresenter;
import app.story.PianoViewModelBuilder;
import app.ui.args.SearchFragmentInjector;
import com.gallaro.ui.SettingsFragment;
import app.ui.args.SettingsFragmentInjector;
import com.gallaro.ui.StoryActivity;
import com.gallaro.ui.StoryFragment;
import app.ui.args.StoryFragmentInjector;
import com.gallaro.ui.StoryListFragment;
import app.ui.args.StoryListFragmentInjector;
import com.gallaro.ui.StoryPagerFragment;
import app.ui.args.StoryPagerFragmentInjector;
import com.gallaro.ui.UpdateRequiredActivity;
import app.audio.ArticleAudioViewModel;
import app.audio.ArticleAudioViewModelFactory;
import app.audio.AudioAnalyticsTracker;
import app.audio.AudioFeedbackRepository;
import app.audio.ExoPlayerWrapper;
import app.data.AuthorDao;
import app.data.BookmarkDao;
import app.data.Converters;
import app.data.NotificationDao;
import app.data.NotificationTopicDao;
import app.data.NotificationTopicDao2;
import app.data.SectionQueries;
import app.data.TopicRepository;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.ArcAuxServiceFactory;
import app.di.ArcServiceFactory;
import app.di.ArticleDaoFactory;
import app.di.AudioPlayerFactory;
import app.di.BookmarkDaoFactory;
import app.di.CommentDaoFactory;
import app.di.ContentDaoFactory;
import app.di.DatabaseFactory;
import app.di.FeedDaoFactory;
import app.di.GallaRoServiceFactory;
import app.di.LoggingInterceptorFactory;
import app.di.NetworkModule;
import app.di.NotificationCoordinatorFactory;
import app.di.OkHttpClientFactory;
import app.di.PianoFactory;
import app.di.PlaybackManagerFactory;
import app.di.PreferencesFactory;
import app.di.PreviewRetrofitFactory;
import app.di.PrimaryRetrofitFactory;
import app.di.ArcRetrofitFactory;
import app.di.SearchServiceFactory;
import app.di.SectionCoordinatorFactory;
import app.di.StagingRetrofitFactory;
import app.di.StoryCoordinatorFactory;
import app.di.SubscriptionDaoFactory;
import app.di.UserDaoFactory;
import app.notifications.AdReportRepository;
import app.notifications.AdReportRepositoryFactory;
import app.notifications.AuthorRepository;
import app.notifications.CommentRepository;
import app.notifications.DualProviderFactory;
import app.notifications.NotificationRepository;
import app.notifications.NotificationRepositoryFactory;
import app.notifications.NotificationServicesFactory;
import app.notifications.ObitRepository;
import app.notifications.SearchRepository;
import app.notifications.SectionRepository;
import app.notifications.SingleProviderFactory;
import app.notifications.StoryRepository;
import app.piano.PianoRepository;
import app.story.AppSettingsViewModel;
import app.story.ApplicationViewModelFactory;
import app.story.HomeSectionsViewModel;
import app.story.HomeSectionsViewModelFactory;
import app.story.ItemsViewModel;
import app.story.ItemsViewModel_Factory;
import app.story.LatestItemsViewModel;
import app.story.LatestItemsViewModelFactory;
import app.story.MapViewModelFactory;
import app.story.MoreMenuViewModel;
import app.story.NotificationsViewModel;
import app.story.NotificationsViewModelFactory;
import app.story.PianoViewModelFactory;
import app.story.SearchViewModel;
import app.story.SearchViewModelFactory;
import app.story.SectionsViewModel;
import app.story.MainSectionsViewModel;
import app.story.SectionsViewModelFactory;
import app.story.SettingsViewModelFactory;
import app.story.StoryListViewModel;
import app.story.StoryListViewModelFactory;
import app.story.StoryPagerViewModelFactory;
import app.story.StorySaveViewModel;
import app.story.StorySaveViewModelFactory;
import app.story.StoryViewModel;
import app.story.StoryDetailViewModel;
import app.story.StoryViewModelFactory;
import app.story.TopicsViewModel;
import app.story.TopicsViewModel_Factory;
import app.ui.args.PianoFeatureInjector;
import app.ui.args.PlaybackInjector;
import app.viewmodel.AppLifecycleObserver;
import app.viewmodel.SectionStoriesLoader;
import app.viewmodel.StoryDownloader;
import com.gallaro.GallaRoApp_MembersInjector;
import com.gallaro.api.ArcService;
import com.gallaro.api.GallaRoService;
import com.gallaro.api.QuerylySearchService;
import com.gallaro.db.GallaRoDb;
import com.gallaro.feature.audio.AudioManager;
import com.gallaro.feature.piano.PianoController;
import com.gallaro.ui.BaseNewsActivity;
import com.gallaro.ui.ScreenTrackingFragment;
import news.data.ArcAuthorRepository;
import news.data.CommentCountRepository;
import app.story.ViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import app.di.LegacyRetrofitFactory;
import app.di.SyncDaoFactory;
import app.di.UploadsServiceFactory;
import app.downloads.DownloadDao;
import app.liveupdates.LiveUpdatesRepository;
import app.liveupdates.remote.LiveUpdatesDataSource;
import com.gallaro.feature.liveupdates.data.api.UploadsService;
import liveupdates.LiveUpdatesViewModel;
import liveupdates.LiveUpdatesViewModel_Factory;

/**
 * These suppressions cover the raw Provider casts used to build the activity injector map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Holds a reference to this same component, kept for the nested components that need the
  // parent's bindings.
  private final DaggerAppComponent appComponent = this;

  private Provider<Application> applicationProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<Retrofit> provideGallaRoRetrofitProvider;

  private Provider<Retrofit> provideGallaRoRetrofitStagingProvider;

  private Provider<Retrofit> provideDeseretApiRetrofitProvider;

  private Provider<Retrofit> provideQuerylyRetrofitProvider;

  private Provider<ArcService> provideArcServiceProvider;

  private Provider<ArcService> provideArcServiceAltProvider;

  private Provider<GallaRoService> provideGallaRoServiceProvider;

  private Provider<QuerylySearchService> provideQuerylySearchServiceProvider;

  private Provider<GallaRoDb> provideDatabaseProvider;

  private Provider<SectionQueries> provideUserDaoProvider;

  private Provider<TopicRepository> provideHistoryDaoProvider;

  private Provider<AuthorDao> provideEpisodeDaoProvider;

  private Provider<NotificationDao> provideNotesDaoProvider;

  private Provider<NotificationTopicDao> provideRecentDaoProvider;

  private Provider<NotificationTopicDao2> provideQueueDaoProvider;

  private Provider<BookmarkDao> provideFavoriteDaoProvider;

  private Provider<StoryRepository> storyRepositoryProvider;

  private Provider<SectionRepository> sectionRepositoryProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<ObitRepository> obitRepositoryProvider;

  private Provider<CommentRepository> commentRepositoryProvider;
  private Provider<LiveUpdatesRepository> liveUpdatesRepositoryProvider;

  private Provider<AuthorRepository> authorRepositoryProvider;

  private Provider<AdReportRepository> adReportRepositoryProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<PianoController> providePianoPlayerProvider;

  private Provider<ExoPlayerWrapper> provideAudioStorageProvider;

  private Provider<AudioManager> provideAudioPlayerProvider;

  private Provider<AudioAnalyticsTracker> providePlaybackManagerProvider;

  private Provider<StoryDownloader> provideStoryCoordinatorProvider;

  private Provider<AppLifecycleObserver> provideNotificationCoordinatorProvider;

  private Provider<SectionStoriesLoader> provideSectionCoordinatorProvider;

  private Provider<ViewModelFactory> gallaRoViewModelFactoryProvider;

  // Used to look up the provider for a requested ViewModel class.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent.Factory> photoGalleryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent.Factory> storyActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeReportAdActivity.ReportAdActivitySubcomponent.Factory> reportAdActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeReportAdDescribeActivity.ReportAdDescribeActivitySubcomponent.Factory> reportAdDescribeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeUpdateRequiredActivity.UpdateRequiredActivitySubcomponent.Factory> updateRequiredActivitySubcomponentFactoryProvider;

  // CommentsActivity and AuthorActivity show the story's comments and author fragments: each gets
  // the injector of a StoryActivity subcomponent of its own, whose map holds those fragments.
  private Provider<AndroidInjector.Factory<DaggerAppCompatActivity>> storyPageActivitySubcomponentFactoryProvider;

  // Only the Builder calls this constructor. All provider fields start out null and must not be
  // read until initialize has run.
  private DaggerAppComponent(
      AppModule appModule,
      NetworkModule networkModule,
      Application applicationParam) {
    initialize(appModule, networkModule, applicationParam);
  }

  private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Maps each of the seven injectable activities to its subcomponent factory. The raw Provider
    // casts are needed because each field holds a provider of one specific Factory type, and Java
    // generics will not convert that to Provider<AndroidInjector.Factory<?>>. To add an activity,
    // add a put here and raise the size hint to match.
    return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(9).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(PhotoGalleryActivity.class, (Provider) photoGalleryActivitySubcomponentFactoryProvider).put(StoryActivity.class, (Provider) storyActivitySubcomponentFactoryProvider).put(ReportAdActivity.class, (Provider) reportAdActivitySubcomponentFactoryProvider).put(ReportAdDescribeActivity.class, (Provider) reportAdDescribeActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(UpdateRequiredActivity.class, (Provider) updateRequiredActivitySubcomponentFactoryProvider).put(CommentsActivity.class, (Provider) storyPageActivitySubcomponentFactoryProvider).put(AuthorActivity.class, (Provider) storyPageActivitySubcomponentFactoryProvider).build();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The second map, for string-keyed factories, is empty, so only the classes listed above can
    // be injected. Injecting an instance of any other class finds no factory to dispatch to.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // This is the only way to obtain the component. The application must be set before build.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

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
    // The StoryActivity subcomponent reads no StoryActivity, hence the null.
    this.storyPageActivitySubcomponentFactoryProvider = () -> activity -> instance -> DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, new StoryActivitySubcomponentImpl(appComponent, null).dispatchingAndroidInjectorOfObject());
    // Wraps the Application passed in; every get() returns that same object.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // One OkHttp client for every Retrofit below; NetworkModule adds the gallaro.server setting.
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(networkModuleParam));
    this.provideOkhttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam, provideHttpLoggingInterceptorProvider));
    // The content API (production and sandbox hosts), the GallaRo API and search each have their own
    // Retrofit: ArcService on the GallaRo base URL, GallaRoService on the API host, both with Rx.
    this.provideGallaRoRetrofitProvider = DoubleCheck.provider(PrimaryRetrofitFactory.create(networkModuleParam, provideOkhttpClientProvider));
    this.provideGallaRoRetrofitStagingProvider = DoubleCheck.provider(StagingRetrofitFactory.create(networkModuleParam, provideOkhttpClientProvider));
    this.provideDeseretApiRetrofitProvider = DoubleCheck.provider(PreviewRetrofitFactory.create(networkModuleParam, provideOkhttpClientProvider));
    this.provideQuerylyRetrofitProvider = DoubleCheck.provider(ArcRetrofitFactory.create(networkModuleParam, provideOkhttpClientProvider));
    this.provideArcServiceProvider = DoubleCheck.provider(ArcServiceFactory.create(networkModuleParam, provideGallaRoRetrofitProvider));
    this.provideArcServiceAltProvider = DoubleCheck.provider(ArcAuxServiceFactory.create(networkModuleParam, provideGallaRoRetrofitStagingProvider));
    this.provideGallaRoServiceProvider = DoubleCheck.provider(GallaRoServiceFactory.create(networkModuleParam, provideDeseretApiRetrofitProvider));
    this.provideQuerylySearchServiceProvider = DoubleCheck.provider(SearchServiceFactory.create(networkModuleParam, provideQuerylyRetrofitProvider));
    // One database instance. Every DAO below is derived from it, so all DAOs share the same
    // database.
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseFactory.create(appModuleParam, applicationProvider));
    this.provideUserDaoProvider = DoubleCheck.provider(UserDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.provideHistoryDaoProvider = DoubleCheck.provider(FeedDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.provideEpisodeDaoProvider = DoubleCheck.provider(ContentDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.provideNotesDaoProvider = DoubleCheck.provider(SubscriptionDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.provideRecentDaoProvider = DoubleCheck.provider(CommentDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.provideQueueDaoProvider = DoubleCheck.provider(BookmarkDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.provideFavoriteDaoProvider = DoubleCheck.provider(ArticleDaoFactory.create(appModuleParam, provideDatabaseProvider));
    // The repositories are singletons shared by LoadingActivity, the view models, the lifecycle
    // observer and the coordinators. A change made through one is visible to all of them.
    this.storyRepositoryProvider = DoubleCheck.provider(new Provider<StoryRepository>() {
      @Override
      public StoryRepository get() {
        return new StoryRepository(provideGallaRoServiceProvider.get(), provideArcServiceProvider.get(), provideArcServiceAltProvider.get(), provideUserDaoProvider.get(), provideHistoryDaoProvider.get(), provideEpisodeDaoProvider.get(), applicationProvider.get());
      }
    });
    this.sectionRepositoryProvider = DoubleCheck.provider(new Provider<SectionRepository>() {
      @Override
      public SectionRepository get() {
        return new SectionRepository(provideHistoryDaoProvider.get(), applicationProvider.get());
      }
    });
    this.notificationRepositoryProvider = DoubleCheck.provider(NotificationRepositoryFactory.create(provideGallaRoServiceProvider, provideNotesDaoProvider, provideQueueDaoProvider, provideRecentDaoProvider, applicationProvider));
    this.obitRepositoryProvider = DoubleCheck.provider(NotificationServicesFactory.create(provideGallaRoServiceProvider, provideUserDaoProvider, provideHistoryDaoProvider, provideEpisodeDaoProvider, applicationProvider, provideGallaRoServiceProvider, provideArcServiceProvider, provideArcServiceAltProvider));
    this.commentRepositoryProvider = DoubleCheck.provider(SingleProviderFactory.create(new Provider<CommentCountRepository>() {
      @Override
      public CommentCountRepository get() {
        return new CommentCountRepository(provideGallaRoServiceProvider.get());
      }
    }));
    this.authorRepositoryProvider = DoubleCheck.provider(DualProviderFactory.create(new Provider<ArcAuthorRepository>() {
      @Override
      public ArcAuthorRepository get() {
        return new ArcAuthorRepository(provideArcServiceProvider.get(), provideArcServiceAltProvider.get(), applicationProvider.get());
      }
    }, provideEpisodeDaoProvider));
    this.adReportRepositoryProvider = AdReportRepositoryFactory.create(provideGallaRoServiceProvider);
    this.searchRepositoryProvider = DoubleCheck.provider(new Provider<SearchRepository>() {
      @Override
      public SearchRepository get() {
        return new SearchRepository(provideQuerylySearchServiceProvider.get());
      }
    });
    this.providePianoPlayerProvider = DoubleCheck.provider(PianoFactory.create(appModuleParam, new Provider<PianoRepository>() {
      @Override
      public PianoRepository get() {
        return new PianoRepository(applicationProvider.get());
      }
    }, applicationProvider));
    this.provideAudioStorageProvider = DoubleCheck.provider(PreferencesFactory.create(appModuleParam, applicationProvider));
    this.provideAudioPlayerProvider = DoubleCheck.provider(AudioPlayerFactory.create(appModuleParam, applicationProvider, ArticleAudioViewModelFactory.create(provideFavoriteDaoProvider, new Provider<AudioFeedbackRepository>() {
      @Override
      public AudioFeedbackRepository get() {
        return new AudioFeedbackRepository(provideArcServiceProvider.get());
      }
    })));
    this.providePlaybackManagerProvider = DoubleCheck.provider(PlaybackManagerFactory.create(appModuleParam, provideAudioPlayerProvider));
    this.provideStoryCoordinatorProvider = DoubleCheck.provider(StoryCoordinatorFactory.create(appModuleParam, storyRepositoryProvider, applicationProvider));
    this.provideNotificationCoordinatorProvider = DoubleCheck.provider(NotificationCoordinatorFactory.create(appModuleParam, notificationRepositoryProvider, sectionRepositoryProvider, storyRepositoryProvider, applicationProvider));
    this.provideSectionCoordinatorProvider = DoubleCheck.provider(SectionCoordinatorFactory.create(appModuleParam, sectionRepositoryProvider, storyRepositoryProvider));
    // Live updates: the uploads host's Retrofit and service, cached in the database's LiveUpdatesEntity table.
    final Provider<UploadsService> uploadsServiceProvider = DoubleCheck.provider(UploadsServiceFactory.create(networkModuleParam, DoubleCheck.provider(LegacyRetrofitFactory.create(networkModuleParam, provideOkhttpClientProvider))));
    final Provider<DownloadDao> downloadDaoProvider = DoubleCheck.provider(SyncDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.liveUpdatesRepositoryProvider = DoubleCheck.provider(new Provider<LiveUpdatesRepository>() {
      @Override
      public LiveUpdatesRepository get() {
        return new LiveUpdatesRepository(new LiveUpdatesDataSource(uploadsServiceProvider.get()), downloadDaoProvider.get(), applicationProvider.get());
      }
    });
    // The view model providers are not wrapped in DoubleCheck, so each get() builds a new view
    // model over the shared repositories. The map holds providers, not view models, so nothing is
    // built until a screen asks the factory for its class.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(16)
        .put(SectionsViewModel.class, (Provider) SettingsViewModelFactory.create(sectionRepositoryProvider, storyRepositoryProvider, notificationRepositoryProvider))
        .put(StoryListViewModel.class, (Provider) StoryPagerViewModelFactory.create(storyRepositoryProvider, obitRepositoryProvider, notificationRepositoryProvider, sectionRepositoryProvider, applicationProvider))
        .put(StoryDetailViewModel.class, (Provider) StoryListViewModelFactory.create(storyRepositoryProvider, notificationRepositoryProvider, provideAudioStorageProvider, commentRepositoryProvider, applicationProvider))
        .put(MoreMenuViewModel.class, (Provider) PianoViewModelFactory.create(notificationRepositoryProvider, providePianoPlayerProvider, applicationProvider))
        .put(TopicsViewModel.class, (Provider) TopicsViewModel_Factory.create(notificationRepositoryProvider, applicationProvider))
        .put(AppSettingsViewModel.class, (Provider) ApplicationViewModelFactory.create(applicationProvider))
        .put(NotificationsViewModel.class, (Provider) NotificationsViewModelFactory.create(notificationRepositoryProvider))
        .put(SearchViewModel.class, (Provider) SearchViewModelFactory.create(searchRepositoryProvider, storyRepositoryProvider, applicationProvider))
        .put(StorySaveViewModel.class, (Provider) StorySaveViewModelFactory.create(adReportRepositoryProvider))
        .put(StoryViewModel.class, (Provider) StoryViewModelFactory.create(storyRepositoryProvider))
        .put(MainSectionsViewModel.class, (Provider) SectionsViewModelFactory.of(sectionRepositoryProvider))
        .put(HomeSectionsViewModel.class, (Provider) HomeSectionsViewModelFactory.create(sectionRepositoryProvider, applicationProvider))
        .put(ItemsViewModel.class, (Provider) ItemsViewModel_Factory.create(applicationProvider))
        .put(LatestItemsViewModel.class, (Provider) LatestItemsViewModelFactory.of(sectionRepositoryProvider))
        .put(LiveUpdatesViewModel.class, (Provider) LiveUpdatesViewModel_Factory.create(liveUpdatesRepositoryProvider))
        .put(ProfileViewModel.class, (Provider<ViewModel>) () -> new ProfileViewModel(applicationProvider.get()))
        .build();
    // One factory for the whole app. It keeps the provider map, so its lookups always create new
    // view model instances.
    this.gallaRoViewModelFactoryProvider = DoubleCheck.provider(MapViewModelFactory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void injectApp(GallaRoApp app) {
    injectGallaRoApp(app);
  }

  // Converters is created by Room; it has no members to fill.
  @Override
  public void injectService(Converters converters) {
  }

  @Override
  public void injectLoadingActivity(LoadingActivity loadingActivity) {
    injectLoadingActivity2(loadingActivity);
  }

  // The name is AppComponent's: it fills a BaseNewsActivity, whatever activity subclass it is.
  @Override
  public void injectFragment(BaseNewsActivity activity) {
    PlaybackInjector.setPianoFeature(activity, providePianoPlayerProvider.get());
    PlaybackInjector.setAudioFeature(activity, provideAudioPlayerProvider.get());
    PlaybackInjector.setPlaybackController(activity, providePlaybackManagerProvider.get());
  }

  // The name is AppComponent's: it fills a ScreenTrackingFragment.
  @Override
  public void injectActivity(ScreenTrackingFragment fragment) {
    PianoFeatureInjector.setPianoFeature(fragment, providePianoPlayerProvider.get());
  }

  // The coordinators are singletons: every call returns the same instance.
  @Override
  public StoryDownloader getStoryCoordinator() {
    return provideStoryCoordinatorProvider.get();
  }

  @Override
  public AppLifecycleObserver getNotificationCoordinator() {
    return provideNotificationCoordinatorProvider.get();
  }

  @Override
  public PianoController getPianoCoordinator() {
    return providePianoPlayerProvider.get();
  }

  @Override
  public SectionStoriesLoader getSectionCoordinator() {
    return provideSectionCoordinatorProvider.get();
  }

  @Override
  public AudioAnalyticsTracker getPlaybackManager() {
    return providePlaybackManagerProvider.get();
  }

  @Override
  public OkHttpClient getHttpClient() {
    return provideOkhttpClientProvider.get();
  }

  // Sets the app's dispatching injector. It must run before the app injects any activity through
  // it.
  private GallaRoApp injectGallaRoApp(GallaRoApp instance) {
    GallaRoApp_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  private LoadingActivity injectLoadingActivity2(LoadingActivity instance) {
    // The activity receives the singleton repository, not a copy, so whatever it loads is visible
    // to the view models that share it.
    LoadingActivityInjector.injectHandler(instance, sectionRepositoryProvider.get());
    return instance;
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder setApplication(Application application) {
      // A null application is rejected here, at the setter, rather than later during build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Calling build without ever calling setApplication fails here with an exception that names the
      // missing Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build creates new module instances, so two components built separately share no
      // module state.
      return new DaggerAppComponent(new AppModule(), new NetworkModule(), application);
    }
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

  /**
   * Subcomponent created for one UpdateRequiredActivity. It is a static nested class, so it keeps
   * its own reference to the root component. It owns the factory providers for all 12 fragments
   * that can be injected under this activity.
   */
  private static final class UpdateRequiredActivitySubcomponentImpl
      implements ActivityModule_ContributeUpdateRequiredActivity.UpdateRequiredActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory> moreFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory> notificationListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory> notificationSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory> obitStoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory> savedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory> sectionListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory> sectionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory> selectItemsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory> storyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory> storyListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory> storyPagerFragmentSubcomponentFactoryProvider;

    /**
     * Self-reference that the anonymous providers in initialize pass to each fragment factory as
     * the parent subcomponent.
     */
    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl = this;

    /**
     * Used for the activity entries of the dispatch map and passed on to every fragment factory.
     */
    private final DaggerAppComponent appComponent;

    private UpdateRequiredActivitySubcomponentImpl(DaggerAppComponent appComponent,
        UpdateRequiredActivity updateRequiredActivity) {
      this.appComponent = appComponent;
      // initialize must run before anything reads the fragment provider fields. Building the
      // dispatch map before then would put null providers into it.
      initialize(updateRequiredActivity);
    }

    // Activity factories come from the app component, fragment factories from this subcomponent.
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The capacity of 19 matches the 19 put calls below: 7 activities and 12 fragments. Keep the
      // number in step when a binding is added or removed.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(19)
          .put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider)
          .put(PhotoGalleryActivity.class, (Provider) appComponent.photoGalleryActivitySubcomponentFactoryProvider)
          .put(StoryActivity.class, (Provider) appComponent.storyActivitySubcomponentFactoryProvider)
          .put(ReportAdActivity.class, (Provider) appComponent.reportAdActivitySubcomponentFactoryProvider)
          .put(ReportAdDescribeActivity.class,
              (Provider) appComponent.reportAdDescribeActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class, (Provider) appComponent.onboardingActivitySubcomponentFactoryProvider)
          .put(UpdateRequiredActivity.class, (Provider) appComponent.updateRequiredActivitySubcomponentFactoryProvider)
          .put(StoryListFragment.class, (Provider) storyListFragmentSubcomponentFactoryProvider)
          .put(SectionListFragment.class, (Provider) sectionListFragmentSubcomponentFactoryProvider)
          .put(SectionsFragment.class, (Provider) sectionsFragmentSubcomponentFactoryProvider)
          .put(SavedFragment.class, (Provider) savedFragmentSubcomponentFactoryProvider)
          .put(StoryPagerFragment.class, (Provider) storyPagerFragmentSubcomponentFactoryProvider)
          .put(StoryFragment.class, (Provider) storyFragmentSubcomponentFactoryProvider)
          .put(ObitStoryFragment.class, (Provider) obitStoryFragmentSubcomponentFactoryProvider)
          .put(NotificationListFragment.class, (Provider) notificationListFragmentSubcomponentFactoryProvider)
          .put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentFactoryProvider)
          .put(MoreFragment.class, (Provider) moreFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(SelectItemsFragment.class, (Provider) selectItemsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new DispatchingAndroidInjector is built on every call, from a freshly built map. The
     * second map is the class-name keyed one and is empty, so lookup goes only by the Class keys
     * above. An object whose class has no entry gets no factory, and inject on it fails instead of
     * silently skipping.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Each provider below is lazy. No fragment factory or subcomponent exists until get() is
     * called, and every get() returns a new factory.
     */
    private void initialize(final UpdateRequiredActivity updateRequiredActivity) {
      storyListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory get() {
          // The factory is handed this activity subcomponent, so fragments injected through it
          // share this activity's dispatch map.
          return new FBM_CSLF7_StoryListFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
      sectionListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory get() {
          return new FBM_CSLF7_SectionListFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
      sectionsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory get() {
          return new FBM_CSF7_SectionsFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
      savedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory get() {
          return new FBM_CSF7_SavedFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
      storyPagerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory get() {
          return new FBM_CSPF7_StoryPagerFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
      storyFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory get() {
          return new FBM_CSF7_StoryFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
      obitStoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory get() {
          return new FBM_COSF7_ObitStoryFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
      notificationListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory get() {
          return new FBM_CNLF7_NotificationListFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
      notificationSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory get() {
          return new FBM_CNSF7_NotificationSettingsFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
      moreFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory get() {
          return new FBM_CMF7_MoreFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
      settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new FBM_CSF7_SettingsFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
      selectItemsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory get() {
          return new FBM_CSIF7_SelectItemsFragmentSubcomponentFactory(UpdateRequiredActivitySubcomponentImpl.this.appComponent,
              UpdateRequiredActivitySubcomponentImpl.this.updateRequiredActivitySubcomponentImpl);
        }
      };
    }

    /**
     * The injected instance returned by the helper is not needed here.
     */
    @Override
    public void inject(UpdateRequiredActivity activity) {
      injectUpdateRequiredActivity(activity);
    }

    private UpdateRequiredActivity injectUpdateRequiredActivity(UpdateRequiredActivity instance) {
      // The activity receives the dispatching injector it later uses to inject its fragments. A
      // fragment class missing from the map cannot be injected under this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Subcomponent for one NotificationSettingsFragment under an UpdateRequiredActivity. It only
   * reaches shared state through the root and activity references stored here.
   */
  private static final class FBM_CNSF7_NotificationSettingsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent {
    private final FBM_CNSF7_NotificationSettingsFragmentSubcomponentImpl fBM_CNSF7_NotificationSettingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Supplies the dispatching injector given to the fragment, so fragment injection depends on
     * the activity subcomponent's map.
     */
    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CNSF7_NotificationSettingsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl,
        NotificationSettingsFragment notificationSettingsFragment) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      injectNotificationSettingsFragment(fragment);
    }

    private NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      // The fragment gets the enclosing activity subcomponent's dispatching injector, not one of
      // its own. Objects injected through the fragment therefore resolve against the same 19
      // entries.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          updateRequiredActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view-model factory provider is read from the app component at injection time. The app
      // component must have set it before any fragment in this tree is injected.
      NotificationSettingsFragmentInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one MoreFragment under an UpdateRequiredActivity. It injects the same two
   * members as the other fragment subcomponents.
   */
  private static final class FBM_CMF7_MoreFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent {
    private final FBM_CMF7_MoreFragmentSubcomponentImpl fBM_CMF7_MoreFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CMF7_MoreFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl,
        MoreFragment moreFragment) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }

    private MoreFragment injectMoreFragment(
        MoreFragment instance) {
      // Each call builds a fresh dispatching injector from the activity subcomponent's map rather
      // than reusing one.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          updateRequiredActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Read at injection time from the root component's provider. That provider must already be
      // assigned.
      MoreFragmentInjector.setViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one SettingsFragment under an UpdateRequiredActivity.
   */
  private static final class FBM_CSF7_SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private final FBM_CSF7_SettingsFragmentSubcomponentImpl fBM_CSF7_SettingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CSF7_SettingsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl,
        SettingsFragment settingsFragment) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    private SettingsFragment injectSettingsFragment(
        SettingsFragment instance) {
      // Each call builds a fresh dispatching injector from the activity subcomponent's map rather
      // than reusing one.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          updateRequiredActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Read at injection time from the root component's provider. That provider must already be
      // assigned.
      SettingsFragmentInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one SelectItemsFragment under an UpdateRequiredActivity.
   */
  private static final class FBM_CSIF7_SelectItemsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent {
    private final FBM_CSIF7_SelectItemsFragmentSubcomponentImpl fBM_CSIF7_SelectItemsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CSIF7_SelectItemsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl,
        SelectItemsFragment selectItemsFragment) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public void inject(SelectItemsFragment fragment) {
      injectSelectItemsFragment(fragment);
    }

    private SelectItemsFragment injectSelectItemsFragment(
        SelectItemsFragment instance) {
      // Each call builds a fresh dispatching injector from the activity subcomponent's map rather
      // than reusing one.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          updateRequiredActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Read at injection time from the root component's provider. That provider must already be
      // assigned.
      SelectItemsFragmentInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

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
      NotificationListFragmentInjector.injectViewModelFactory(instance,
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
      StoryFragmentInjector.setViewModelFactory(instance,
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
      StoryFragmentInjector.setViewModelFactory(instance,
          appComponent.gallaRoViewModelFactoryProvider.get());
      StoryFragmentInjector.setAudioFeature(instance, appComponent.provideAudioPlayerProvider.get());
      StoryFragmentInjector.setPlaybackControls(instance, appComponent.provideAudioStorageProvider.get());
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
      StoryPagerFragmentInjector.injectViewModelFactory(instance,
          appComponent.gallaRoViewModelFactoryProvider.get());
      StoryPagerFragmentInjector.injectAudioPlayer(instance, appComponent.provideAudioPlayerProvider.get());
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
      StoryListFragmentInjector.setViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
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
      SectionsFragmentInjector.injectViewModelFactory(instance,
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
      SectionListFragmentInjector.setViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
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
      StoryListFragmentInjector.setViewModelFactory(instance,
          appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent created for one OnboardingActivity. It owns the factory providers for every
   * fragment that may be injected while that activity is the host.
   */
  private static final class OnboardingActivitySubcomponentImpl
      implements ActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent {
    private Provider<
            FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent
                .Factory>
        storyListFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent
                .Factory>
        sectionListFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory>
        sectionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory>
        savedFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent
                .Factory>
        storyPagerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory>
        storyFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent
                .Factory>
        obitStoryFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuildersModule_ContributeNotificationListFragment
                .NotificationListFragmentSubcomponent.Factory>
        notificationListFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuildersModule_ContributeNotificationSettingsFragment
                .NotificationSettingsFragmentSubcomponent.Factory>
        notificationSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory>
        moreFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>
        settingsFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent
                .Factory>
        selectItemsFragmentSubcomponentFactoryProvider;

    /**
     * Passed into every fragment factory below, so that fragment subcomponents can reach this
     * activity's dispatcher.
     */
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The appComponent reference is stored before initialize runs, because the providers created
     * there capture it.
     */
    private OnboardingActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        OnboardingActivity activity) {
      this.appComponent = appComponent;
      initialize(activity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Keys are the runtime classes that DispatchingAndroidInjector looks up when an object asks
      // to be injected. A class missing from this map gets no factory, so that injection request
      // fails. The 19 is the expected size and matches the put calls below: 7 activities and 12
      // fragments. Keep the number in step when a binding is added or removed.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(19)
          .put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider)
          .put(
              PhotoGalleryActivity.class,
              (Provider) appComponent.photoGalleryActivitySubcomponentFactoryProvider)
          .put(
              StoryActivity.class,
              (Provider) appComponent.storyActivitySubcomponentFactoryProvider)
          .put(
              ReportAdActivity.class,
              (Provider) appComponent.reportAdActivitySubcomponentFactoryProvider)
          .put(
              ReportAdDescribeActivity.class,
              (Provider) appComponent.reportAdDescribeActivitySubcomponentFactoryProvider)
          .put(
              OnboardingActivity.class,
              (Provider) appComponent.onboardingActivitySubcomponentFactoryProvider)
          .put(
              UpdateRequiredActivity.class,
              (Provider) appComponent.updateRequiredActivitySubcomponentFactoryProvider)
          .put(
              StoryListFragment.class,
              (Provider) storyListFragmentSubcomponentFactoryProvider)
          .put(
              SectionListFragment.class,
              (Provider) sectionListFragmentSubcomponentFactoryProvider)
          .put(
              SectionsFragment.class,
              (Provider) sectionsFragmentSubcomponentFactoryProvider)
          .put(
              SavedFragment.class,
              (Provider) savedFragmentSubcomponentFactoryProvider)
          .put(
              StoryPagerFragment.class,
              (Provider) storyPagerFragmentSubcomponentFactoryProvider)
          .put(
              StoryFragment.class,
              (Provider) storyFragmentSubcomponentFactoryProvider)
          .put(
              ObitStoryFragment.class,
              (Provider) obitStoryFragmentSubcomponentFactoryProvider)
          .put(
              NotificationListFragment.class,
              (Provider) notificationListFragmentSubcomponentFactoryProvider)
          .put(
              NotificationSettingsFragment.class,
              (Provider) notificationSettingsFragmentSubcomponentFactoryProvider)
          .put(
              MoreFragment.class,
              (Provider) moreFragmentSubcomponentFactoryProvider)
          .put(
              SettingsFragment.class,
              (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(
              SelectItemsFragment.class,
              (Provider) selectItemsFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * This builds a new map and a new dispatcher on every call, so each injected activity or
     * fragment holds its own instance. The empty map means nothing here is keyed by class name
     * string.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * This must run from the constructor before any inject call. The map above reads these fields
     * when it is built, and a put made before they are assigned would store null providers.
     */
    private void initialize(final OnboardingActivity activity) {
      this.storyListFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent
                  .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent
                    .Factory
                get() {
              // Each get() returns a new factory bound to this activity subcomponent. Fragments
              // injected through it therefore see the onboarding graph, not one belonging to
              // another activity.
              return new FBM_CSLF6_StoryListFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
      this.sectionListFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent
                  .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeSectionListFragment
                    .SectionListFragmentSubcomponent.Factory
                get() {
              return new FBM_CSLF6_SectionListFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
      this.sectionsFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent
                  .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent
                    .Factory
                get() {
              return new FBM_CSF6_SectionsFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
      this.savedFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent
                  .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent
                    .Factory
                get() {
              return new FBM_CSF6_SavedFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
      this.storyPagerFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent
                  .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeStoryPagerFragment
                    .StoryPagerFragmentSubcomponent.Factory
                get() {
              return new FBM_CSPF6_StoryPagerFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
      this.storyFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent
                  .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent
                    .Factory
                get() {
              return new FBM_CSF6_StoryFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
      this.obitStoryFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent
                  .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent
                    .Factory
                get() {
              return new FBM_COSF6_ObitStoryFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
      this.notificationListFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeNotificationListFragment
                  .NotificationListFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeNotificationListFragment
                    .NotificationListFragmentSubcomponent.Factory
                get() {
              return new FBM_CNLF6_NotificationListFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
      this.notificationSettingsFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeNotificationSettingsFragment
                  .NotificationSettingsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeNotificationSettingsFragment
                    .NotificationSettingsFragmentSubcomponent.Factory
                get() {
              return new FBM_CNSF6_NotificationSettingsFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
      this.moreFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent
                  .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent
                    .Factory
                get() {
              return new FBM_CMF6_MoreFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
      this.settingsFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent
                  .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent
                    .Factory
                get() {
              return new FBM_CSF6_SettingsFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
      this.selectItemsFragmentSubcomponentFactoryProvider =
          new Provider<
              FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent
                  .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeSelectItemsFragment
                    .SelectItemsFragmentSubcomponent.Factory
                get() {
              return new FBM_CSIF6_SelectItemsFragmentSubcomponentFactory(
                  appComponent, onboardingActivitySubcomponentImpl);
            }
          };
    }

    /**
     * Entry point used by the onboarding activity's injector. It fills both injectable members and
     * then discards the returned instance.
     */
    @Override
    public void inject(OnboardingActivity arg0) {
      injectOnboardingActivity(arg0);
    }

    /**
     * Returns the same instance it was given, after its members are set.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      // The Android injector is set before the view model factory. That way the activity can
      // inject its fragments through this subcomponent's map as soon as the framework asks.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // Read from the root component on each call. No value is cached in this subcomponent.
      OnboardingActivityInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one SelectItemsFragment hosted by the onboarding activity. It keeps
   * references to the root component and to the parent activity subcomponent.
   */
  private static final class FBM_CSIF6_SelectItemsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent {
    /**
     * Self-reference, following the same pattern as the other subcomponents.
     */
    private final FBM_CSIF6_SelectItemsFragmentSubcomponentImpl fBM_CSIF6_SelectItemsFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    /**
     * The fragment argument is accepted to satisfy the factory contract. Only the two parent
     * references are stored.
     */
    private FBM_CSIF6_SelectItemsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        SelectItemsFragment selectItemsFragment) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public void inject(SelectItemsFragment arg0) {
      injectSelectItemsFragment(arg0);
    }

    private SelectItemsFragment injectSelectItemsFragment(SelectItemsFragment instance) {
      // The fragment gets the onboarding subcomponent's dispatcher, not one of its own. Child
      // fragments inside it are therefore resolved against the same 19 entries.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Runs after the Android injector is set, as in every other inject method here.
      SelectItemsFragmentInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one SettingsFragment under the onboarding activity. Its injection steps match
   * the other fragment subcomponents.
   */
  private static final class FBM_CSF6_SettingsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private final FBM_CSF6_SettingsFragmentSubcomponentImpl fBM_CSF6_SettingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSF6_SettingsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        SettingsFragment settingsFragment) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public void inject(SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // The dispatcher comes from the parent activity subcomponent, so nested fragments resolve
      // through the onboarding map.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SettingsFragmentInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one MoreFragment under the onboarding activity.
   */
  private static final class FBM_CMF6_MoreFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent {
    private final FBM_CMF6_MoreFragmentSubcomponentImpl fBM_CMF6_MoreFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CMF6_MoreFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        MoreFragment moreFragment) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public void inject(MoreFragment arg0) {
      injectMoreFragment(arg0);
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      // The parent's dispatcher is rebuilt on this call, as described for
      // dispatchingAndroidInjectorOfObject.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MoreFragmentInjector.setViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one NotificationSettingsFragment under the onboarding activity.
   */
  private static final class FBM_CNSF6_NotificationSettingsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeNotificationSettingsFragment
          .NotificationSettingsFragmentSubcomponent {
    private final FBM_CNSF6_NotificationSettingsFragmentSubcomponentImpl fBM_CNSF6_NotificationSettingsFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CNSF6_NotificationSettingsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl,
        NotificationSettingsFragment notificationSettingsFragment) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public void inject(NotificationSettingsFragment arg0) {
      injectNotificationSettingsFragment(arg0);
    }

    private NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      // The same two-step order applies here: first the Android injector, then the view model
      // factory from the root component.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, onboardingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      NotificationSettingsFragmentInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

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
      // The provider is typed as ViewModelFactory, while the members injector takes
      // ViewModelProvider.Factory. The cast bridges the two. Each injection calls get() again, so
      // whether fragments share one factory depends on how the provider was built.
      NotificationListFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      StoryFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      StoryFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      StoryFragmentInjector.setAudioFeature(instance, appComponent.provideAudioPlayerProvider.get());
      StoryFragmentInjector.setPlaybackControls(instance, appComponent.provideAudioStorageProvider.get());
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
      StoryPagerFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      StoryPagerFragmentInjector.injectAudioPlayer(instance, appComponent.provideAudioPlayerProvider.get());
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
      StoryListFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      SectionsFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      SectionListFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      StoryListFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * One instance serves one ReportAdDescribeActivity. All fragment factories it creates carry a
   * reference back to this instance.
   */
  private static final class ReportAdDescribeActivitySubcomponentImpl
      implements ActivityModule_ContributeReportAdDescribeActivity.ReportAdDescribeActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    /**
     * Passed to every fragment factory so fragment injectors can reach this activity's dispatcher
     * map.
     */
    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl = this;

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
     * Holds the per-activity state for ReportAdDescribeActivity: one factory provider for each of
     * the twelve fragment types it can host.
     */
    private ReportAdDescribeActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ReportAdDescribeActivity arg0Param) {
      // The parent must be stored before initialize() runs, because the providers created there
      // hand appComponent on to every fragment factory.
      this.appComponent = appComponent;
      initialize(arg0Param);
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The initial size 19 is the entry count: 7 activity keys plus 12 fragment keys. Adding or
      // removing a put() should change this number to match.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(19)
          .put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider)
          .put(PhotoGalleryActivity.class, (Provider) appComponent.photoGalleryActivitySubcomponentFactoryProvider)
          .put(StoryActivity.class, (Provider) appComponent.storyActivitySubcomponentFactoryProvider)
          .put(ReportAdActivity.class, (Provider) appComponent.reportAdActivitySubcomponentFactoryProvider)
          .put(ReportAdDescribeActivity.class, (Provider) appComponent.reportAdDescribeActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class, (Provider) appComponent.onboardingActivitySubcomponentFactoryProvider)
          .put(UpdateRequiredActivity.class, (Provider) appComponent.updateRequiredActivitySubcomponentFactoryProvider)
          .put(StoryListFragment.class, (Provider) storyListFragmentSubcomponentFactoryProvider)
          .put(SectionListFragment.class, (Provider) sectionListFragmentSubcomponentFactoryProvider)
          .put(SectionsFragment.class, (Provider) sectionsFragmentSubcomponentFactoryProvider)
          .put(SavedFragment.class, (Provider) savedFragmentSubcomponentFactoryProvider)
          .put(StoryPagerFragment.class, (Provider) storyPagerFragmentSubcomponentFactoryProvider)
          .put(StoryFragment.class, (Provider) storyFragmentSubcomponentFactoryProvider)
          .put(ObitStoryFragment.class, (Provider) obitStoryFragmentSubcomponentFactoryProvider)
          .put(NotificationListFragment.class, (Provider) notificationListFragmentSubcomponentFactoryProvider)
          .put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentFactoryProvider)
          .put(MoreFragment.class, (Provider) moreFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(SelectItemsFragment.class, (Provider) selectItemsFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Each call builds a new map and a new injector. Every activity or fragment injection
     * therefore gets its own dispatcher instead of a shared one. The second map, keyed by class
     * name, is always empty, so lookups rely only on the class-keyed entries.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Each provider creates a new factory on every get(), so nothing is cached between injections.
     * The providers capture appComponent and this subcomponent, and read them only when get()
     * runs. The activity argument is not read here.
     */
    private void initialize(final ReportAdDescribeActivity arg0Param) {
      this.storyListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSLF5_StoryListFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
      this.sectionListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSLF5_SectionListFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
      this.sectionsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSF5_SectionsFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
      this.savedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSF5_SavedFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
      this.storyPagerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSPF5_StoryPagerFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
      this.storyFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSF5_StoryFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
      this.obitStoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory get(
            ) {
          return new FBM_COSF5_ObitStoryFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
      this.notificationListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CNLF5_NotificationListFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
      this.notificationSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CNSF5_NotificationSettingsFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
      this.moreFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CMF5_MoreFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSF5_SettingsFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
      this.selectItemsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSIF5_SelectItemsFragmentSubcomponentFactory(appComponent, reportAdDescribeActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Delegates to the private injector, whose return value is discarded here.
     */
    @Override
    public void inject(ReportAdDescribeActivity arg0) {
      injectReportAdDescribeActivity(arg0);
    }

    /**
     * The activity receives the dispatcher built from this subcomponent's map. Fragments it hosts
     * are then resolved against the same 19 entries.
     */
    private ReportAdDescribeActivity injectReportAdDescribeActivity(ReportAdDescribeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Injects SelectItemsFragment when it is hosted by ReportAdDescribeActivity. It keeps a
   * reference to both the root component and the owning activity subcomponent.
   */
  private static final class FBM_CSIF5_SelectItemsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private final FBM_CSIF5_SelectItemsFragmentSubcomponentImpl fBM_CSIF5_SelectItemsFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is accepted but not stored. Only the two parent references are kept,
     * so this object holds no reference to the fragment itself.
     */
    private FBM_CSIF5_SelectItemsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl,
        SelectItemsFragment arg0Param) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public void inject(SelectItemsFragment arg0) {
      injectSelectItemsFragment(arg0);
    }

    private SelectItemsFragment injectSelectItemsFragment(SelectItemsFragment instance) {
      // The fragment gets the activity-level dispatcher, not a fragment-level one. Any fragment
      // nested inside it resolves through the same 19-entry map. The dispatcher is injected before
      // the view model factory; the same order is used in each fragment injector below.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdDescribeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The provider is read on every injection. Whether two fragments share one factory instance
      // depends on how that provider was bound. If the provided object is not a
      // ViewModelProvider.Factory, the cast throws ClassCastException at injection time.
      SelectItemsFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects SettingsFragment under ReportAdDescribeActivity. It follows the same two-step
   * injection as the SelectItemsFragment injector.
   */
  private static final class FBM_CSF5_SettingsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private final FBM_CSF5_SettingsFragmentSubcomponentImpl fBM_CSF5_SettingsFragmentSubcomponentImpl = this;

    private FBM_CSF5_SettingsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl,
        SettingsFragment arg0Param) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public void inject(SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    /**
     * This builds a new dispatcher map from the activity subcomponent on every call; the result is
     * not reused.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdDescribeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SettingsFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects MoreFragment under ReportAdDescribeActivity, with the same parent references and
   * injection order as the other fragment injectors.
   */
  private static final class FBM_CMF5_MoreFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private final FBM_CMF5_MoreFragmentSubcomponentImpl fBM_CMF5_MoreFragmentSubcomponentImpl = this;

    private FBM_CMF5_MoreFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl,
        MoreFragment arg0Param) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public void inject(MoreFragment arg0) {
      injectMoreFragment(arg0);
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdDescribeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MoreFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects NotificationSettingsFragment under ReportAdDescribeActivity. The fragment argument to
   * the constructor is ignored, as in the other fragment injectors.
   */
  private static final class FBM_CNSF5_NotificationSettingsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private final FBM_CNSF5_NotificationSettingsFragmentSubcomponentImpl fBM_CNSF5_NotificationSettingsFragmentSubcomponentImpl = this;

    private FBM_CNSF5_NotificationSettingsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl,
        NotificationSettingsFragment arg0Param) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public void inject(NotificationSettingsFragment arg0) {
      injectNotificationSettingsFragment(arg0);
    }

    private NotificationSettingsFragment injectNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdDescribeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      NotificationSettingsFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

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
      StoryListFragmentInjector.setViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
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
      SectionListFragmentInjector.setViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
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
      SectionsFragmentInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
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
      StoryListFragmentInjector.setViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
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
      StoryPagerFragmentInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      StoryPagerFragmentInjector.injectAudioPlayer(instance, appComponent.provideAudioPlayerProvider.get());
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
      StoryFragmentInjector.setViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      StoryFragmentInjector.setAudioFeature(instance, appComponent.provideAudioPlayerProvider.get());
      StoryFragmentInjector.setPlaybackControls(instance, appComponent.provideAudioStorageProvider.get());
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
      StoryFragmentInjector.setViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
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
      NotificationListFragmentInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Fragment subcomponent nested under the ReportAdActivity subcomponent. It keeps references to
   * both parents, which it needs to reach the activity's dispatch table and the root's view model
   * factory.
   */
  private static final class FBM_CNSF4_NotificationSettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private final FBM_CNSF4_NotificationSettingsFragmentSubcomponentImpl fBM_CNSF4_NotificationSettingsFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is accepted but not kept. The inject call acts on the instance it is
     * given.
     */
    private FBM_CNSF4_NotificationSettingsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl,
        NotificationSettingsFragment arg0) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;

    }

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      injectNotificationSettingsFragment(fragment);
    }

    private NotificationSettingsFragment injectNotificationSettingsFragment(NotificationSettingsFragment instance) {
      // The fragment receives an injector built from its activity's subcomponent, with the same 19
      // entries. A fragment nested inside this one is therefore resolved through the
      // activity-level table.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The cast lets the app's factory be stored in a ViewModelProvider.Factory field.
      NotificationSettingsFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Fragment subcomponent for MoreFragment. It is wired the same way as the notification settings
   * one: the parent's dispatch table plus the root view model factory.
   */
  private static final class FBM_CMF4_MoreFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private final FBM_CMF4_MoreFragmentSubcomponentImpl fBM_CMF4_MoreFragmentSubcomponentImpl = this;

    private FBM_CMF4_MoreFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl, MoreFragment arg0) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;

    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      // Both steps need the parent subcomponent and the root component, which is why the
      // constructor stores both.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MoreFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Fragment subcomponent for SettingsFragment. It uses the same two injection steps as the other
   * fragments under ReportAdActivity.
   */
  private static final class FBM_CSF4_SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private final FBM_CSF4_SettingsFragmentSubcomponentImpl fBM_CSF4_SettingsFragmentSubcomponentImpl = this;

    private FBM_CSF4_SettingsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl, SettingsFragment arg0) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;

    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SettingsFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Fragment subcomponent for SelectItemsFragment. It also takes its injector from the
   * ReportAdActivity subcomponent.
   */
  private static final class FBM_CSIF4_SelectItemsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private final FBM_CSIF4_SelectItemsFragmentSubcomponentImpl fBM_CSIF4_SelectItemsFragmentSubcomponentImpl = this;

    private FBM_CSIF4_SelectItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl,
        SelectItemsFragment arg0) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;

    }

    @Override
    public void inject(SelectItemsFragment fragment) {
      injectSelectItemsFragment(fragment);
    }

    private SelectItemsFragment injectSelectItemsFragment(SelectItemsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, reportAdActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SelectItemsFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent created for one ReportAdActivity. It owns the providers for the 12 fragment
   * subcomponents that can be injected beneath that activity.
   */
  private static final class ReportAdActivitySubcomponentImpl implements ActivityModule_ContributeReportAdActivity.ReportAdActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    /**
     * Captured by the anonymous providers in initialize, so every fragment factory they create
     * points back to this same activity subcomponent.
     */
    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl = this;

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

    private ReportAdActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ReportAdActivity arg0) {
      this.appComponent = appComponent;

      // The fragment providers must be assigned before any inject call.
      // dispatchingAndroidInjectorOfObject reads them, and a field left unassigned would put null
      // into the table.
      initialize(arg0);

    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Builds the class-keyed dispatch table with 19 entries: the 7 activity factory providers
      // held by the root component, then the 12 fragment factory providers held by this
      // subcomponent. The size passed to newMapBuilder matches that count, so adding or removing a
      // put means changing 19 too. The map stores the Provider objects themselves, not factories,
      // so each lookup calls get() at the moment of injection.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(19).put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider).put(PhotoGalleryActivity.class, (Provider) appComponent.photoGalleryActivitySubcomponentFactoryProvider).put(StoryActivity.class, (Provider) appComponent.storyActivitySubcomponentFactoryProvider).put(ReportAdActivity.class, (Provider) appComponent.reportAdActivitySubcomponentFactoryProvider).put(ReportAdDescribeActivity.class, (Provider) appComponent.reportAdDescribeActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponent.onboardingActivitySubcomponentFactoryProvider).put(UpdateRequiredActivity.class, (Provider) appComponent.updateRequiredActivitySubcomponentFactoryProvider).put(StoryListFragment.class, (Provider) storyListFragmentSubcomponentFactoryProvider).put(SectionListFragment.class, (Provider) sectionListFragmentSubcomponentFactoryProvider).put(SectionsFragment.class, (Provider) sectionsFragmentSubcomponentFactoryProvider).put(SavedFragment.class, (Provider) savedFragmentSubcomponentFactoryProvider).put(StoryPagerFragment.class, (Provider) storyPagerFragmentSubcomponentFactoryProvider).put(StoryFragment.class, (Provider) storyFragmentSubcomponentFactoryProvider).put(ObitStoryFragment.class, (Provider) obitStoryFragmentSubcomponentFactoryProvider).put(NotificationListFragment.class, (Provider) notificationListFragmentSubcomponentFactoryProvider).put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentFactoryProvider).put(MoreFragment.class, (Provider) moreFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(SelectItemsFragment.class, (Provider) selectItemsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A fresh injector and map are built on every call, so each activity or fragment injected
      // through here gets its own copy. The string-keyed map is always empty, so lookups can only
      // match on the class key.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The unchecked warning comes from the raw Provider casts in the map builder, not from the
     * assignments in this method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ReportAdActivity arg0) {
      this.storyListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory get() {
          // The field read here is already set when initialize runs, because field initializers
          // run before the constructor body. Each get() returns a new factory bound to this
          // activity subcomponent, so fragments built by it inherit this activity's table.
          return new FBM_CSLF4_StoryListFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
      this.sectionListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory get() {
          return new FBM_CSLF4_SectionListFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
      this.sectionsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory get() {
          return new FBM_CSF4_SectionsFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
      this.savedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory get() {
          return new FBM_CSF4_SavedFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
      this.storyPagerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory get() {
          return new FBM_CSPF4_StoryPagerFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
      this.storyFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory get() {
          return new FBM_CSF4_StoryFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
      this.obitStoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory get() {
          return new FBM_COSF4_ObitStoryFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
      this.notificationListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory get() {
          return new FBM_CNLF4_NotificationListFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
      this.notificationSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CNSF4_NotificationSettingsFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
      this.moreFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CMF4_MoreFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSF4_SettingsFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
      this.selectItemsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSIF4_SelectItemsFragmentSubcomponentFactory(appComponent, reportAdActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ReportAdActivity arg0) {
      injectReportAdActivity(arg0);
    }

    /**
     * Sets the android injector first and then the view model factory. Calling inject again on the
     * same activity replaces both with freshly obtained values.
     */
    private ReportAdActivity injectReportAdActivity(ReportAdActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The factory is fetched through get() on each injection. Whether this yields a shared or a
      // new instance depends on how that provider was bound.
      ReportAdActivityInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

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
      NotificationListFragmentInjector.injectViewModelFactory(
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
      StoryFragmentInjector.setViewModelFactory(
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
      StoryFragmentInjector.setViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      StoryFragmentInjector.setAudioFeature(instance, appComponent.provideAudioPlayerProvider.get());
      StoryFragmentInjector.setPlaybackControls(instance, appComponent.provideAudioStorageProvider.get());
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
      StoryPagerFragmentInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      StoryPagerFragmentInjector.injectAudioPlayer(instance, appComponent.provideAudioPlayerProvider.get());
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
      StoryListFragmentInjector.setViewModelFactory(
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
      SectionsFragmentInjector.injectViewModelFactory(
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
      SectionListFragmentInjector.setViewModelFactory(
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
      StoryListFragmentInjector.setViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the SettingsFragment subcomponent. It carries the root and StoryActivity
   * subcomponents so the new subcomponent can reach root bindings and the activity's injector map.
   */
  private static final class FBM_CSF3_SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CSF3_SettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment arg0) {
      // A null fragment throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new FBM_CSF3_SettingsFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Factory for the MoreFragment subcomponent. It carries the same two parents as the other
   * fragment factories.
   */
  private static final class FBM_CMF3_MoreFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CMF3_MoreFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent create(
        MoreFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FBM_CMF3_MoreFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Factory for the StoryFragment subcomponent, tied to the StoryActivity subcomponent that
   * created it.
   */
  private static final class FBM_CSF3_StoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CSF3_StoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent create(
        StoryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FBM_CSF3_StoryFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for a single StoryActivity injection. It owns the factory providers for the 12
   * fragments that can be injected under that activity.
   */
  private static final class StoryActivitySubcomponentImpl implements ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent {
    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl = this;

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

    private Provider<FragmentBuildersModule_ContributeCommentsFragment.CommentsFragmentSubcomponent.Factory> commentsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeAuthorFragment.AuthorFragmentSubcomponent.Factory> authorFragmentSubcomponentFactoryProvider;

    private StoryActivitySubcomponentImpl(DaggerAppComponent appComponent,
        StoryActivity storyActivity) {
      this.appComponent = appComponent;

      // The provider fields stay null until this call. The map built for injection reads them, so
      // initialize must finish before inject can be used.
      initialize(storyActivity);
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Builds a map of 19 entries: 7 activity factory providers read from the root component,
      // then 12 fragment factory providers owned by this subcomponent. The count passed to
      // newMapBuilder matches that total, so adding or removing a put here means changing 21 too (19, the comments and the author screens).
      // The raw Provider casts are needed because a provider of one concrete subcomponent factory
      // type is not assignable to Provider<AndroidInjector.Factory<?>> under Java's invariant
      // generics. The root component's fields are read when this method runs, not when the
      // subcomponent is built.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(22).put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider).put(PhotoGalleryActivity.class, (Provider) appComponent.photoGalleryActivitySubcomponentFactoryProvider).put(StoryActivity.class, (Provider) appComponent.storyActivitySubcomponentFactoryProvider).put(ReportAdActivity.class, (Provider) appComponent.reportAdActivitySubcomponentFactoryProvider).put(ReportAdDescribeActivity.class, (Provider) appComponent.reportAdDescribeActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponent.onboardingActivitySubcomponentFactoryProvider).put(UpdateRequiredActivity.class, (Provider) appComponent.updateRequiredActivitySubcomponentFactoryProvider).put(StoryListFragment.class, (Provider) storyListFragmentSubcomponentFactoryProvider).put(SectionListFragment.class, (Provider) sectionListFragmentSubcomponentFactoryProvider).put(SectionsFragment.class, (Provider) sectionsFragmentSubcomponentFactoryProvider).put(SavedFragment.class, (Provider) savedFragmentSubcomponentFactoryProvider).put(StoryPagerFragment.class, (Provider) storyPagerFragmentSubcomponentFactoryProvider).put(StoryFragment.class, (Provider) storyFragmentSubcomponentFactoryProvider).put(ObitStoryFragment.class, (Provider) obitStoryFragmentSubcomponentFactoryProvider).put(ObitFragment.class, (Provider) storyFragmentSubcomponentFactoryProvider).put(NotificationListFragment.class, (Provider) notificationListFragmentSubcomponentFactoryProvider).put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentFactoryProvider).put(MoreFragment.class, (Provider) moreFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(SelectItemsFragment.class, (Provider) selectItemsFragmentSubcomponentFactoryProvider).put(CommentsFragment.class, (Provider) commentsFragmentSubcomponentFactoryProvider).put(AuthorFragment.class, (Provider) authorFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Every call makes a new map and a new DispatchingAndroidInjector, so the activity and each
      // of its fragments get separate injector instances over the same entries. The second map is
      // for injectors keyed by class name strings, and none are registered here.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Each provider below makes a new fragment factory on every get() rather than caching one.
     * Each factory holds this subcomponent and the root component, so fragments it creates can
     * reach both.
     */
    private void initialize(final StoryActivity storyActivity) {
      this.storyListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory get() {
          return new FBM_CSLF3_StoryListFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.sectionListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory get() {
          return new FBM_CSLF3_SectionListFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.sectionsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory get() {
          return new FBM_CSF3_SectionsFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.savedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory get() {
          return new FBM_CSF3_SavedFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.storyPagerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory get() {
          return new FBM_CSPF3_StoryPagerFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.storyFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory get() {
          return new FBM_CSF3_StoryFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.obitStoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory get() {
          return new FBM_COSF3_ObitStoryFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.notificationListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory get() {
          return new FBM_CNLF3_NotificationListFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.notificationSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory get() {
          return new FBM_CNSF3_NotificationSettingsFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.moreFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory get() {
          return new FBM_CMF3_MoreFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new FBM_CSF3_SettingsFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.selectItemsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory get() {
          return new FBM_CSIF3_SelectItemsFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.commentsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCommentsFragment.CommentsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeCommentsFragment.CommentsFragmentSubcomponent.Factory get() {
          return new FBM_CCF_CommentsFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
      this.authorFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeAuthorFragment.AuthorFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeAuthorFragment.AuthorFragmentSubcomponent.Factory get() {
          return new FBM_CAF_AuthorFragmentSubcomponentFactory(appComponent, storyActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(StoryActivity arg0) {
      injectStoryActivity(arg0);
    }

    private StoryActivity injectStoryActivity(StoryActivity instance) {
      // The activity receives this subcomponent's injector, whose map covers both the activities
      // and the 12 fragments. This is what lets those fragments find their factories when they ask
      // the activity to inject them.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Injects a SettingsFragment with two things: the StoryActivity injector and the shared view
   * model factory. The fragment passed to the constructor is not stored; only the instance given
   * to inject is filled in.
   */
  private static final class FBM_CSF3_SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private final FBM_CSF3_SettingsFragmentSubcomponentImpl fBM_CSF3_SettingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CSF3_SettingsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl, SettingsFragment arg0) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;

    }

    @Override
    public void inject(SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // The fragment receives the enclosing StoryActivity subcomponent's injector, not one of its
      // own. Any fragment it in turn injects is looked up in that same 19-entry map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, storyActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory is fetched from the root component at each injection and is not
      // kept by this subcomponent.
      SettingsFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects a MoreFragment the same way as SettingsFragment, with the activity's injector plus the
   * view model factory.
   */
  private static final class FBM_CMF3_MoreFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent {
    private final FBM_CMF3_MoreFragmentSubcomponentImpl fBM_CMF3_MoreFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CMF3_MoreFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl, MoreFragment arg0) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;

    }

    @Override
    public void inject(MoreFragment arg0) {
      injectMoreFragment(arg0);
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, storyActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // As with the other fragments, the view model factory comes from the root provider at
      // injection time.
      MoreFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects a SelectItemsFragment with the activity's injector and the view model factory. Nothing
   * is held here beyond the two parent components.
   */
  private static final class FBM_CSIF3_SelectItemsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent {
    private final FBM_CSIF3_SelectItemsFragmentSubcomponentImpl fBM_CSIF3_SelectItemsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CSIF3_SelectItemsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl, SelectItemsFragment arg0) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;

    }

    @Override
    public void inject(SelectItemsFragment arg0) {
      injectSelectItemsFragment(arg0);
    }

    private SelectItemsFragment injectSelectItemsFragment(SelectItemsFragment instance) {
      // A new dispatching injector is built for this fragment on each injection, from the
      // enclosing activity subcomponent's entries.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, storyActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SelectItemsFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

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
      NotificationSettingsFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      NotificationListFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      StoryFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      StoryFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      StoryFragmentInjector.setAudioFeature(instance, appComponent.provideAudioPlayerProvider.get());
      StoryFragmentInjector.setPlaybackControls(instance, appComponent.provideAudioStorageProvider.get());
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
      StoryPagerFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      StoryPagerFragmentInjector.injectAudioPlayer(instance, appComponent.provideAudioPlayerProvider.get());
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
      StoryListFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      SectionsFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      SectionListFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      StoryListFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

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

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Keys are the concrete classes looked up by the dispatching injector, so a subclass needs
      // its own entry. The raw Provider casts are needed because each field's Provider type is not
      // a subtype of Provider<AndroidInjector.Factory<?>>. The first 7 entries are activity
      // factories read from the parent component; the other 12 are fragment factories owned by
      // this subcomponent. Together that is the 19 passed as the builder size, so adding or
      // removing a put means changing that number too.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(19).put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider).put(PhotoGalleryActivity.class, (Provider) appComponent.photoGalleryActivitySubcomponentFactoryProvider).put(StoryActivity.class, (Provider) appComponent.storyActivitySubcomponentFactoryProvider).put(ReportAdActivity.class, (Provider) appComponent.reportAdActivitySubcomponentFactoryProvider).put(ReportAdDescribeActivity.class, (Provider) appComponent.reportAdDescribeActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponent.onboardingActivitySubcomponentFactoryProvider).put(UpdateRequiredActivity.class, (Provider) appComponent.updateRequiredActivitySubcomponentFactoryProvider).put(StoryListFragment.class, (Provider) storyListFragmentSubcomponentFactoryProvider).put(SectionListFragment.class, (Provider) sectionListFragmentSubcomponentFactoryProvider).put(SectionsFragment.class, (Provider) sectionsFragmentSubcomponentFactoryProvider).put(SavedFragment.class, (Provider) savedFragmentSubcomponentFactoryProvider).put(StoryPagerFragment.class, (Provider) storyPagerFragmentSubcomponentFactoryProvider).put(StoryFragment.class, (Provider) storyFragmentSubcomponentFactoryProvider).put(ObitStoryFragment.class, (Provider) obitStoryFragmentSubcomponentFactoryProvider).put(NotificationListFragment.class, (Provider) notificationListFragmentSubcomponentFactoryProvider).put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentFactoryProvider).put(MoreFragment.class, (Provider) moreFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(SelectItemsFragment.class, (Provider) selectItemsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new injector and map are built on every call: once for the activity and once for each
     * fragment injected under it. The providers inside are the same field instances each time.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Only class keys are used; the string-keyed map is always empty.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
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
      PhotoGalleryActivityInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      SelectItemsFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      SettingsFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      MoreFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      NotificationSettingsFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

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
      NotificationListFragmentInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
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
      StoryFragmentInjector.setViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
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
      StoryFragmentInjector.setViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      StoryFragmentInjector.setAudioFeature(instance, appComponent.provideAudioPlayerProvider.get());
      StoryFragmentInjector.setPlaybackControls(instance, appComponent.provideAudioStorageProvider.get());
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
      StoryPagerFragmentInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      StoryPagerFragmentInjector.injectAudioPlayer(instance, appComponent.provideAudioPlayerProvider.get());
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
      StoryListFragmentInjector.setViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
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
      SectionsFragmentInjector.injectViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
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
      SectionListFragmentInjector.setViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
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
      StoryListFragmentInjector.setViewModelFactory(instance, appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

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

    private Provider<FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    /**
     * The profile (More's Profile row): its ProfileComponent injects the dispatching injector and the
     * app's view-model factory, which builds its ProfileViewModel.
     */
    private final Provider<ProfileComponent.Builder> profileComponentBuilderProvider = () -> fragment -> (ProfileComponent) instance -> {
      DaggerFragment_MembersInjector.injectAndroidInjector((ProfileFragment) instance, dispatchingAndroidInjectorOfObject());
      ((ProfileFragment) instance).setViewModelFactory((ViewModelProvider.Factory) mainActivitySubcomponentImpl.appComponent.gallaRoViewModelFactoryProvider.get());
    };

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

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Maps each concrete class to the provider of its injector factory. The injector looks up
      // the injected object's class in this map, so a new activity or fragment type needs its own
      // entry here. A superclass entry does not cover a subclass. The 19 entries are 7 activities
      // from the root plus 13 fragments from this activity. The raw Provider casts are needed
      // because Java generics are invariant: a Provider of a specific subcomponent factory is not
      // a Provider of AndroidInjector.Factory<?>.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(21).put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider).put(PhotoGalleryActivity.class, (Provider) appComponent.photoGalleryActivitySubcomponentFactoryProvider).put(StoryActivity.class, (Provider) appComponent.storyActivitySubcomponentFactoryProvider).put(ReportAdActivity.class, (Provider) appComponent.reportAdActivitySubcomponentFactoryProvider).put(ReportAdDescribeActivity.class, (Provider) appComponent.reportAdDescribeActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) appComponent.onboardingActivitySubcomponentFactoryProvider).put(UpdateRequiredActivity.class, (Provider) appComponent.updateRequiredActivitySubcomponentFactoryProvider).put(StoryListFragment.class, (Provider) storyListFragmentSubcomponentFactoryProvider).put(SectionListFragment.class, (Provider) sectionListFragmentSubcomponentFactoryProvider).put(SectionsFragment.class, (Provider) sectionsFragmentSubcomponentFactoryProvider).put(SavedFragment.class, (Provider) savedFragmentSubcomponentFactoryProvider).put(StoryPagerFragment.class, (Provider) storyPagerFragmentSubcomponentFactoryProvider).put(StoryFragment.class, (Provider) storyFragmentSubcomponentFactoryProvider).put(ObitStoryFragment.class, (Provider) obitStoryFragmentSubcomponentFactoryProvider).put(NotificationListFragment.class, (Provider) notificationListFragmentSubcomponentFactoryProvider).put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentFactoryProvider).put(MoreFragment.class, (Provider) moreFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(SelectItemsFragment.class, (Provider) selectItemsFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileComponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Builds a new injector, and so a new map, on every call, including once per fragment
      // injection. The second map is for bindings keyed by class-name strings, and none are used
      // here.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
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
      // The twelfth fragment provider; SearchFragment's follows. Adding a fragment type requires a field, a
      // provider here and a map entry; the map is not derived from these fields.
      this.selectItemsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSIF_SelectItemsFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.searchFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CSeF_SearchFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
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
      MainActivityInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      MainActivityInjector.setController(instance, appComponent.sectionRepositoryProvider.get());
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
      SelectItemsFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      SettingsFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      MoreFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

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
      NotificationSettingsFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      NotificationListFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      StoryFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      StoryFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      StoryFragmentInjector.setAudioFeature(instance, appComponent.provideAudioPlayerProvider.get());
      StoryFragmentInjector.setPlaybackControls(instance, appComponent.provideAudioStorageProvider.get());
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
      StoryPagerFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      StoryPagerFragmentInjector.injectAudioPlayer(instance, appComponent.provideAudioPlayerProvider.get());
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
      StoryListFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      SectionsFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      SectionListFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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
      StoryListFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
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

  /**
   * Builds StoryPager fragment subcomponents chained to the UpdateRequired activity subcomponent.
   * FBM_CSPF6_StoryPagerFragmentSubcomponentFactory implements the same Factory interface for the
   * Onboarding parent. The factory chosen decides which parent the new fragment subcomponent is
   * attached to.
   */
  private static final class FBM_CSPF7_StoryPagerFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    /**
     * The constructor is private, so only DaggerAppComponent and its nested classes can create
     * this factory. Both references stay fixed for the factory's lifetime.
     */
    private FBM_CSPF7_StoryPagerFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent create(
        StoryPagerFragment  fragment) {
      // Dagger's checkNotNull throws NullPointerException for a null fragment, so a subcomponent
      // is never built around a missing instance.
      Preconditions.checkNotNull(fragment);
      // Every call returns a new subcomponent and nothing is cached, so two fragment instances
      // never share one.
      return new FBM_CSPF7_StoryPagerFragmentSubcomponentImpl(appComponent, updateRequiredActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same shape as the StoryPager factory above, for SavedFragment under the UpdateRequired parent.
   * FBM_CSF6_SavedFragmentSubcomponentFactory covers the Onboarding parent with the same
   * interface.
   */
  private static final class FBM_CSF7_SavedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CSF7_SavedFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent create(
        SavedFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF7_SavedFragmentSubcomponentImpl(appComponent, updateRequiredActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * SectionsFragment under the UpdateRequired parent. The Onboarding counterpart is
   * FBM_CSF6_SectionsFragmentSubcomponentFactory.
   */
  private static final class FBM_CSF7_SectionsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CSF7_SectionsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent create(
        SectionsFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF7_SectionsFragmentSubcomponentImpl(appComponent, updateRequiredActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * SectionListFragment under the UpdateRequired parent. The Onboarding counterpart is
   * FBM_CSLF6_SectionListFragmentSubcomponentFactory.
   */
  private static final class FBM_CSLF7_SectionListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CSLF7_SectionListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent create(
        SectionListFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSLF7_SectionListFragmentSubcomponentImpl(appComponent, updateRequiredActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * StoryListFragment under the UpdateRequired parent. The Onboarding counterpart is
   * FBM_CSLF6_StoryListFragmentSubcomponentFactory.
   */
  private static final class FBM_CSLF7_StoryListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl;

    private FBM_CSLF7_StoryListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        UpdateRequiredActivitySubcomponentImpl updateRequiredActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.updateRequiredActivitySubcomponentImpl = updateRequiredActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent create(
        StoryListFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSLF7_StoryListFragmentSubcomponentImpl(appComponent, updateRequiredActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * The fragment factories from here through the StoryList one are chained to the Onboarding
   * activity subcomponent. They have the same shape as the UpdateRequired set, and only the parent
   * type they hold differs. SelectItemsFragment is also offered under the ReportAdDescribe parent.
   */
  private static final class FBM_CSIF6_SelectItemsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSIF6_SelectItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent create(
        SelectItemsFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSIF6_SelectItemsFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * SettingsFragment under the Onboarding parent. FBM_CSF5_SettingsFragmentSubcomponentFactory
   * builds the same subcomponent type under the ReportAdDescribe parent.
   */
  private static final class FBM_CSF6_SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSF6_SettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF6_SettingsFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * MoreFragment under the Onboarding parent. Only the Onboarding variant of this factory is
   * shown.
   */
  private static final class FBM_CMF6_MoreFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CMF6_MoreFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent create(
        MoreFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CMF6_MoreFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * NotificationSettingsFragment under the Onboarding parent.
   */
  private static final class FBM_CNSF6_NotificationSettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CNSF6_NotificationSettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(
        NotificationSettingsFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CNSF6_NotificationSettingsFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * NotificationListFragment under the Onboarding parent.
   */
  private static final class FBM_CNLF6_NotificationListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CNLF6_NotificationListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent create(
        NotificationListFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CNLF6_NotificationListFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * ObitStoryFragment under the Onboarding parent.
   */
  private static final class FBM_COSF6_ObitStoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_COSF6_ObitStoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent create(
        ObitStoryFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_COSF6_ObitStoryFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * StoryFragment under the Onboarding parent.
   */
  private static final class FBM_CSF6_StoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSF6_StoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent create(
        StoryFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF6_StoryFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * StoryPagerFragment under the Onboarding parent. It implements the same interface as the
   * FBM_CSPF7 factory and differs only in holding an OnboardingActivitySubcomponentImpl instead of
   * an UpdateRequiredActivitySubcomponentImpl.
   */
  private static final class FBM_CSPF6_StoryPagerFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSPF6_StoryPagerFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent create(
        StoryPagerFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSPF6_StoryPagerFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * SavedFragment under the Onboarding parent. It is the counterpart of the FBM_CSF7 Saved
   * factory.
   */
  private static final class FBM_CSF6_SavedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSF6_SavedFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent create(
        SavedFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF6_SavedFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * SectionsFragment under the Onboarding parent. It is the counterpart of the FBM_CSF7 Sections
   * factory.
   */
  private static final class FBM_CSF6_SectionsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSF6_SectionsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent create(
        SectionsFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF6_SectionsFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * SectionListFragment under the Onboarding parent. It is the counterpart of the FBM_CSLF7
   * factory.
   */
  private static final class FBM_CSLF6_SectionListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSLF6_SectionListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent create(
        SectionListFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSLF6_SectionListFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * StoryListFragment under the Onboarding parent. It is the counterpart of the FBM_CSLF7
   * StoryList factory.
   */
  private static final class FBM_CSLF6_StoryListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

    private FBM_CSLF6_StoryListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent create(
        StoryListFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSLF6_StoryListFragmentSubcomponentImpl(appComponent, onboardingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Activity-level factory for Onboarding, which takes only the root component.
   * OnboardingActivitySubcomponentImpl, which it produces, is the parent type the Onboarding
   * fragment factories take.
   */
  private static final class OnboardingActivitySubcomponentFactory implements ActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OnboardingActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent create(
        OnboardingActivity  activity) {
      // A null activity fails here with NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new OnboardingActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * SelectItemsFragment under the ReportAdDescribe activity subcomponent. The parent instance is
   * supplied by the caller and is not created here. Whoever builds this factory decides which
   * activity's subcomponent the fragments attach to.
   */
  private static final class FBM_CSIF5_SelectItemsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CSIF5_SelectItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent create(
        SelectItemsFragment  fragment) {
      // A null fragment fails here with NullPointerException, as in the other factories.
      Preconditions.checkNotNull(fragment);
      return new FBM_CSIF5_SelectItemsFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * SettingsFragment under the ReportAdDescribe parent. It implements the same interface as the
   * FBM_CSF6 Settings factory, and only the parent type differs.
   */
  private static final class FBM_CSF5_SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;
    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CSF5_SettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment  fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF5_SettingsFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * The factories come in two families. Those whose names end in 5 hold a
   * ReportAdDescribeActivitySubcomponentImpl, and those ending in 4 hold a
   * ReportAdActivitySubcomponentImpl. A fragment type can therefore have one factory per parent
   * activity subcomponent. The parent captured here is passed unchanged to every subcomponent this
   * factory creates.
   */
  private static final class FBM_CNSF5_NotificationSettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    /**
     * Both arguments are stored as given. The constructor is private, so only code inside
     * DaggerAppComponent can build this factory and choose its parent.
     */
    private FBM_CNSF5_NotificationSettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(
        NotificationSettingsFragment instance) {
      // A null fragment throws NullPointerException before any subcomponent is built, so every
      // Impl starts with a non-null instance.
      Preconditions.checkNotNull(instance);
      // Builds a new subcomponent on each call. Nothing is cached here, so creating twice for the
      // same fragment yields two separate subcomponents.
      return new FBM_CNSF5_NotificationSettingsFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds NotificationListFragment subcomponents under the describe activity's subcomponent.
   * FBM_CNLF4_NotificationListFragmentSubcomponentFactory is the twin under
   * ReportAdActivitySubcomponentImpl.
   */
  private static final class FBM_CNLF5_NotificationListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CNLF5_NotificationListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent create(
        NotificationListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CNLF5_NotificationListFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds MoreFragment subcomponents under ReportAdActivitySubcomponentImpl. It implements the
   * same Factory interface as FBM_CMF5_MoreFragmentSubcomponentFactory, so a caller holding only
   * the interface cannot tell which parent it will get.
   */
  private static final class FBM_CMF4_MoreFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CMF4_MoreFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent create(
        MoreFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CMF4_MoreFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Counterpart of FBM_CMF4_MoreFragmentSubcomponentFactory, bound to the describe activity's
   * subcomponent instead.
   */
  private static final class FBM_CMF5_MoreFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CMF5_MoreFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent create(
        MoreFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CMF5_MoreFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds ObitStoryFragment subcomponents under ReportAdActivitySubcomponentImpl. Its twin is
   * FBM_COSF5_ObitStoryFragmentSubcomponentFactory.
   */
  private static final class FBM_COSF4_ObitStoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_COSF4_ObitStoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent create(
        ObitStoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_COSF4_ObitStoryFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds ObitStoryFragment subcomponents under the describe activity's subcomponent. It has the
   * same interface as the variant ending in 4, but a different parent.
   */
  private static final class FBM_COSF5_ObitStoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_COSF5_ObitStoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent create(
        ObitStoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_COSF5_ObitStoryFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds StoryFragment subcomponents under ReportAdActivitySubcomponentImpl. Its twin is
   * FBM_CSF5_StoryFragmentSubcomponentFactory.
   */
  private static final class FBM_CSF4_StoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CSF4_StoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent create(
        StoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSF4_StoryFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds StoryFragment subcomponents under the describe activity's subcomponent. Swapping it
   * with the variant ending in 4 changes which activity subcomponent the fragment's subcomponent
   * is tied to.
   */
  private static final class FBM_CSF5_StoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CSF5_StoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent create(
        StoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSF5_StoryFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds SectionsFragment subcomponents under the describe activity's subcomponent.
   */
  private static final class FBM_CSF5_SectionsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CSF5_SectionsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent create(
        SectionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSF5_SectionsFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds SavedFragment subcomponents under the describe activity's subcomponent. Its twin is
   * FBM_CSF4_SavedFragmentSubcomponentFactory.
   */
  private static final class FBM_CSF5_SavedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CSF5_SavedFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent create(
        SavedFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSF5_SavedFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds SectionListFragment subcomponents under the describe activity's subcomponent.
   */
  private static final class FBM_CSLF5_SectionListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CSLF5_SectionListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent create(
        SectionListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSLF5_SectionListFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds StoryListFragment subcomponents under the describe activity's subcomponent.
   */
  private static final class FBM_CSLF5_StoryListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CSLF5_StoryListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent create(
        StoryListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSLF5_StoryListFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds SettingsFragment subcomponents under ReportAdActivitySubcomponentImpl.
   */
  private static final class FBM_CSF4_SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CSF4_SettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSF4_SettingsFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds NotificationListFragment subcomponents under ReportAdActivitySubcomponentImpl. It is
   * the twin of FBM_CNLF5_NotificationListFragmentSubcomponentFactory.
   */
  private static final class FBM_CNLF4_NotificationListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CNLF4_NotificationListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent create(
        NotificationListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CNLF4_NotificationListFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds NotificationSettingsFragment subcomponents under ReportAdActivitySubcomponentImpl. It
   * is the twin of FBM_CNSF5_NotificationSettingsFragmentSubcomponentFactory.
   */
  private static final class FBM_CNSF4_NotificationSettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CNSF4_NotificationSettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(
        NotificationSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CNSF4_NotificationSettingsFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds SelectItemsFragment subcomponents under ReportAdActivitySubcomponentImpl.
   */
  private static final class FBM_CSIF4_SelectItemsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CSIF4_SelectItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent create(
        SelectItemsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSIF4_SelectItemsFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This is the only factory in this class that takes just the root. Each create call builds a
   * fresh ReportAdDescribeActivitySubcomponentImpl for one activity instance. That Impl is the
   * parent the factories ending in 5 then hold.
   */
  private static final class ReportAdDescribeActivitySubcomponentFactory implements ActivityModule_ContributeReportAdDescribeActivity.ReportAdDescribeActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ReportAdDescribeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributeReportAdDescribeActivity.ReportAdDescribeActivitySubcomponent create(
        ReportAdDescribeActivity instance) {
      // Same null rule as the fragment factories: a null activity throws before anything is built.
      Preconditions.checkNotNull(instance);
      // The parent here is the root itself, with no activity-level subcomponent in between. Each
      // activity instance passed in gets its own subcomponent.
      return new ReportAdDescribeActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Builds StoryPagerFragment subcomponents under the describe activity's subcomponent. Its twin
   * is FBM_CSPF4_StoryPagerFragmentSubcomponentFactory.
   */
  private static final class FBM_CSPF5_StoryPagerFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl;

    private FBM_CSPF5_StoryPagerFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdDescribeActivitySubcomponentImpl reportAdDescribeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdDescribeActivitySubcomponentImpl = reportAdDescribeActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent create(
        StoryPagerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSPF5_StoryPagerFragmentSubcomponentImpl(appComponent, reportAdDescribeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds SavedFragment subcomponents under ReportAdActivitySubcomponentImpl. It is the
   * counterpart of FBM_CSF5_SavedFragmentSubcomponentFactory.
   */
  private static final class FBM_CSF4_SavedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CSF4_SavedFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent create(
        SavedFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSF4_SavedFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Builds StoryPagerFragment subcomponents under ReportAdActivitySubcomponentImpl. It shares its
   * Factory interface with the variant ending in 5.
   */
  private static final class FBM_CSPF4_StoryPagerFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CSPF4_StoryPagerFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent create(
        StoryPagerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSPF4_StoryPagerFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Creates the subcomponent for one StoryActivity. It keeps only the root because activity
   * subcomponents hang directly off it.
   */
  private static final class StoryActivitySubcomponentFactory implements ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private StoryActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent create(
        StoryActivity instance) {
      // A null activity throws NullPointerException here, before any subcomponent object exists,
      // so a half-wired graph is never returned.
      Preconditions.checkNotNull(instance);
      // Every call builds a fresh subcomponent and nothing is cached, so two StoryActivity
      // instances never share one.
      return new StoryActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Same shape as the StoryActivity factory, but for ReportAdActivity. The subcomponents it
   * creates are separate objects from the StoryActivity ones.
   */
  private static final class ReportAdActivitySubcomponentFactory implements ActivityModule_ContributeReportAdActivity.ReportAdActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ReportAdActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributeReportAdActivity.ReportAdActivitySubcomponent create(
        ReportAdActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ReportAdActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Fragment factories keep both the root and the activity subcomponent that owns them, so a
   * fragment subcomponent can reach bindings at both levels. The digit in the name tells apart
   * factories that implement the same interface under different parent activities.
   */
  private static final class FBM_CSF3_SavedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Fixed at construction. This factory never changes parent, so every SavedFragment
     * subcomponent it makes is tied to this one StoryActivity subcomponent.
     */
    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CSF3_SavedFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent create(
        SavedFragment instance) {
      // Same null rule as the activity factories: a null fragment fails here with
      // NullPointerException.
      Preconditions.checkNotNull(instance);
      return new FBM_CSF3_SavedFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, instance);
    }
  }

  /**
   * SectionsFragment factory whose parent is the StoryActivity subcomponent.
   */
  private static final class FBM_CSF3_SectionsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CSF3_SectionsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent create(
        SectionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSF3_SectionsFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Implements the same SectionsFragment factory interface as the class above, but its parent is a
   * ReportAdActivity subcomponent. Which implementation a fragment gets depends on which activity
   * subcomponent is asked. Editing one of the pair leaves the other unchanged.
   */
  private static final class FBM_CSF4_SectionsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Holding the ReportAdActivity parent instead of the StoryActivity one is the only difference
     * from the StoryActivity-parented twin.
     */
    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CSF4_SectionsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent create(
        SectionsFragment instance) {
      Preconditions.checkNotNull(instance);
      // The returned object is a different class from the StoryActivity variant, though both
      // satisfy the same SectionsFragmentSubcomponent interface.
      return new FBM_CSF4_SectionsFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * SectionListFragment factory under a StoryActivity parent. Its ReportAdActivity twin follows.
   */
  private static final class FBM_CSLF3_SectionListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CSLF3_SectionListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent create(
        SectionListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSLF3_SectionListFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, instance);
    }
  }

  /**
   * SectionListFragment factory under a ReportAdActivity parent. It must keep the same interface
   * as the StoryActivity variant so either can be handed out for the same fragment type.
   */
  private static final class FBM_CSLF4_SectionListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CSLF4_SectionListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent create(
        SectionListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSLF4_SectionListFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * StoryListFragment factory under a StoryActivity parent. Its ReportAdActivity twin follows.
   */
  private static final class FBM_CSLF3_StoryListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CSLF3_StoryListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent create(
        StoryListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSLF3_StoryListFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, instance);
    }
  }

  /**
   * StoryListFragment factory under a ReportAdActivity parent. It mirrors the StoryActivity
   * variant except for the parent it holds and passes on.
   */
  private static final class FBM_CSLF4_StoryListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl;

    private FBM_CSLF4_StoryListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ReportAdActivitySubcomponentImpl reportAdActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.reportAdActivitySubcomponentImpl = reportAdActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent create(
        StoryListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSLF4_StoryListFragmentSubcomponentImpl(appComponent, reportAdActivitySubcomponentImpl, instance);
    }
  }

  /**
   * SelectItemsFragment factory under a StoryActivity parent. A second implementation of the same
   * interface, parented by PhotoGalleryActivity, appears further down.
   */
  private static final class FBM_CSIF3_SelectItemsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CSIF3_SelectItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent create(
        SelectItemsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSIF3_SelectItemsFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, instance);
    }
  }

  /**
   * NotificationSettingsFragment factory under a StoryActivity parent. The
   * PhotoGalleryActivity-parented variant appears further down.
   */
  private static final class FBM_CNSF3_NotificationSettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CNSF3_NotificationSettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(
        NotificationSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CNSF3_NotificationSettingsFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, instance);
    }
  }

  /**
   * NotificationListFragment factory under a StoryActivity parent. The
   * PhotoGalleryActivity-parented variant appears further down.
   */
  private static final class FBM_CNLF3_NotificationListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CNLF3_NotificationListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent create(
        NotificationListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CNLF3_NotificationListFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, instance);
    }
  }

  /**
   * ObitStoryFragment factory under a StoryActivity parent.
   */
  private static final class FBM_COSF3_ObitStoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_COSF3_ObitStoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent create(
        ObitStoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_COSF3_ObitStoryFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, instance);
    }
  }

  /**
   * StoryPagerFragment factory under a StoryActivity parent.
   */
  private static final class FBM_CSPF3_StoryPagerFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CSPF3_StoryPagerFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent create(
        StoryPagerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSPF3_StoryPagerFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, instance);
    }
  }

  /**
   * First of the factories whose parent is a PhotoGalleryActivity subcomponent. Like the others,
   * it passes that parent unchanged to every subcomponent it creates.
   */
  private static final class FBM_CSIF2_SelectItemsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Set once in the constructor, so every SelectItemsFragment subcomponent from this factory
     * shares the same PhotoGalleryActivity subcomponent.
     */
    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CSIF2_SelectItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent create(
        SelectItemsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSIF2_SelectItemsFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, instance);
    }
  }

  /**
   * SettingsFragment factory under a PhotoGalleryActivity parent. It shares its interface with the
   * StoryActivity-parented variant above.
   */
  private static final class FBM_CSF2_SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CSF2_SettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CSF2_SettingsFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, instance);
    }
  }

  /**
   * MoreFragment factory under a PhotoGalleryActivity parent. It shares its interface with the
   * StoryActivity-parented variant above.
   */
  private static final class FBM_CMF2_MoreFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CMF2_MoreFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent create(
        MoreFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CMF2_MoreFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, instance);
    }
  }

  /**
   * NotificationSettingsFragment factory under a PhotoGalleryActivity parent. It shares its
   * interface with the StoryActivity-parented variant above.
   */
  private static final class FBM_CNSF2_NotificationSettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CNSF2_NotificationSettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(
        NotificationSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FBM_CNSF2_NotificationSettingsFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, instance);
    }
  }

  /**
   * NotificationListFragment factory under a PhotoGalleryActivity parent. It shares its interface
   * with the StoryActivity-parented variant above.
   */
  private static final class FBM_CNLF2_NotificationListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CNLF2_NotificationListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent create(
        NotificationListFragment instance) {
      Preconditions.checkNotNull(instance);
      // As with every factory here, each call returns a new subcomponent bound to the given
      // fragment, so fragment instances never share one.
      return new FBM_CNLF2_NotificationListFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Makes one new MainActivity subcomponent per create() call, each bound to the same root
   * component.
   */
  private static final class MainActivitySubcomponentFactory implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MainActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // A null activity is rejected before any subcomponent state is created.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Makes one new PhotoGalleryActivity subcomponent per create() call; its fragment factories
   * below keep a reference to it.
   */
  private static final class PhotoGalleryActivitySubcomponentFactory implements ActivityModule_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PhotoGalleryActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent create(PhotoGalleryActivity activity) {
      // A null activity is rejected before any subcomponent state is created.
      Preconditions.checkNotNull(activity);
      return new PhotoGalleryActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Fragment factories whose names end in "2" belong to a PhotoGalleryActivity subcomponent. The
   * same fragment types also have factories under MainActivity further down, so which one runs
   * depends on the activity hosting the fragment.
   */
  private static final class FBM_COSF2_ObitStoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Parent activity subcomponent. Fragments created here can reach its bindings as well as the
     * root's.
     */
    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_COSF2_ObitStoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent create(
        ObitStoryFragment fragment) {
      // Like every create() here, a null fragment throws before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      // Passes both parents along, so the fragment subcomponent sees root and PhotoGalleryActivity
      // bindings.
      return new FBM_COSF2_ObitStoryFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * PhotoGalleryActivity-hosted counterpart of FBM_CSF_StoryFragmentSubcomponentFactory; same
   * fragment type, different parent subcomponent.
   */
  private static final class FBM_CSF2_StoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CSF2_StoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryFragment.StoryFragmentSubcomponent create(
        StoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF2_StoryFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * PhotoGalleryActivity-hosted counterpart of FBM_CSPF_StoryPagerFragmentSubcomponentFactory.
   */
  private static final class FBM_CSPF2_StoryPagerFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CSPF2_StoryPagerFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent create(
        StoryPagerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSPF2_StoryPagerFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * PhotoGalleryActivity-hosted counterpart of FBM_CSF_SavedFragmentSubcomponentFactory.
   */
  private static final class FBM_CSF2_SavedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CSF2_SavedFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent create(
        SavedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF2_SavedFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * PhotoGalleryActivity-hosted counterpart of FBM_CSF_SectionsFragmentSubcomponentFactory.
   */
  private static final class FBM_CSF2_SectionsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CSF2_SectionsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent create(
        SectionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF2_SectionsFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * PhotoGalleryActivity-hosted counterpart of FBM_CSLF_SectionListFragmentSubcomponentFactory.
   */
  private static final class FBM_CSLF2_SectionListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CSLF2_SectionListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent create(
        SectionListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSLF2_SectionListFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * PhotoGalleryActivity-hosted counterpart of FBM_CSLF_StoryListFragmentSubcomponentFactory.
   */
  private static final class FBM_CSLF2_StoryListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl;

    private FBM_CSLF2_StoryListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        PhotoGalleryActivitySubcomponentImpl photoGalleryActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.photoGalleryActivitySubcomponentImpl = photoGalleryActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent create(
        StoryListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSLF2_StoryListFragmentSubcomponentImpl(appComponent, photoGalleryActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * From here on, factories belong to a MainActivity subcomponent. SelectItems, Settings, More,
   * NotificationSettings and NotificationList fragments have factories only under MainActivity,
   * none under PhotoGalleryActivity.
   */
  private static final class FBM_CSIF_SelectItemsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Parent activity subcomponent. The fragment subcomponent built below can reach MainActivity
     * and root bindings.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSIF_SelectItemsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSelectItemsFragment.SelectItemsFragmentSubcomponent create(
        SelectItemsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each call yields a new subcomponent; nothing is cached between fragments.
      return new FBM_CSIF_SelectItemsFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  private static final class FBM_CNSF_NotificationSettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CNSF_NotificationSettingsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(
        NotificationSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CNSF_NotificationSettingsFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  private static final class FBM_CNLF_NotificationListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CNLF_NotificationListFragmentSubcomponentFactory(
        DaggerAppComponent appComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent create(
        NotificationListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CNLF_NotificationListFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * MainActivity-hosted counterpart of FBM_COSF2_ObitStoryFragmentSubcomponentFactory. Both
   * implement the same Factory interface, so only the parent passed in tells them apart.
   */
  private static final class FBM_COSF_ObitStoryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_COSF_ObitStoryFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeObitStoryFragment.ObitStoryFragmentSubcomponent create(
        ObitStoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Uses the MainActivity parent, unlike the "2" variant, which uses PhotoGalleryActivity.
      return new FBM_COSF_ObitStoryFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * MainActivity-hosted counterpart of FBM_CSPF2_StoryPagerFragmentSubcomponentFactory.
   */
  private static final class FBM_CSPF_StoryPagerFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSPF_StoryPagerFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryPagerFragment.StoryPagerFragmentSubcomponent create(
        StoryPagerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSPF_StoryPagerFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * MainActivity-hosted counterpart of FBM_CSF2_SavedFragmentSubcomponentFactory.
   */
  private static final class FBM_CSF_SavedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSF_SavedFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSavedFragment.SavedFragmentSubcomponent create(
        SavedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF_SavedFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * MainActivity-hosted counterpart of FBM_CSF2_SectionsFragmentSubcomponentFactory.
   */
  private static final class FBM_CSF_SectionsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSF_SectionsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionsFragment.SectionsFragmentSubcomponent create(
        SectionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF_SectionsFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * MainActivity-hosted counterpart of FBM_CSLF2_SectionListFragmentSubcomponentFactory.
   */
  private static final class FBM_CSLF_SectionListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSLF_SectionListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSectionListFragment.SectionListFragmentSubcomponent create(
        SectionListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSLF_SectionListFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * MainActivity-hosted counterpart of FBM_CSLF2_StoryListFragmentSubcomponentFactory.
   */
  private static final class FBM_CSLF_StoryListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSLF_StoryListFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeStoryListFragment.StoryListFragmentSubcomponent create(
        StoryListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSLF_StoryListFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  private static final class FBM_CSeF_SearchFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSeF_SearchFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent create(
        SearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSeF_SearchFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for a single SearchFragment (the More tab's search), shaped like SelectItemsFragment's.
   */
  private static final class FBM_CSeF_SearchFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSeF_SearchFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SearchFragment searchFragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(SearchFragment searchFragment) {
      injectSearchFragment(searchFragment);
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SearchFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.gallaRoViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FBM_CCF_CommentsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCommentsFragment.CommentsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CCF_CommentsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeCommentsFragment.CommentsFragmentSubcomponent create(
        CommentsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CCF_CommentsFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for a single CommentsFragment (a story's comments, in CommentsActivity). Its
   * view-model factory builds the PianoViewModel with the screen's SavedStateHandle.
   */
  private static final class FBM_CCF_CommentsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCommentsFragment.CommentsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CCF_CommentsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl, CommentsFragment commentsFragment) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public void inject(CommentsFragment commentsFragment) {
      injectCommentsFragment(commentsFragment);
    }

    private CommentsFragment injectCommentsFragment(CommentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, storyActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FragmentDependencyInjector.injectDependency(instance, new NotificationListPresenter(PianoViewModelBuilder.create(appComponent.providePianoPlayerProvider, appComponent.applicationProvider)));
      return instance;
    }
  }

  private static final class FBM_CAF_AuthorFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeAuthorFragment.AuthorFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CAF_AuthorFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeAuthorFragment.AuthorFragmentSubcomponent create(
        AuthorFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CAF_AuthorFragmentSubcomponentImpl(appComponent, storyActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for a single AuthorFragment (an author's page, in AuthorActivity). Its
   * view-model factory builds the UserDetailViewModel over the author repository with the screen's
   * SavedStateHandle (userId, slug).
   */
  private static final class FBM_CAF_AuthorFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAuthorFragment.AuthorFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final StoryActivitySubcomponentImpl storyActivitySubcomponentImpl;

    private FBM_CAF_AuthorFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StoryActivitySubcomponentImpl storyActivitySubcomponentImpl, AuthorFragment authorFragment) {
      this.appComponent = appComponent;
      this.storyActivitySubcomponentImpl = storyActivitySubcomponentImpl;
    }

    @Override
    public void inject(AuthorFragment authorFragment) {
      injectAuthorFragment(authorFragment);
    }

    private AuthorFragment injectAuthorFragment(AuthorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, storyActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FragmentFactoryInjector.injectFactory(instance, new NotificationSettingsPresenter(
          state -> new UserDetailViewModel(appComponent.authorRepositoryProvider.get(), state)));
      return instance;
    }
  }
}
