/*
 * Produces a ClearableUserData by passing a SharedPreferences instance to
 * SharedPreferencesModule.addFoodPreferences. The module is fixed at construction, while the
 * SharedPreferences is taken from prefsProvider inside get(), which then delegates to the static
 * helper that makes the module call and checks the result.
 */
package com.solveren.di;

import android.content.SharedPreferences;
import com.solveren.system.ClearableUserData;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class SharedPreferencesModule_AddFoodPreferencesFactory implements Factory<ClearableUserData> {
  private final SharedPreferencesModule module;
  // Kept as a provider, so the constructor resolves nothing and the SharedPreferences is fetched
  // only when get() runs.
  private final Provider<SharedPreferences> prefsProvider;

  public SharedPreferencesModule_AddFoodPreferencesFactory(SharedPreferencesModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ClearableUserData get() {
    // The provider is asked again and the module method runs again on every call.
    return addFoodPreferences(module, prefsProvider.get());
  }

  public static SharedPreferencesModule_AddFoodPreferencesFactory create(SharedPreferencesModule module, Provider<SharedPreferences> prefsProvider) {
    return new SharedPreferencesModule_AddFoodPreferencesFactory(module, prefsProvider);
  }

  public static ClearableUserData addFoodPreferences(SharedPreferencesModule instance, SharedPreferences prefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller never receives null.
    return Preconditions.checkNotNullFromProvides(instance.addFoodPreferences(prefs));
  }
}
