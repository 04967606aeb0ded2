/*
 * Produces SharedPreferenceOnboardingRepo objects from two Preferences DataStores and a Parameters
 * object, either through get() on stored providers or directly through newInstance. Every get()
 * reads all three providers afresh and constructs a new repo, with nothing cached.
 */
package com.solveren.foodlogging.ai;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedPreferenceOnboardingRepo_Factory implements Factory<SharedPreferenceOnboardingRepo> {
  /**
   * The two DataStore providers share one type and are told apart only by position. Swapping the
   * photo and voice arguments compiles but would mix up the two stores.
   */
  private final Provider<DataStore<Preferences>> photoLoggingPreferencesProvider;

  private final Provider<DataStore<Preferences>> voiceLoggingPreferencesProvider;

  private final Provider<Parameters> parametersProvider;

  public SharedPreferenceOnboardingRepo_Factory(
      Provider<DataStore<Preferences>> photoLoggingPreferencesProvider,
      Provider<DataStore<Preferences>> voiceLoggingPreferencesProvider,
      Provider<Parameters> parametersProvider) {
    this.photoLoggingPreferencesProvider = photoLoggingPreferencesProvider;
    this.voiceLoggingPreferencesProvider = voiceLoggingPreferencesProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public SharedPreferenceOnboardingRepo get() {
    // Arguments are resolved in photo, voice, parameters order on every call.
    return newInstance(photoLoggingPreferencesProvider.get(), voiceLoggingPreferencesProvider.get(), parametersProvider.get());
  }

  public static SharedPreferenceOnboardingRepo_Factory create(
      Provider<DataStore<Preferences>> photoLoggingPreferencesProvider,
      Provider<DataStore<Preferences>> voiceLoggingPreferencesProvider,
      Provider<Parameters> parametersProvider) {
    return new SharedPreferenceOnboardingRepo_Factory(photoLoggingPreferencesProvider, voiceLoggingPreferencesProvider, parametersProvider);
  }

  /**
   * Passes the arguments straight to the repo constructor, keeping the photo-then-voice order.
   */
  public static SharedPreferenceOnboardingRepo newInstance(
      DataStore<Preferences> photoLoggingPreferences,
      DataStore<Preferences> voiceLoggingPreferences, Parameters parameters) {
    return new SharedPreferenceOnboardingRepo(photoLoggingPreferences, voiceLoggingPreferences, parameters);
  }
}
