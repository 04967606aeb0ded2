/*
 * Dagger factory for BodyScanWebViewMenuProvider that resolves only the CoroutineScope eagerly. It
 * hands the BodyScanRepo and InternalAnalyticsClient providers themselves to the constructor. The
 * menu provider therefore gets its scope at construction but can obtain the repo and analytics
 * client later, when it chooses. create stores the three providers, and get builds a new instance
 * on each call.
 */
package com.solveren.bodyscan.report;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.bodyscan.data.BodyScanRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
})
public final class BodyScanWebViewMenuProvider_Factory implements Factory<BodyScanWebViewMenuProvider> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<BodyScanRepo> repoProvider;

  private final Provider<InternalAnalyticsClient> analyticsProvider;

  public BodyScanWebViewMenuProvider_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<BodyScanRepo> repoProvider, Provider<InternalAnalyticsClient> analyticsProvider) {
    this.scopeProvider = scopeProvider;
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BodyScanWebViewMenuProvider get() {
    // Only scopeProvider.get() is called here. The other two providers are passed through
    // unresolved, which compiles because dagger.internal.Provider is a javax.inject.Provider.
    return newInstance(scopeProvider.get(), repoProvider, analyticsProvider);
  }

  public static BodyScanWebViewMenuProvider_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<BodyScanRepo> repoProvider, Provider<InternalAnalyticsClient> analyticsProvider) {
    return new BodyScanWebViewMenuProvider_Factory(scopeProvider, repoProvider, analyticsProvider);
  }

  public static BodyScanWebViewMenuProvider newInstance(CoroutineScope scope,
      javax.inject.Provider<BodyScanRepo> repoProvider,
      javax.inject.Provider<InternalAnalyticsClient> analyticsProvider) {
    return new BodyScanWebViewMenuProvider(scope, repoProvider, analyticsProvider);
  }
}
