/*
 * Builds AppCacheUpdater objects from a section repository and a story repository. The constructor
 * or create() keeps one Provider for each. Every get() resolves both and passes them to
 * newInstance, which calls the constructor, so repeated get() calls return separate updater
 * objects.
 */
package com.gallaro.app;

import com.gallaro.repository.SectionRepository;
import com.gallaro.repository.StoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCacheUpdater_Factory implements Factory<AppCacheUpdater> {
  private final Provider<SectionRepository> sectionRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  public AppCacheUpdater_Factory(Provider<SectionRepository> sectionRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider) {
    this.sectionRepositoryProvider = sectionRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  @Override
  public AppCacheUpdater get() {
    // Resolves the section repository first and the story repository second, the same order as the
    // constructor's parameters.
    return newInstance(sectionRepositoryProvider.get(), storyRepositoryProvider.get());
  }

  public static AppCacheUpdater_Factory create(Provider<SectionRepository> sectionRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider) {
    return new AppCacheUpdater_Factory(sectionRepositoryProvider, storyRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both repositories build the updater without any providers.
   */
  public static AppCacheUpdater newInstance(SectionRepository sectionRepository,
      StoryRepository storyRepository) {
    return new AppCacheUpdater(sectionRepository, storyRepository);
  }
}
