/*
 * Produces HighlightsItemProvider objects around a HighlightsService. The service is looked up
 * through a stored provider each time get() runs, which defers that lookup until an item provider
 * is actually needed.
 */
package com.solveren.home.providers;

import com.solveren.highlights.repo.HighlightsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighlightsItemProvider_Factory implements Factory<HighlightsItemProvider> {
  private final Provider<HighlightsService> highlightsServiceProvider;

  public HighlightsItemProvider_Factory(Provider<HighlightsService> highlightsServiceProvider) {
    this.highlightsServiceProvider = highlightsServiceProvider;
  }

  @Override
  public HighlightsItemProvider get() {
    // No instance is remembered between calls, so two get() calls return two separate
    // HighlightsItemProvider objects, even if the service provider hands back the same service
    // both times.
    return newInstance(highlightsServiceProvider.get());
  }

  public static HighlightsItemProvider_Factory create(
      Provider<HighlightsService> highlightsServiceProvider) {
    return new HighlightsItemProvider_Factory(highlightsServiceProvider);
  }

  public static HighlightsItemProvider newInstance(HighlightsService highlightsService) {
    return new HighlightsItemProvider(highlightsService);
  }
}
