/*
 * Supplies CommitmentTaskAssignerImpl instances from two providers, one for Parameters and one for
 * ProgramRepo. get() resolves both and passes them to newInstance, which calls the constructor.
 * create() is the static entry that wraps the providers, and newInstance also serves callers that
 * already hold both objects. No instance is kept, so each get() builds a new object.
 */
package com.solveren.commitments.data;

import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommitmentTaskAssignerImpl_Factory implements Factory<CommitmentTaskAssignerImpl> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  public CommitmentTaskAssignerImpl_Factory(Provider<Parameters> parametersProvider,
      Provider<ProgramRepo> programRepoProvider) {
    this.parametersProvider = parametersProvider;
    this.programRepoProvider = programRepoProvider;
  }

  @Override
  public CommitmentTaskAssignerImpl get() {
    // Java evaluates arguments left to right, so Parameters is fetched before ProgramRepo; if the
    // first provider throws, the second is never asked and nothing is built.
    return newInstance(parametersProvider.get(), programRepoProvider.get());
  }

  public static CommitmentTaskAssignerImpl_Factory create(
      Provider<Parameters> parametersProvider, Provider<ProgramRepo> programRepoProvider) {
    return new CommitmentTaskAssignerImpl_Factory(parametersProvider, programRepoProvider);
  }

  public static CommitmentTaskAssignerImpl newInstance(Parameters parameters,
      ProgramRepo programRepo) {
    return new CommitmentTaskAssignerImpl(parameters, programRepo);
  }
}
