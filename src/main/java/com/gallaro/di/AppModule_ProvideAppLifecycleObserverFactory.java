/*
 * Assembles an AppLifecycleObserver from four repositories and the Application by resolving each
 * from its provider and passing them to AppModule.provideAppLifecycleObserver. get() resolves and
 * delegates to the static method, which makes the module call and rejects a null result; create
 * and the constructor only store the module and the five providers.
 */
package com.gallaro.di;

import android.app.Application;

import com.gallaro.app.AppLifecycleObserver;
import com.gallaro.repository.BreakingNewsRepository;
import com.gallaro.repository.NotificationRepository;
import com.gallaro.repository.SectionRepository;
import com.gallaro.repository.StoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppLifecycleObserverFactory implements Factory<AppLifecycleObserver> {
  private final AppModule module;

  private final Provider<NotificationRepository> notificationRepoProvider;

  private final Provider<SectionRepository> sectionRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<BreakingNewsRepository> breakingNewsRepositoryProvider;

  private final Provider<Application> contextProvider;

  public AppModule_ProvideAppLifecycleObserverFactory(AppModule module,
      Provider<NotificationRepository> notificationRepoProvider,
      Provider<SectionRepository> sectionRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<BreakingNewsRepository> breakingNewsRepositoryProvider,
      Provider<Application> contextProvider) {
    this.module = module;
    this.notificationRepoProvider = notificationRepoProvider;
    this.sectionRepositoryProvider = sectionRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.breakingNewsRepositoryProvider = breakingNewsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppLifecycleObserver get() {
    // Arguments are evaluated left to right, so the providers run in the order notification,
    // section, story, breaking news, then Application; if the story provider throws, the last two
    // are never asked and no observer is built.
    return provideAppLifecycleObserver(module, notificationRepoProvider.get(), sectionRepositoryProvider.get(), storyRepositoryProvider.get(), breakingNewsRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * The five provider parameters have distinct types, so passing them in the wrong order fails to
   * compile instead of wiring the wrong repository.
   */
  public static AppModule_ProvideAppLifecycleObserverFactory create(AppModule module,
      Provider<NotificationRepository> notificationRepoProvider,
      Provider<SectionRepository> sectionRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<BreakingNewsRepository> breakingNewsRepositoryProvider,
      Provider<Application> contextProvider) {
    return new AppModule_ProvideAppLifecycleObserverFactory(module, notificationRepoProvider, sectionRepositoryProvider, storyRepositoryProvider, breakingNewsRepositoryProvider, contextProvider);
  }

  public static AppLifecycleObserver provideAppLifecycleObserver(AppModule instance,
      NotificationRepository notificationRepo, SectionRepository sectionRepository,
      StoryRepository storyRepository, BreakingNewsRepository breakingNewsRepository,
      Application context) {
    // A null from the module method raises a NullPointerException here, before any caller receives
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideAppLifecycleObserver(notificationRepo, sectionRepository, storyRepository, breakingNewsRepository, context));
  }
}
