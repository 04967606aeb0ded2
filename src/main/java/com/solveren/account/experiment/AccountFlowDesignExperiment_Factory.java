/*
 * Dagger factory for AccountFlowDesignExperiment, built from Parameters and a
 * FirebaseExperimentActivator. get() reads the parameters provider, then the activator provider,
 * and hands both to newInstance, which calls the constructor, so each call yields a new experiment
 * object. create() stores the providers without reading them, so nothing is resolved until the
 * first get().
 */
package com.solveren.account.experiment;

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
    "rawtypes"
})
public final class AccountFlowDesignExperiment_Factory implements Factory<AccountFlowDesignExperiment> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<FirebaseExperimentActivator> firebaseExperimentActivatorProvider;

  public AccountFlowDesignExperiment_Factory(Provider<Parameters> parametersProvider,
      Provider<FirebaseExperimentActivator> firebaseExperimentActivatorProvider) {
    this.parametersProvider = parametersProvider;
    this.firebaseExperimentActivatorProvider = firebaseExperimentActivatorProvider;
  }

  @Override
  public AccountFlowDesignExperiment get() {
    return newInstance(parametersProvider.get(), firebaseExperimentActivatorProvider.get());
  }

  public static AccountFlowDesignExperiment_Factory create(Provider<Parameters> parametersProvider,
      Provider<FirebaseExperimentActivator> firebaseExperimentActivatorProvider) {
    return new AccountFlowDesignExperiment_Factory(parametersProvider, firebaseExperimentActivatorProvider);
  }

  // Argument order matches the constructor: parameters first, activator second.
  public static AccountFlowDesignExperiment newInstance(Parameters parameters, FirebaseExperimentActivator firebaseExperimentActivator) {
    return new AccountFlowDesignExperiment(parameters, firebaseExperimentActivator);
  }
}
