/*
 * Builds UserPolicyService objects for Dagger from providers of a UserPolicyRepo,
 * SharedPreferences, Parameters and a Clock. get reads the four providers in constructor order and
 * forwards them to newInstance, the only place in this factory that calls the constructor, while
 * create builds the factory itself from the same providers.
 */
package com.solveren.policy.consent;

import android.content.SharedPreferences;
import com.solveren.parameters.Parameters;
import com.solveren.policy.consent.repo.UserPolicyRepo;
import com.solveren.system.Clock;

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
public final class UserPolicyService_Factory implements Factory<UserPolicyService> {
  private final Provider<UserPolicyRepo> repoProvider;

  // Which SharedPreferences this yields is set by the binding; DaggerPolicyComponent, for example,
  // builds the service with the preferences from userPolicyPreferences.
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<Clock> clockProvider;

  public UserPolicyService_Factory(Provider<UserPolicyRepo> repoProvider, Provider<SharedPreferences> prefsProvider, Provider<Parameters> parametersProvider, Provider<Clock> clockProvider) {
    this.repoProvider = repoProvider;
    this.prefsProvider = prefsProvider;
    this.parametersProvider = parametersProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public UserPolicyService get() {
    // Every call returns a new service built from fresh provider reads; nothing is cached here.
    return newInstance(repoProvider.get(), prefsProvider.get(), parametersProvider.get(), clockProvider.get());
  }

  public static UserPolicyService_Factory create(Provider<UserPolicyRepo> repoProvider, Provider<SharedPreferences> prefsProvider, Provider<Parameters> parametersProvider, Provider<Clock> clockProvider) {
    return new UserPolicyService_Factory(repoProvider, prefsProvider, parametersProvider, clockProvider);
  }

  public static UserPolicyService newInstance(UserPolicyRepo repo, SharedPreferences prefs, Parameters parameters, Clock clock) {
    return new UserPolicyService(repo, prefs, parameters, clock);
  }
}
