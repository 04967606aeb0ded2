/*
 * Builds the image package's LoadingReducer from a commitments repository, a resource provider, a
 * clock, a Parameters object and Params. Unlike the other four dependencies, Params is not
 * resolved in get(). Instead the provider itself is handed to the reducer, which can then fetch
 * Params later, or more than once, rather than at construction.
 */
package com.solveren.commitments.domain.image;

import com.solveren.commitments.data.CommitmentsRepo;
import com.solveren.commitments.domain.ResourceProvider;
import com.solveren.commitments.ui.image.Params;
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
public final class LoadingReducer_Factory implements Factory<LoadingReducer> {
  private final Provider<CommitmentsRepo> repoProvider;

  private final Provider<ResourceProvider> resProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * Kept only to be forwarded; this factory never calls its get().
   */
  private final Provider<Params> paramsProvider;

  public LoadingReducer_Factory(Provider<CommitmentsRepo> repoProvider,
      Provider<ResourceProvider> resProvider, Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider, Provider<Params> paramsProvider) {
    this.repoProvider = repoProvider;
    this.resProvider = resProvider;
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public LoadingReducer get() {
    return newInstance(
        repoProvider.get(),
        resProvider.get(),
        clockProvider.get(),
        parametersProvider.get(),
        paramsProvider);
  }

  public static LoadingReducer_Factory create(Provider<CommitmentsRepo> repoProvider,
      Provider<ResourceProvider> resProvider, Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider, Provider<Params> paramsProvider) {
    return new LoadingReducer_Factory(repoProvider, resProvider, clockProvider, parametersProvider, paramsProvider);
  }

  /**
   * The last parameter is typed as javax.inject.Provider, yet get() passes the
   * dagger.internal.Provider field directly. That compiles only because the field's type is
   * assignable to javax.inject.Provider.
   */
  public static LoadingReducer newInstance(CommitmentsRepo repo, ResourceProvider res,
      Clock clock, Parameters parameters, javax.inject.Provider<Params> paramsProvider) {
    return new LoadingReducer(repo, res, clock, parameters, paramsProvider);
  }
}
