/*
 * Exposes CoachingRepoImpl under the CoachingRepo interface. get() takes the impl from
 * implProvider and routes it through AppModule.coachingRepo, whose return value is null-checked.
 */
package com.solveren.di;

import com.solveren.coaching.repo.CoachingRepo;
import com.solveren.repository.coaching.CoachingRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_CoachingRepoFactory implements Factory<CoachingRepo> {
  private final AppModule module;

  /**
   * Read on every get(). The factory keeps no reference to a built repo, so sharing one instance
   * depends on this provider's scope.
   */
  private final Provider<CoachingRepoImpl> implProvider;

  public AppModule_CoachingRepoFactory(AppModule module,
      Provider<CoachingRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CoachingRepo get() {
    return coachingRepo(module, implProvider.get());
  }

  public static AppModule_CoachingRepoFactory create(AppModule module,
      Provider<CoachingRepoImpl> implProvider) {
    return new AppModule_CoachingRepoFactory(module, implProvider);
  }

  public static CoachingRepo coachingRepo(AppModule instance, CoachingRepoImpl impl) {
    // A NullPointerException from here means the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.coachingRepo(impl));
  }
}
