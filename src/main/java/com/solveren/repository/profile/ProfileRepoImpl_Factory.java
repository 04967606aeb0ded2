/*
 * Creates ProfileRepoImpl objects for Dagger. The providers for profile settings and profile data
 * access are kept from construction. Each get() resolves both and hands them to newInstance, which
 * builds the repository.
 */
package com.solveren.repository.profile;

import com.solveren.messaging.profiles.ProfileDataAccess;
import com.solveren.profile.ProfileSettings;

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
public final class ProfileRepoImpl_Factory implements Factory<ProfileRepoImpl> {
  private final Provider<ProfileSettings> profileSettingsProvider;

  private final Provider<ProfileDataAccess> profileDataAccessProvider;

  public ProfileRepoImpl_Factory(Provider<ProfileSettings> profileSettingsProvider,
      Provider<ProfileDataAccess> profileDataAccessProvider) {
    this.profileSettingsProvider = profileSettingsProvider;
    this.profileDataAccessProvider = profileDataAccessProvider;
  }

  @Override
  public ProfileRepoImpl get() {
    // Settings are resolved before data access, matching the constructor's parameter order. If
    // either provider throws, no repository is built.
    return newInstance(profileSettingsProvider.get(), profileDataAccessProvider.get());
  }

  // Works the same as calling the constructor; nothing is resolved until get().
  public static ProfileRepoImpl_Factory create(Provider<ProfileSettings> profileSettingsProvider,
      Provider<ProfileDataAccess> profileDataAccessProvider) {
    return new ProfileRepoImpl_Factory(profileSettingsProvider, profileDataAccessProvider);
  }

  // Direct path that takes already-resolved values, for callers that do not need the providers.
  public static ProfileRepoImpl newInstance(ProfileSettings profileSettings,
      ProfileDataAccess profileDataAccess) {
    return new ProfileRepoImpl(profileSettings, profileDataAccess);
  }
}
