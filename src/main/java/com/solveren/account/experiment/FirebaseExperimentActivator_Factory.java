/*
 * Dagger factory for FirebaseExperimentActivator, which takes the account Analytics and a
 * CoroutineScope. get() reads both providers in that order on each call and passes them to
 * newInstance, so every call constructs a new activator; whether the scope is shared depends only
 * on the scope provider.
 */
package com.solveren.account.experiment;

import com.solveren.account.Analytics;
import kotlinx.coroutines.CoroutineScope;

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
public final class FirebaseExperimentActivator_Factory implements Factory<FirebaseExperimentActivator> {
  private final Provider<Analytics> analyticsProvider;

  // Whatever scope this returns is handed to the activator as is.
  private final Provider<CoroutineScope> scopeProvider;

  public FirebaseExperimentActivator_Factory(Provider<Analytics> analyticsProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.analyticsProvider = analyticsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public FirebaseExperimentActivator get() {
    return newInstance(analyticsProvider.get(), scopeProvider.get());
  }

  public static FirebaseExperimentActivator_Factory create(Provider<Analytics> analyticsProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new FirebaseExperimentActivator_Factory(analyticsProvider, scopeProvider);
  }

  public static FirebaseExperimentActivator newInstance(Analytics analytics, CoroutineScope scope) {
    return new FirebaseExperimentActivator(analytics, scope);
  }
}
