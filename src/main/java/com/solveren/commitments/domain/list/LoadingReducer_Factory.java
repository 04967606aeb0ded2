/*
 * Builds LoadingReducer objects for dependency injection. Each get() pulls a repository, a clock,
 * a resource provider, parameters and an analytics client from their providers, then passes them
 * to the LoadingReducer constructor through newInstance. The factory keeps only providers and
 * caches nothing, so every get() constructs a fresh reducer.
 */
package com.solveren.commitments.domain.list;

import com.solveren.commitments.analytics.Analytics;
import com.solveren.commitments.data.CommitmentsRepo;
import com.solveren.commitments.domain.ResourceProvider;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadingReducer_Factory implements Factory<LoadingReducer> {
  private final Provider<CommitmentsRepo> repoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<Analytics> analyticsClientProvider;

  // Only stores the providers; no dependency is resolved until get() runs.
  public LoadingReducer_Factory(Provider<CommitmentsRepo> repoProvider,
      Provider<Clock> clockProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Parameters> parametersProvider, Provider<Analytics> analyticsClientProvider) {
    this.repoProvider = repoProvider;
    this.clockProvider = clockProvider;
    this.resourceProvider = resourceProvider;
    this.parametersProvider = parametersProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public LoadingReducer get() {
    // Providers are queried left to right in constructor-argument order on every call, so any work
    // done while resolving a dependency happens in that order each time.
    return newInstance(repoProvider.get(), clockProvider.get(), resourceProvider.get(), parametersProvider.get(), analyticsClientProvider.get());
  }

  public static LoadingReducer_Factory create(Provider<CommitmentsRepo> repoProvider,
      Provider<Clock> clockProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Parameters> parametersProvider, Provider<Analytics> analyticsClientProvider) {
    return new LoadingReducer_Factory(repoProvider, clockProvider, resourceProvider, parametersProvider, analyticsClientProvider);
  }

  // Static path that skips providers entirely, for callers that already hold all five dependencies
  // and want the reducer built directly.
  public static LoadingReducer newInstance(CommitmentsRepo repo, Clock clock,
      ResourceProvider resourceProvider, Parameters parameters, Analytics analyticsClient) {
    return new LoadingReducer(repo, clock, resourceProvider, parameters, analyticsClient);
  }
}
