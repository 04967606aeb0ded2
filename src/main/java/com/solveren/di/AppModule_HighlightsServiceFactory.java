/*
 * Exposes HighlightsServiceImpl under the HighlightsService type through
 * AppModule.highlightsService. get() resolves the implementation on every call and passes it to
 * the static highlightsService method, where the module call and the null check happen; this class
 * keeps no instance between calls.
 */
package com.solveren.di;

import com.solveren.highlights.repo.HighlightsService;
import com.solveren.highlights.repo.HighlightsServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_HighlightsServiceFactory implements Factory<HighlightsService> {
  private final AppModule module;

  /**
   * Provider of the concrete type; the module receives the implementation and returns a
   * HighlightsService.
   */
  private final Provider<HighlightsServiceImpl> implProvider;

  public AppModule_HighlightsServiceFactory(AppModule module,
      Provider<HighlightsServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public HighlightsService get() {
    return highlightsService(module, implProvider.get());
  }

  public static AppModule_HighlightsServiceFactory create(AppModule module,
      Provider<HighlightsServiceImpl> implProvider) {
    return new AppModule_HighlightsServiceFactory(module, implProvider);
  }

  /**
   * Usable directly with a resolved implementation; a null from the module throws
   * NullPointerException.
   */
  public static HighlightsService highlightsService(AppModule instance,
      HighlightsServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.highlightsService(impl));
  }
}
