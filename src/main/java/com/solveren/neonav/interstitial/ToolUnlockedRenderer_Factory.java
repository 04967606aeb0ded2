/*
 * Produces ToolUnlockedRenderer objects from four providers: Parameters, a CoroutineScope,
 * UserToolsRepo and InternalAnalyticsClient. The constructor and create keep the providers
 * unresolved. get asks each one for a value in declaration order, and newInstance forwards the
 * four values to the renderer constructor. Nothing is cached here, so each get produces its own
 * renderer.
 */
package com.solveren.neonav.interstitial;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.parameters.Parameters;
import com.solveren.userTools.UserToolsRepo;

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
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ToolUnlockedRenderer_Factory implements Factory<ToolUnlockedRenderer> {
  private final Provider<Parameters> parametersProvider;

  // The scope is passed on as is, because the factory neither creates nor cancels it, so its
  // lifetime is governed by whatever binding supplies it.
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<UserToolsRepo> toolsRepoProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public ToolUnlockedRenderer_Factory(Provider<Parameters> parametersProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<UserToolsRepo> toolsRepoProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.parametersProvider = parametersProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.toolsRepoProvider = toolsRepoProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public ToolUnlockedRenderer get() {
    // Java evaluates these arguments left to right: parameters, then scope, then tools repo, then
    // analytics client. A throwing provider stops the rest from being asked, and get returns
    // nothing.
    return newInstance(parametersProvider.get(), ioScopeProvider.get(), toolsRepoProvider.get(), internalAnalyticsClientProvider.get());
  }

  public static ToolUnlockedRenderer_Factory create(Provider<Parameters> parametersProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<UserToolsRepo> toolsRepoProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new ToolUnlockedRenderer_Factory(parametersProvider, ioScopeProvider, toolsRepoProvider, internalAnalyticsClientProvider);
  }

  // Exposes the constructor call for callers that already hold all four values and need no
  // providers.
  public static ToolUnlockedRenderer newInstance(Parameters parameters, CoroutineScope ioScope,
      UserToolsRepo toolsRepo, InternalAnalyticsClient internalAnalyticsClient) {
    return new ToolUnlockedRenderer(parameters, ioScope, toolsRepo, internalAnalyticsClient);
  }
}
