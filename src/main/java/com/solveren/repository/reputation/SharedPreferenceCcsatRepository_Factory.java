/*
 * Supplies SharedPreferenceCcsatRepository to Dagger by pairing a SharedPreferences provider with
 * a Parameters provider. get() reads both and passes them, preferences first, to newInstance,
 * which builds a new repository each time.
 */
package com.solveren.repository.reputation;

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
public final class SharedPreferenceCcsatRepository_Factory implements Factory<SharedPreferenceCcsatRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Parameters> parametersProvider;

  public SharedPreferenceCcsatRepository_Factory(
      Provider<SharedPreferences> preferencesProvider, Provider<Parameters> parametersProvider) {
    this.preferencesProvider = preferencesProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public SharedPreferenceCcsatRepository get() {
    // preferencesProvider is asked before parametersProvider because arguments are evaluated left
    // to right; an exception from the first stops the second from being asked, and nothing is
    // cached between calls.
    return newInstance(preferencesProvider.get(), parametersProvider.get());
  }

  public static SharedPreferenceCcsatRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Parameters> parametersProvider) {
    return new SharedPreferenceCcsatRepository_Factory(preferencesProvider, parametersProvider);
  }

  public static SharedPreferenceCcsatRepository newInstance(SharedPreferences preferences,
      Parameters parameters) {
    return new SharedPreferenceCcsatRepository(preferences, parameters);
  }
}
