package com.gallaro.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.gallaro.api.ChorusService;
import com.gallaro.api.GallaRoService;
import com.gallaro.app.AppCacheUpdater;
import com.gallaro.app.AppLifecycleObserver;
import com.gallaro.db.BreakingNewsDao;
import com.gallaro.db.GallaRoDb;
import com.gallaro.db.NotificationDao;
import com.gallaro.db.NotificationTopicDao;
import com.gallaro.db.SavedNotificationTopicDao;
import com.gallaro.db.SectionDao;
import com.gallaro.db.StoryDao;
import com.gallaro.repository.AdRepository;
import com.gallaro.repository.BreakingNewsRepository;
import com.gallaro.repository.NotificationRepository;
import com.gallaro.repository.ObitRepository;
import com.gallaro.repository.SectionRepository;
import com.gallaro.repository.StoryRepository;
import com.gallaro.ui.MainActivity;
import com.gallaro.ui.OnboardingActivity;
import com.gallaro.ui.PhotoGalleryActivity;
import com.gallaro.ui.ReportAdActivity;
import com.gallaro.ui.ReportAdDescribeActivity;
import com.gallaro.ui.StoryActivity;
import com.gallaro.ui.UpdateRequiredActivity;
import com.gallaro.viewmodel.GallaRoViewModelFactory;
import com.gallaro.viewmodel.HomeSectionsViewModel;
import com.gallaro.viewmodel.MainSectionsViewModel;
import com.gallaro.viewmodel.MainViewModel;
import com.gallaro.viewmodel.MoreViewModel;
import com.gallaro.viewmodel.NotificationListViewModel;
import com.gallaro.viewmodel.NotificationSettingsViewModel;
import com.gallaro.viewmodel.PhotoGalleryViewModel;
import com.gallaro.viewmodel.ReportAdViewModel;
import com.gallaro.viewmodel.SectionListViewModel;
import com.gallaro.viewmodel.SelectItemsViewModel;
import com.gallaro.viewmodel.SettingsViewModel;
import com.gallaro.viewmodel.StoryListViewModel;
import com.gallaro.viewmodel.StoryViewModel;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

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

  private Provider<Moshi> provideMoshiProvider;

  private Provider<Retrofit> provideRetrofitDeseretProvider;

  private Provider<Retrofit> provideRetrofitChorusProvider;

  private Provider<GallaRoService> provideGallaRoServiceProvider;

  private Provider<ChorusService> provideChorusServiceProvider;

  private Provider<GallaRoDb> provideDbProvider;

  private Provider<BreakingNewsDao> provideBreakingNewsDaoProvider;

  private Provider<NotificationDao> provideNotificationDaoProvider;

  private Provider<NotificationTopicDao> provideNotificationTopicDaoProvider;

  private Provider<SavedNotificationTopicDao> provideSavedNotificationTopicDaoProvider;

  private Provider<SectionDao> provideSectionDaoProvider;

  private Provider<StoryDao> provideStoryDaoProvider;

  private Provider<AppCacheUpdater> provideAppCacheUpdaterProvider;

  private Provider<AppLifecycleObserver> provideAppLifecycleObserverProvider;

  private Provider<AdRepository> adRepositoryProvider;

  private Provider<BreakingNewsRepository> breakingNewsRepositoryProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<ObitRepository> obitRepositoryProvider;

  private Provider<SectionRepository> sectionRepositoryProvider;

  private Provider<StoryRepository> storyRepositoryProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<SelectItemsViewModel> selectItemsViewModelProvider;

  private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

  private Provider<NotificationListViewModel> notificationListViewModelProvider;

  private Provider<StoryViewModel> storyViewModelProvider;

  private Provider<PhotoGalleryViewModel> photoGalleryViewModelProvider;

  private Provider<ReportAdViewModel> reportAdViewModelProvider;

  private Provider<MoreViewModel> moreViewModelProvider;

  private Provider<MainSectionsViewModel> mainSectionsViewModelProvider;

  private Provider<HomeSectionsViewModel> homeSectionsViewModelProvider;

  private Provider<SectionListViewModel> sectionListViewModelProvider;

  private Provider<StoryListViewModel> storyListViewModelProvider;

  private Provider<GallaRoViewModelFactory> gallaRoViewModelFactoryProvider;

  // Used to look up the provider for a requested ViewModel class.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributePhotoGalleryActivity.PhotoGalleryActivitySubcomponent.Factory> photoGalleryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeStoryActivity.StoryActivitySubcomponent.Factory> storyActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeReportAdActivity.ReportAdActivitySubcomponent.Factory> reportAdActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeReportAdDescribeActivity.ReportAdDescribeActivitySubcomponent.Factory> reportAdDescribeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeUpdateRequiredActivity.UpdateRequiredActivitySubcomponent.Factory> updateRequiredActivitySubcomponentFactoryProvider;

  // Only the Builder calls this constructor. All provider fields start out null and must not be
  // read until initialize has run.
  private DaggerAppComponent(
      AppModule appModule,
      NetworkModule networkModule,
      Application applicationParam) {
    initialize(appModule, networkModule, applicationParam);
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Maps each of the seven injectable activities to its subcomponent factory. The raw Provider
    // casts are needed because each field holds a provider of one specific Factory type, and Java
    // generics will not convert that to Provider<AndroidInjector.Factory<?>>. To add an activity,
    // add a put here and raise the size hint to match.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(PhotoGalleryActivity.class, (Provider) photoGalleryActivitySubcomponentFactoryProvider).put(StoryActivity.class, (Provider) storyActivitySubcomponentFactoryProvider).put(ReportAdActivity.class, (Provider) reportAdActivitySubcomponentFactoryProvider).put(ReportAdDescribeActivity.class, (Provider) reportAdDescribeActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(UpdateRequiredActivity.class, (Provider) updateRequiredActivitySubcomponentFactoryProvider).build();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The second map, for string-keyed factories, is empty, so only the classes listed above can
    // be injected. Injecting an instance of any other class finds no factory to dispatch to.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // This is the only way to obtain the component. The application must be set before build.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null application is rejected here, at the setter, rather than later during build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Calling build without ever calling application fails here with an exception that names the
      // missing Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build creates new module instances, so two components built separately share no
      // module state.
      return new DaggerAppComponent(new AppModule(), new NetworkModule(), application);
    }
  }
}
