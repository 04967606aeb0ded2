/*
 * Produces a DebugStreaksRepo by handing a StreaksRepoImpl to
 * RewardsGlobalModule.Companion.debugStreaksRepo. get() takes an impl from the stored provider on
 * each call and rejects a null result from the module.
 */
package com.solveren.rewards.di;

import com.solveren.rewards.repo.DebugStreaksRepo;
import com.solveren.rewards.repo.StreaksRepoImpl;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardsGlobalModule_Companion_DebugStreaksRepoFactory implements Factory<DebugStreaksRepo> {
  // Whatever this provider returns is what the companion method receives; this class adds no
  // caching.
  private final Provider<StreaksRepoImpl> implProvider;

  // Stores the provider without a null check.
  public RewardsGlobalModule_Companion_DebugStreaksRepoFactory(
      Provider<StreaksRepoImpl> implProvider) {
    this.implProvider = implProvider;
  }

  // Each call asks implProvider again, so whether the same impl comes back depends entirely on
  // that provider.
  @Override
  public DebugStreaksRepo get() {
    return debugStreaksRepo(implProvider.get());
  }

  // Equivalent to the constructor.
  public static RewardsGlobalModule_Companion_DebugStreaksRepoFactory create(
      Provider<StreaksRepoImpl> implProvider) {
    return new RewardsGlobalModule_Companion_DebugStreaksRepoFactory(implProvider);
  }

  // Fails with a NullPointerException if the companion method returns null.
  public static DebugStreaksRepo debugStreaksRepo(StreaksRepoImpl impl) {
    return Preconditions.checkNotNullFromProvides(RewardsGlobalModule.Companion.debugStreaksRepo(impl));
  }
}
