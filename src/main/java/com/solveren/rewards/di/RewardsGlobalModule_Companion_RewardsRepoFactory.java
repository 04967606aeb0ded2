/*
 * Binds RewardsRepoImpl to the RewardsRepo interface through the module's companion method. get()
 * resolves the impl from its provider on every call and passes it to the static helper.
 */
package com.solveren.rewards.di;

import com.solveren.rewards.repo.RewardsRepo;
import com.solveren.rewards.repo.RewardsRepoImpl;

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
public final class RewardsGlobalModule_Companion_RewardsRepoFactory implements Factory<RewardsRepo> {
  // Any sharing of one repo between get() calls comes from this provider's binding.
  private final Provider<RewardsRepoImpl> implProvider;

  public RewardsGlobalModule_Companion_RewardsRepoFactory(
      Provider<RewardsRepoImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public RewardsRepo get() {
    return rewardsRepo(implProvider.get());
  }

  public static RewardsGlobalModule_Companion_RewardsRepoFactory create(
      Provider<RewardsRepoImpl> implProvider) {
    return new RewardsGlobalModule_Companion_RewardsRepoFactory(implProvider);
  }

  public static RewardsRepo rewardsRepo(RewardsRepoImpl impl) {
    // NullPointerException is raised here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RewardsGlobalModule.Companion.rewardsRepo(impl));
  }
}
