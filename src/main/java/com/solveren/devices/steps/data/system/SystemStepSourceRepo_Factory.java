/*
 * Builds SystemStepSourceRepo objects from three dependencies: a Context, a Parameters value and a
 * SystemRepo. get resolves the three providers in that order on each call and passes the results
 * to newInstance. newInstance calls the constructor with the same ordering. No instance is
 * retained, so each get returns a new repository.
 */
package com.solveren.devices.steps.data.system;

import com.solveren.parameters.Parameters;
import com.solveren.system.SystemRepo;
import android.content.Context;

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
public final class SystemStepSourceRepo_Factory implements Factory<SystemStepSourceRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  public SystemStepSourceRepo_Factory(Provider<Context> contextProvider, Provider<Parameters> parametersProvider, Provider<SystemRepo> systemRepoProvider) {
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
    this.systemRepoProvider = systemRepoProvider;
  }

  @Override
  public SystemStepSourceRepo get() {
    // Arguments are evaluated left to right, so Context is resolved first and SystemRepo last; all
    // three are fetched again on every call.
    return newInstance(contextProvider.get(), parametersProvider.get(), systemRepoProvider.get());
  }

  public static SystemStepSourceRepo_Factory create(Provider<Context> contextProvider, Provider<Parameters> parametersProvider, Provider<SystemRepo> systemRepoProvider) {
    // Only records the providers; none are resolved until get runs.
    return new SystemStepSourceRepo_Factory(contextProvider, parametersProvider, systemRepoProvider);
  }

  // Parameter order must stay aligned with the SystemStepSourceRepo constructor: Context,
  // Parameters, SystemRepo.
  public static SystemStepSourceRepo newInstance(Context context, Parameters parameters, SystemRepo systemRepo) {
    return new SystemStepSourceRepo(context, parameters, systemRepo);
  }
}
