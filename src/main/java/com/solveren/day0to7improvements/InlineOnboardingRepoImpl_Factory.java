/*
 * Builds InlineOnboardingRepoImpl for Dagger from a Parameters provider and a SharedPreferences
 * provider. get() reads each provider once, Parameters first, and passes both values to
 * newInstance, which calls the constructor. create() only stores the providers, so nothing is
 * requested until get() runs. newInstance can be used directly when both values are already in
 * hand.
 */
package com.solveren.day0to7improvements;

import android.content.SharedPreferences;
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
public final class InlineOnboardingRepoImpl_Factory implements Factory<InlineOnboardingRepoImpl> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public InlineOnboardingRepoImpl_Factory(Provider<Parameters> parametersProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.parametersProvider = parametersProvider;
    this.prefsProvider = prefsProvider;
  }

  // Each call builds a new InlineOnboardingRepoImpl.
  @Override
  public InlineOnboardingRepoImpl get() {
    return newInstance(parametersProvider.get(), prefsProvider.get());
  }

  public static InlineOnboardingRepoImpl_Factory create(Provider<Parameters> parametersProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new InlineOnboardingRepoImpl_Factory(parametersProvider, prefsProvider);
  }

  public static InlineOnboardingRepoImpl newInstance(Parameters parameters, SharedPreferences prefs) {
    return new InlineOnboardingRepoImpl(parameters, prefs);
  }
}
