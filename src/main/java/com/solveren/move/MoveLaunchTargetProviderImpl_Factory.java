/*
 * Builds MoveLaunchTargetProviderImpl objects from a MoveRepo and a MovePreferencesRepo. get()
 * pulls one value from each stored provider and passes both to newInstance, which calls the
 * constructor. create wraps the two providers in a new factory, and newInstance serves callers
 * that already hold both repos.
 */
package com.solveren.move;

import com.solveren.move.repo.MovePreferencesRepo;
import com.solveren.move.repo.MoveRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoveLaunchTargetProviderImpl_Factory implements Factory<MoveLaunchTargetProviderImpl> {
  /**
   * Read only inside get(), so the repo is resolved when an instance is built, not when the
   * factory is built.
   */
  private final Provider<MoveRepo> moveRepoProvider;

  private final Provider<MovePreferencesRepo> movePreferencesRepoProvider;

  public MoveLaunchTargetProviderImpl_Factory(
      Provider<MoveRepo> moveRepoProvider,
      Provider<MovePreferencesRepo> movePreferencesRepoProvider) {
    this.moveRepoProvider = moveRepoProvider;
    this.movePreferencesRepoProvider = movePreferencesRepoProvider;
  }

  @Override
  public MoveLaunchTargetProviderImpl get() {
    // Each call asks both providers again and builds a new object, because the factory keeps no
    // cached instance.
    return newInstance(moveRepoProvider.get(), movePreferencesRepoProvider.get());
  }

  public static MoveLaunchTargetProviderImpl_Factory create(
      Provider<MoveRepo> moveRepoProvider,
      Provider<MovePreferencesRepo> movePreferencesRepoProvider) {
    return new MoveLaunchTargetProviderImpl_Factory(moveRepoProvider, movePreferencesRepoProvider);
  }

  public static MoveLaunchTargetProviderImpl newInstance(MoveRepo moveRepo,
      MovePreferencesRepo movePreferencesRepo) {
    // Argument order follows the constructor: repo first, preferences second.
    return new MoveLaunchTargetProviderImpl(moveRepo, movePreferencesRepo);
  }
}
