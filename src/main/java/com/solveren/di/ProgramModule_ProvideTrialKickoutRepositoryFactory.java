/*
 * Provides TrialKickoutRepository from a TrialKickoutRepositoryImpl that its provider resolves, by
 * passing that object to ProgramModule's provideTrialKickoutRepository. Construction and create
 * only store the module and the provider, and the Impl is requested when get() or provideInstance
 * runs.
 */
package com.solveren.di;

import com.solveren.repository.program.TrialKickoutRepository;
import com.solveren.repository.program.TrialKickoutRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgramModule_ProvideTrialKickoutRepositoryFactory implements Factory<TrialKickoutRepository> {
  private final ProgramModule module;

  /**
   * Typed to the Impl class, while the factory's own type argument is TrialKickoutRepository.
   */
  private final Provider<TrialKickoutRepositoryImpl> trialKickoutRepositoryProvider;

  public ProgramModule_ProvideTrialKickoutRepositoryFactory(ProgramModule module,
      Provider<TrialKickoutRepositoryImpl> trialKickoutRepositoryProvider) {
    this.module = module;
    this.trialKickoutRepositoryProvider = trialKickoutRepositoryProvider;
  }

  public static ProgramModule_ProvideTrialKickoutRepositoryFactory create(ProgramModule module,
      Provider<TrialKickoutRepositoryImpl> trialKickoutRepositoryProvider) {
    return new ProgramModule_ProvideTrialKickoutRepositoryFactory(module, trialKickoutRepositoryProvider);
  }

  public static TrialKickoutRepository provideInstance(ProgramModule module,
      Provider<TrialKickoutRepositoryImpl> trialKickoutRepositoryProvider) {
    // The Impl is fetched before the module is called, so a failure while resolving it stops the
    // chain early.
    return proxyProvideTrialKickoutRepository(module, trialKickoutRepositoryProvider.get());
  }

  public static TrialKickoutRepository proxyProvideTrialKickoutRepository(ProgramModule instance,
      TrialKickoutRepositoryImpl trialKickoutRepository) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTrialKickoutRepository(trialKickoutRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TrialKickoutRepository get() {
    return provideInstance(module, trialKickoutRepositoryProvider);
  }
}
