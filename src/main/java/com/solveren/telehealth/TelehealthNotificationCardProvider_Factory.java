/*
 * Builds TelehealthNotificationCardProvider from five providers: user model repo, Android Context,
 * clock, SharedPreferences and parameters. The constructor stores the providers, and get()
 * resolves all five in that order. newInstance then passes them to the card provider's
 * constructor, creating a new object on every call with nothing cached here.
 */
package com.solveren.telehealth;

import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.solveren.usermodel.UserModelRepo;
import android.content.Context;
import android.content.SharedPreferences;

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
public final class TelehealthNotificationCardProvider_Factory implements Factory<TelehealthNotificationCardProvider> {
  private final Provider<UserModelRepo> userModelRepoProvider;

  // The Context is resolved on each get() and handed straight to the new card provider, so which
  // Context it receives is decided by the binding.
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  // Which SharedPreferences instance the card provider gets is likewise decided by the binding,
  // not by this class.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Parameters> parametersProvider;

  public TelehealthNotificationCardProvider_Factory(Provider<UserModelRepo> userModelRepoProvider, Provider<Context> contextProvider, Provider<Clock> clockProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Parameters> parametersProvider) {
    this.userModelRepoProvider = userModelRepoProvider;
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public TelehealthNotificationCardProvider get() {
    // newInstance forwards the values positionally, so their order must follow the card provider's
    // constructor: user model repo, context, clock, preferences, parameters.
    return newInstance(userModelRepoProvider.get(), contextProvider.get(), clockProvider.get(), sharedPreferencesProvider.get(), parametersProvider.get());
  }

  public static TelehealthNotificationCardProvider_Factory create(Provider<UserModelRepo> userModelRepoProvider, Provider<Context> contextProvider, Provider<Clock> clockProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Parameters> parametersProvider) {
    return new TelehealthNotificationCardProvider_Factory(userModelRepoProvider, contextProvider, clockProvider, sharedPreferencesProvider, parametersProvider);
  }

  public static TelehealthNotificationCardProvider newInstance(UserModelRepo userModelRepo, Context context, Clock clock, SharedPreferences sharedPreferences, Parameters parameters) {
    return new TelehealthNotificationCardProvider(userModelRepo, context, clock, sharedPreferences, parameters);
  }
}
