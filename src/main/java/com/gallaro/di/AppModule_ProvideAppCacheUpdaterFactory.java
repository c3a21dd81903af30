/*
 * Builds an AppCacheUpdater by pulling a SectionRepository and a StoryRepository from their
 * providers and handing both, with the AppModule instance, to its provideAppCacheUpdater method.
 * The static provideAppCacheUpdater does the module call and the null check, so callers already
 * holding both repositories can skip the providers.
 */
package com.gallaro.di;

import com.gallaro.app.AppCacheUpdater;
import com.gallaro.repository.SectionRepository;
import com.gallaro.repository.StoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppCacheUpdaterFactory implements Factory<AppCacheUpdater> {
  private final AppModule module;

  private final Provider<SectionRepository> sectionRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  public AppModule_ProvideAppCacheUpdaterFactory(AppModule module,
      Provider<SectionRepository> sectionRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider) {
    this.module = module;
    this.sectionRepositoryProvider = sectionRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  @Override
  public AppCacheUpdater get() {
    // Both providers are queried on every call and nothing is cached, so each get() calls the
    // module method again.
    return provideAppCacheUpdater(module, sectionRepositoryProvider.get(), storyRepositoryProvider.get());
  }

  public static AppModule_ProvideAppCacheUpdaterFactory create(AppModule module,
      Provider<SectionRepository> sectionRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider) {
    return new AppModule_ProvideAppCacheUpdaterFactory(module, sectionRepositoryProvider, storyRepositoryProvider);
  }

  public static AppCacheUpdater provideAppCacheUpdater(AppModule instance,
      SectionRepository sectionRepository, StoryRepository storyRepository) {
    // A null from the module method turns into a NullPointerException here rather than reaching an
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideAppCacheUpdater(sectionRepository, storyRepository));
  }
}
