/*
 * Exposes a ProfileRepoImpl as a ProfileRepo by passing the implementation from its provider
 * through the companion module's profileRepo method. A null result is refused.
 */
package com.solveren.di;

import com.solveren.profile.ProfileRepo;
import com.solveren.repository.profile.ProfileRepoImpl;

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
public final class LegacyModule_Companion_ProfileRepoFactory implements Factory<ProfileRepo> {
  // Resolved only inside get(). Each get() call asks this provider again, because the factory
  // stores no result.
  private final Provider<ProfileRepoImpl> profileRepoImplProvider;

  public LegacyModule_Companion_ProfileRepoFactory(
      Provider<ProfileRepoImpl> profileRepoImplProvider) {
    this.profileRepoImplProvider = profileRepoImplProvider;
  }

  @Override
  public ProfileRepo get() {
    return profileRepo(profileRepoImplProvider.get());
  }

  public static LegacyModule_Companion_ProfileRepoFactory create(
      Provider<ProfileRepoImpl> profileRepoImplProvider) {
    return new LegacyModule_Companion_ProfileRepoFactory(profileRepoImplProvider);
  }

  // Usable without a factory instance. A null return from the module method throws
  // NullPointerException via checkNotNullFromProvides.
  public static ProfileRepo profileRepo(ProfileRepoImpl impl) {
    return Preconditions.checkNotNullFromProvides(LegacyModule.Companion.profileRepo(impl));
  }
}
