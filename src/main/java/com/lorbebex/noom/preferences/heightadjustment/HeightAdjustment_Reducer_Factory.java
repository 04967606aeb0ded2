/*
 * Produces a HeightAdjustment.Reducer from a user profile height source and user settings. get
 * pulls one value from each provider, profile height first, and forwards them to newInstance,
 * which calls the reducer's constructor. Each get call builds a new reducer, though the
 * dependencies it receives may be shared, depending on their providers.
 */
package com.lorbebex.noom.preferences.heightadjustment;

import com.solveren.android.settings.UserSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HeightAdjustment_Reducer_Factory implements Factory<HeightAdjustment.Reducer> {
  private final Provider<UserProfileHeight> userProfileHeightProvider;

  private final Provider<UserSettings> userSettingsProvider;

  @Override
  public HeightAdjustment.Reducer get() {
    return newInstance(userProfileHeightProvider.get(), userSettingsProvider.get());
  }

  public HeightAdjustment_Reducer_Factory(Provider<UserProfileHeight> userProfileHeightProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.userProfileHeightProvider = userProfileHeightProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  public static HeightAdjustment_Reducer_Factory create(
      Provider<UserProfileHeight> userProfileHeightProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new HeightAdjustment_Reducer_Factory(userProfileHeightProvider, userSettingsProvider);
  }

  /**
   * Static, so a reducer can be built from values already in hand without going through any
   * provider.
   */
  public static HeightAdjustment.Reducer newInstance(UserProfileHeight userProfileHeight,
      UserSettings userSettings) {
    return new HeightAdjustment.Reducer(userProfileHeight, userSettings);
  }
}
