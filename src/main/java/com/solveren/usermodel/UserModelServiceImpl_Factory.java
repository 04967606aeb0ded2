/*
 * Builds UserModelServiceImpl for Dagger from six providers: a repo, a coroutine scope, a trigger
 * service, parameters, shared preferences and a clock. The constructor only stores the providers,
 * and nothing is resolved until get() runs. get() then reads each provider once and hands the
 * values to newInstance, which calls the service constructor with them in the same order. create()
 * wraps a set of providers in a new factory. newInstance() builds the service straight from values
 * the caller already holds.
 */
package com.solveren.usermodel;

import android.content.SharedPreferences;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModelServiceImpl_Factory implements Factory<UserModelServiceImpl> {
  // Held rather than resolved so that each dependency is looked up only when get() runs, not when
  // the factory is built.
  private final Provider<UserModelRepo> userModelRepoProvider;
  private final Provider<CoroutineScope> scopeProvider;
  private final Provider<UserModelTriggerService> userModelTriggerServiceProvider;
  private final Provider<Parameters> parametersProvider;
  private final Provider<SharedPreferences> userModelPreferencesProvider;
  private final Provider<Clock> clockProvider;

  public UserModelServiceImpl_Factory(Provider<UserModelRepo> userModelRepoProvider, Provider<CoroutineScope> scopeProvider, Provider<UserModelTriggerService> userModelTriggerServiceProvider, Provider<Parameters> parametersProvider, Provider<SharedPreferences> userModelPreferencesProvider, Provider<Clock> clockProvider) {
    this.userModelRepoProvider = userModelRepoProvider;
    this.scopeProvider = scopeProvider;
    this.userModelTriggerServiceProvider = userModelTriggerServiceProvider;
    this.parametersProvider = parametersProvider;
    this.userModelPreferencesProvider = userModelPreferencesProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public UserModelServiceImpl get() {
    // Every call constructs a new service; whether one instance is shared is up to whoever holds
    // this factory.
    return newInstance(userModelRepoProvider.get(), scopeProvider.get(), userModelTriggerServiceProvider.get(), parametersProvider.get(), userModelPreferencesProvider.get(), clockProvider.get());
  }

  public static UserModelServiceImpl_Factory create(Provider<UserModelRepo> userModelRepoProvider, Provider<CoroutineScope> scopeProvider, Provider<UserModelTriggerService> userModelTriggerServiceProvider, Provider<Parameters> parametersProvider, Provider<SharedPreferences> userModelPreferencesProvider, Provider<Clock> clockProvider) {
    return new UserModelServiceImpl_Factory(userModelRepoProvider, scopeProvider, userModelTriggerServiceProvider, parametersProvider, userModelPreferencesProvider, clockProvider);
  }

  // Argument order must match UserModelServiceImpl's constructor, since get() relies on it to pass
  // each provider's value to the right slot.
  public static UserModelServiceImpl newInstance(UserModelRepo userModelRepo, CoroutineScope scope, UserModelTriggerService userModelTriggerService, Parameters parameters, SharedPreferences userModelPreferences, Clock clock) {
    return new UserModelServiceImpl(userModelRepo, scope, userModelTriggerService, parameters, userModelPreferences, clock);
  }
}
