/*
 * Supplies CommitmentsTrackerTransformer instances to Dagger from a commitments-repo provider and
 * a parameters provider. Unlike the parameters, the commitments repo is not resolved in get. The
 * provider object itself goes to the transformer, which decides when to call it.
 */
package com.solveren.repository.commitments;

import com.solveren.commitments.data.CommitmentsRepo;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommitmentsTrackerTransformer_Factory implements Factory<CommitmentsTrackerTransformer> {
  private final Provider<CommitmentsRepo> commitmentsProvider;

  private final Provider<Parameters> parametersProvider;

  public CommitmentsTrackerTransformer_Factory(Provider<CommitmentsRepo> commitmentsProvider,
      Provider<Parameters> parametersProvider) {
    this.commitmentsProvider = commitmentsProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public CommitmentsTrackerTransformer get() {
    // Passing commitmentsProvider without calling get defers building the repo, and any failure in
    // doing so, until the transformer asks for it. This compiles because dagger.internal.Provider
    // is a javax.inject.Provider.
    return newInstance(commitmentsProvider, parametersProvider.get());
  }

  public static CommitmentsTrackerTransformer_Factory create(
      Provider<CommitmentsRepo> commitmentsProvider, Provider<Parameters> parametersProvider) {
    return new CommitmentsTrackerTransformer_Factory(commitmentsProvider, parametersProvider);
  }

  public static CommitmentsTrackerTransformer newInstance(
      javax.inject.Provider<CommitmentsRepo> commitmentsProvider, Parameters parameters) {
    return new CommitmentsTrackerTransformer(commitmentsProvider, parameters);
  }
}
