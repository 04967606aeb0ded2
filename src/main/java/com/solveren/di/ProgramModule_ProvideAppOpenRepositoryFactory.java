/*
 * Turns an AppOpenRepositoryImpl into the AppOpenRepository type: get() obtains the Impl from its
 * provider and passes it to ProgramModule's provideAppOpenRepository, whose return value becomes
 * the result. Construction only stores the module and the provider, and the Impl is requested only
 * when get() runs.
 */
package com.solveren.di;

import com.solveren.repository.program.AppOpenRepository;
import com.solveren.repository.program.AppOpenRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgramModule_ProvideAppOpenRepositoryFactory implements Factory<AppOpenRepository> {
  private final ProgramModule module;

  /**
   * Typed to the Impl class, while the factory itself hands out AppOpenRepository.
   */
  private final Provider<AppOpenRepositoryImpl> appOpenRepositoryProvider;

  public ProgramModule_ProvideAppOpenRepositoryFactory(ProgramModule module,
      Provider<AppOpenRepositoryImpl> appOpenRepositoryProvider) {
    this.module = module;
    this.appOpenRepositoryProvider = appOpenRepositoryProvider;
  }

  public static ProgramModule_ProvideAppOpenRepositoryFactory create(ProgramModule module,
      Provider<AppOpenRepositoryImpl> appOpenRepositoryProvider) {
    return new ProgramModule_ProvideAppOpenRepositoryFactory(module, appOpenRepositoryProvider);
  }

  public static AppOpenRepository provideInstance(ProgramModule module,
      Provider<AppOpenRepositoryImpl> appOpenRepositoryProvider) {
    return proxyProvideAppOpenRepository(module, appOpenRepositoryProvider.get());
  }

  public static AppOpenRepository proxyProvideAppOpenRepository(ProgramModule instance,
      AppOpenRepositoryImpl appOpenRepository) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAppOpenRepository(appOpenRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppOpenRepository get() {
    return provideInstance(module, appOpenRepositoryProvider);
  }
}
