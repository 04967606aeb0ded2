/*
 * Binds StreaksRepoImpl to the StreaksRepo interface through the module's companion method.
 * create() wires the impl provider, and each get() resolves it and passes it to the static helper.
 */
package com.solveren.rewards.di;

import com.solveren.rewards.repo.StreaksRepo;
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
public final class RewardsGlobalModule_Companion_StreaksRepoFactory implements Factory<StreaksRepo> {
  // Resolved on each get(); this factory itself caches no repo.
  private final Provider<StreaksRepoImpl> implProvider;

  public RewardsGlobalModule_Companion_StreaksRepoFactory(
      Provider<StreaksRepoImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public StreaksRepo get() {
    return streaksRepo(implProvider.get());
  }

  public static RewardsGlobalModule_Companion_StreaksRepoFactory create(
      Provider<StreaksRepoImpl> implProvider) {
    return new RewardsGlobalModule_Companion_StreaksRepoFactory(implProvider);
  }

  public static StreaksRepo streaksRepo(StreaksRepoImpl impl) {
    // A null result from the module method triggers NullPointerException instead of being handed
    // out.
    return Preconditions.checkNotNullFromProvides(RewardsGlobalModule.Companion.streaksRepo(impl));
  }
}
