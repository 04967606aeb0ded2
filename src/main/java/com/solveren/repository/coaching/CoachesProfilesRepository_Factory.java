/*
 * Supplies CoachesProfilesRepository instances to Dagger from a single CoachingSettings provider.
 * get resolves that provider on each call and passes the result to newInstance, which calls the
 * repository constructor.
 */
package com.solveren.repository.coaching;

import com.solveren.wlc.coaching.data.storage.CoachingSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoachesProfilesRepository_Factory implements Factory<CoachesProfilesRepository> {
  private final Provider<CoachingSettings> coachingSettingsProvider;

  public CoachesProfilesRepository_Factory(Provider<CoachingSettings> coachingSettingsProvider) {
    this.coachingSettingsProvider = coachingSettingsProvider;
  }

  @Override
  public CoachesProfilesRepository get() {
    // A new repository is built on every get. Whether the CoachingSettings object is shared
    // between those repositories depends on its provider.
    return newInstance(coachingSettingsProvider.get());
  }

  public static CoachesProfilesRepository_Factory create(
      Provider<CoachingSettings> coachingSettingsProvider) {
    return new CoachesProfilesRepository_Factory(coachingSettingsProvider);
  }

  public static CoachesProfilesRepository newInstance(CoachingSettings coachingSettings) {
    return new CoachesProfilesRepository(coachingSettings);
  }
}
