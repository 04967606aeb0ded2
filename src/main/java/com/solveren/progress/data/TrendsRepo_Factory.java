/*
 * Supplies TrendsRepo objects to the dependency graph. The constructor stores a provider for the
 * set of TrendsGraphWidgetProvider, and each get call asks that provider for the set and passes it
 * to newInstance. Whether separate repos share one set therefore depends on that provider.
 */
package com.solveren.progress.data;

import com.solveren.progress.api.TrendsGraphWidgetProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrendsRepo_Factory implements Factory<TrendsRepo> {
  private final Provider<Set<TrendsGraphWidgetProvider>> widgetProvidersProvider;

  @Override
  public TrendsRepo get() {
    return newInstance(widgetProvidersProvider.get());
  }

  public TrendsRepo_Factory(Provider<Set<TrendsGraphWidgetProvider>> widgetProvidersProvider) {
    this.widgetProvidersProvider = widgetProvidersProvider;
  }

  public static TrendsRepo_Factory create(
      Provider<Set<TrendsGraphWidgetProvider>> widgetProvidersProvider) {
    return new TrendsRepo_Factory(widgetProvidersProvider);
  }

  /**
   * Builds a TrendsRepo from a set the caller already holds, with no provider involved.
   */
  public static TrendsRepo newInstance(Set<TrendsGraphWidgetProvider> widgetProviders) {
    return new TrendsRepo(widgetProviders);
  }
}
