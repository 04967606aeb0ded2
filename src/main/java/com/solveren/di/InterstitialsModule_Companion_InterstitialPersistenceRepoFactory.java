/*
 * Exposes InterstitialPersistenceRepoImpl under its InterstitialPersistenceRepo interface. get()
 * resolves the implementation from implProvider, passes it to
 * InterstitialsModule.Companion.interstitialPersistenceRepo, null-checks the result and returns it
 * typed as the interface. Dependents therefore only ever see the interface type.
 */
package com.solveren.di;

import com.solveren.interstitials.persistence.InterstitialPersistenceRepo;
import com.solveren.interstitials.persistence.InterstitialPersistenceRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InterstitialsModule_Companion_InterstitialPersistenceRepoFactory implements Factory<InterstitialPersistenceRepo> {
  /**
   * Queried on every get(). Whether the same implementation object comes back each time is decided
   * by this provider's binding, not here.
   */
  private final Provider<InterstitialPersistenceRepoImpl> implProvider;

  public InterstitialsModule_Companion_InterstitialPersistenceRepoFactory(
      Provider<InterstitialPersistenceRepoImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public InterstitialPersistenceRepo get() {
    return interstitialPersistenceRepo(implProvider.get());
  }

  public static InterstitialsModule_Companion_InterstitialPersistenceRepoFactory create(
      Provider<InterstitialPersistenceRepoImpl> implProvider) {
    return new InterstitialsModule_Companion_InterstitialPersistenceRepoFactory(implProvider);
  }

  /**
   * Can be called without a provider when an implementation instance is already at hand. A null
   * module result still raises a NullPointerException.
   */
  public static InterstitialPersistenceRepo interstitialPersistenceRepo(
      InterstitialPersistenceRepoImpl impl) {
    return Preconditions.checkNotNullFromProvides(InterstitialsModule.Companion.interstitialPersistenceRepo(impl));
  }
}
