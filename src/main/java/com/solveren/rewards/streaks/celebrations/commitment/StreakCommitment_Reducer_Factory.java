/*
 * Supplies StreakCommitment.Reducer by resolving a profile repo provider on each get and passing
 * the repo to the reducer constructor.
 */
package com.solveren.rewards.streaks.celebrations.commitment;

import com.solveren.profile.ProfileRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreakCommitment_Reducer_Factory implements Factory<StreakCommitment.Reducer> {
  private final Provider<ProfileRepo> profileRepoProvider;

  /**
   * The provider is stored unchecked, so a null provider surfaces only as a NullPointerException
   * once get is called.
   */
  public StreakCommitment_Reducer_Factory(Provider<ProfileRepo> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public StreakCommitment.Reducer get() {
    return newInstance(profileRepoProvider.get());
  }

  public static StreakCommitment_Reducer_Factory create(
      Provider<ProfileRepo> profileRepoProvider) {
    return new StreakCommitment_Reducer_Factory(profileRepoProvider);
  }

  /**
   * Use newInstance when a profile repo is already in hand; it skips the provider indirection
   * entirely.
   */
  public static StreakCommitment.Reducer newInstance(ProfileRepo profileRepo) {
    return new StreakCommitment.Reducer(profileRepo);
  }
}
