/*
 * Builds OnboardingRepoImpl objects for Dagger from four providers: parameters, the user model
 * service, a coroutine scope and shared preferences. get resolves all four in constructor order
 * and passes them to newInstance, the only place in this factory that calls the constructor;
 * create is the static way to make the factory from the same providers.
 */
package com.solveren.nx1onboarding;

import android.content.SharedPreferences;
import com.solveren.parameters.Parameters;
import com.solveren.usermodel.UserModelService;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OnboardingRepoImpl_Factory implements Factory<OnboardingRepoImpl> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  // Supplies the CoroutineScope passed to the repo; which scope it is, and how long it lives, is
  // decided by whatever binds this provider.
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public OnboardingRepoImpl_Factory(Provider<Parameters> parametersProvider, Provider<UserModelService> userModelServiceProvider, Provider<CoroutineScope> scopeProvider, Provider<SharedPreferences> prefsProvider) {
    this.parametersProvider = parametersProvider;
    this.userModelServiceProvider = userModelServiceProvider;
    this.scopeProvider = scopeProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OnboardingRepoImpl get() {
    // Each call resolves every provider again and constructs a new repo; no instance is kept
    // between calls.
    return newInstance(parametersProvider.get(), userModelServiceProvider.get(), scopeProvider.get(), prefsProvider.get());
  }

  public static OnboardingRepoImpl_Factory create(Provider<Parameters> parametersProvider, Provider<UserModelService> userModelServiceProvider, Provider<CoroutineScope> scopeProvider, Provider<SharedPreferences> prefsProvider) {
    return new OnboardingRepoImpl_Factory(parametersProvider, userModelServiceProvider, scopeProvider, prefsProvider);
  }

  public static OnboardingRepoImpl newInstance(Parameters parameters, UserModelService userModelService, CoroutineScope scope, SharedPreferences prefs) {
    return new OnboardingRepoImpl(parameters, userModelService, scope, prefs);
  }
}
