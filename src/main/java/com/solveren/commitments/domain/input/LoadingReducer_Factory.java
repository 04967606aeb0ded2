/*
 * Builds the input package's LoadingReducer from a commitments repository, a resource provider, a
 * clock and a CommitmentTemplateConverter. Unlike the image package's LoadingReducer_Factory,
 * every dependency here is resolved inside get() rather than forwarded as a provider. The reducer
 * therefore receives plain objects.
 */
package com.solveren.commitments.domain.input;

import com.solveren.commitments.data.CommitmentsRepo;
import com.solveren.commitments.domain.CommitmentTemplateConverter;
import com.solveren.commitments.domain.ResourceProvider;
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

  /**
   * The converter is the one dependency this loader has that the image loader lacks; the other
   * three match the image loader's first three.
   */
  private final Provider<CommitmentTemplateConverter> converterProvider;

  public LoadingReducer_Factory(Provider<CommitmentsRepo> repoProvider,
      Provider<ResourceProvider> resProvider, Provider<Clock> clockProvider,
      Provider<CommitmentTemplateConverter> converterProvider) {
    this.repoProvider = repoProvider;
    this.resProvider = resProvider;
    this.clockProvider = clockProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public LoadingReducer get() {
    // Resolved left to right (repository, resource provider, clock, converter), matching the
    // constructor's parameter order.
    return newInstance(
        repoProvider.get(), resProvider.get(), clockProvider.get(), converterProvider.get());
  }

  public static LoadingReducer_Factory create(Provider<CommitmentsRepo> repoProvider,
      Provider<ResourceProvider> resProvider, Provider<Clock> clockProvider,
      Provider<CommitmentTemplateConverter> converterProvider) {
    return new LoadingReducer_Factory(repoProvider, resProvider, clockProvider, converterProvider);
  }

  public static LoadingReducer newInstance(CommitmentsRepo repo, ResourceProvider res, Clock clock,
      CommitmentTemplateConverter converter) {
    return new LoadingReducer(repo, res, clock, converter);
  }
}
