/*
 * Builds a FreemiumUserServiceImpl from a user app status repository, Android SharedPreferences
 * and Parameters. get() calls the three providers in that order and passes their values through
 * newInstance to the constructor, so each get() makes a new service object.
 */
package com.solveren.program.internal;

import android.content.SharedPreferences;
import com.solveren.parameters.Parameters;
import com.solveren.userappstatus.UserAppStatusRepository;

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
public final class FreemiumUserServiceImpl_Factory implements Factory<FreemiumUserServiceImpl> {
  private final Provider<UserAppStatusRepository> userAppStatusRepoProvider;

  // Plain SharedPreferences, whereas PremiumUpgradeRepoImpl_Factory takes a
  // DataStore<Preferences>. The two are separate storage types and one cannot be bound in place of
  // the other.
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Parameters> parametersProvider;

  public FreemiumUserServiceImpl_Factory(Provider<UserAppStatusRepository> userAppStatusRepoProvider, Provider<SharedPreferences> prefsProvider, Provider<Parameters> parametersProvider) {
    this.userAppStatusRepoProvider = userAppStatusRepoProvider;
    this.prefsProvider = prefsProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public FreemiumUserServiceImpl get() {
    // All three values are requested before the constructor runs, so a provider that throws
    // prevents the service from being built.
    return newInstance(userAppStatusRepoProvider.get(), prefsProvider.get(), parametersProvider.get());
  }

  public static FreemiumUserServiceImpl_Factory create(Provider<UserAppStatusRepository> userAppStatusRepoProvider, Provider<SharedPreferences> prefsProvider, Provider<Parameters> parametersProvider) {
    return new FreemiumUserServiceImpl_Factory(userAppStatusRepoProvider, prefsProvider, parametersProvider);
  }

  // Direct route for a caller that already has the three values, in the constructor's order.
  public static FreemiumUserServiceImpl newInstance(UserAppStatusRepository userAppStatusRepo, SharedPreferences prefs, Parameters parameters) {
    return new FreemiumUserServiceImpl(userAppStatusRepo, prefs, parameters);
  }
}
