/*
 * Creates AppLifecycleObserver objects from five dependencies: the notification, section, story
 * and breaking-news repositories plus the Application. The constructor or create() captures one
 * Provider for each. Every get() resolves all five in that fixed order and forwards them to
 * newInstance, which invokes the observer's constructor, so each call yields a new observer. The
 * only state kept is the five final provider fields.
 */
package com.gallaro.app;

import android.app.Application;

import com.gallaro.repository.BreakingNewsRepository;
import com.gallaro.repository.NotificationRepository;
import com.gallaro.repository.SectionRepository;
import com.gallaro.repository.StoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLifecycleObserver_Factory implements Factory<AppLifecycleObserver> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<SectionRepository> sectionRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<BreakingNewsRepository> breakingNewsRepositoryProvider;

  /**
   * Supplies the Application that newInstance passes on as the observer's context argument.
   */
  private final Provider<Application> contextProvider;

  public AppLifecycleObserver_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SectionRepository> sectionRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<BreakingNewsRepository> breakingNewsRepositoryProvider,
      Provider<Application> contextProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.sectionRepositoryProvider = sectionRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.breakingNewsRepositoryProvider = breakingNewsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppLifecycleObserver get() {
    // Each provider is asked exactly once per call; if any of those get() calls throws, no
    // observer is created.
    return newInstance(notificationRepositoryProvider.get(), sectionRepositoryProvider.get(), storyRepositoryProvider.get(), breakingNewsRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor; it keeps no cache, so each call
   * returns a distinct factory.
   */
  public static AppLifecycleObserver_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SectionRepository> sectionRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<BreakingNewsRepository> breakingNewsRepositoryProvider,
      Provider<Application> contextProvider) {
    return new AppLifecycleObserver_Factory(notificationRepositoryProvider, sectionRepositoryProvider, storyRepositoryProvider, breakingNewsRepositoryProvider, contextProvider);
  }

  /**
   * Passes the dependencies positionally to the observer's constructor, with the four repositories
   * first and the Application last.
   */
  public static AppLifecycleObserver newInstance(NotificationRepository notificationRepository,
      SectionRepository sectionRepository, StoryRepository storyRepository,
      BreakingNewsRepository breakingNewsRepository, Application context) {
    return new AppLifecycleObserver(notificationRepository, sectionRepository, storyRepository, breakingNewsRepository, context);
  }
}
