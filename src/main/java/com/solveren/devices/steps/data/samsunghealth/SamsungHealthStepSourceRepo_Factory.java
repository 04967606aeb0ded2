/*
 * Builds SamsungHealthStepSourceRepo objects from a Context and a Parameters value. get resolves
 * both providers per call, Context before Parameters, and passes them to newInstance, whose
 * parameter order matches the constructor. Instances are not cached, so repeated get calls return
 * distinct objects.
 */
package com.solveren.devices.steps.data.samsunghealth;

import com.solveren.parameters.Parameters;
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
public final class SamsungHealthStepSourceRepo_Factory implements Factory<SamsungHealthStepSourceRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<Parameters> parametersProvider;

  public SamsungHealthStepSourceRepo_Factory(Provider<Context> contextProvider, Provider<Parameters> parametersProvider) {
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public SamsungHealthStepSourceRepo get() {
    // Both dependencies are fetched fresh from their providers on each call.
    return newInstance(contextProvider.get(), parametersProvider.get());
  }

  public static SamsungHealthStepSourceRepo_Factory create(Provider<Context> contextProvider, Provider<Parameters> parametersProvider) {
    // Captures the providers only; resolution is deferred to get.
    return new SamsungHealthStepSourceRepo_Factory(contextProvider, parametersProvider);
  }

  // Use when both dependencies are already in hand and no provider lookup is wanted.
  public static SamsungHealthStepSourceRepo newInstance(Context context, Parameters parameters) {
    return new SamsungHealthStepSourceRepo(context, parameters);
  }
}
