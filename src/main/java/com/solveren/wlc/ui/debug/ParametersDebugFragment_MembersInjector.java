/*
 * Writes the experimentDebugReducer field of a ParametersDebugFragment from a provider of
 * ExperimentDebugReducer. create builds the injector, and injectMembers fetches a reducer per call
 * and hands it to injectExperimentDebugReducer for the assignment. That static method can also be
 * used on its own to set a reducer on a fragment directly.
 */
package com.solveren.wlc.ui.debug;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ParametersDebugFragment_MembersInjector implements MembersInjector<ParametersDebugFragment> {
  private final Provider<ExperimentDebugReducer> experimentDebugReducerProvider;

  public ParametersDebugFragment_MembersInjector(
      Provider<ExperimentDebugReducer> experimentDebugReducerProvider) {
    this.experimentDebugReducerProvider = experimentDebugReducerProvider;
  }

  public static MembersInjector<ParametersDebugFragment> create(
      Provider<ExperimentDebugReducer> experimentDebugReducerProvider) {
    return new ParametersDebugFragment_MembersInjector(experimentDebugReducerProvider);
  }

  @Override
  public void injectMembers(ParametersDebugFragment instance) {
    // Makes one get call per injection; an exception from the provider propagates and leaves the
    // field unset.
    injectExperimentDebugReducer(instance, experimentDebugReducerProvider.get());
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.debug.ParametersDebugFragment.experimentDebugReducer")
  public static void injectExperimentDebugReducer(ParametersDebugFragment instance,
      ExperimentDebugReducer experimentDebugReducer) {
    instance.experimentDebugReducer = experimentDebugReducer;
  }
}
