/*
 * Supplies LoginLinkExperiment objects to Dagger from a Parameters provider and a
 * FirebaseExperimentActivator provider. create stores the two providers, and get resolves them in
 * that order on each call. newInstance passes the resolved values straight to the
 * LoginLinkExperiment constructor, so each get yields a fresh experiment object.
 */
package com.solveren.account.flow.experiment;

import com.solveren.account.experiment.FirebaseExperimentActivator;
import com.solveren.parameters.Parameters;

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
public final class LoginLinkExperiment_Factory implements Factory<LoginLinkExperiment> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<FirebaseExperimentActivator> firebaseExperimentActivatorProvider;

  public LoginLinkExperiment_Factory(Provider<Parameters> parametersProvider,
      Provider<FirebaseExperimentActivator> firebaseExperimentActivatorProvider) {
    this.parametersProvider = parametersProvider;
    this.firebaseExperimentActivatorProvider = firebaseExperimentActivatorProvider;
  }

  @Override
  public LoginLinkExperiment get() {
    // Both providers are asked again on every call. Whether experiment objects share a Parameters
    // or activator instance therefore depends on how those providers are bound.
    return newInstance(parametersProvider.get(), firebaseExperimentActivatorProvider.get());
  }

  public static LoginLinkExperiment_Factory create(Provider<Parameters> parametersProvider,
      Provider<FirebaseExperimentActivator> firebaseExperimentActivatorProvider) {
    return new LoginLinkExperiment_Factory(parametersProvider, firebaseExperimentActivatorProvider);
  }

  // Builds an experiment from values already in hand, without going through any provider.
  public static LoginLinkExperiment newInstance(Parameters parameters,
      FirebaseExperimentActivator firebaseExperimentActivator) {
    return new LoginLinkExperiment(parameters, firebaseExperimentActivator);
  }
}
