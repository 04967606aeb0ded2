/*
 * Binds UpsellRepository for injection. It takes an UpsellRepositoryImpl from its provider and
 * passes it through ProgramModule.provideUpsellRepository, which returns the interface type. get()
 * delegates to the static provideInstance, which resolves the provider and calls the proxy method,
 * so every route ends in the same null check.
 */
package com.solveren.di;

import com.solveren.repository.upsell.UpsellRepository;
import com.solveren.repository.upsell.UpsellRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgramModule_ProvideUpsellRepositoryFactory implements Factory<UpsellRepository> {
  private final ProgramModule module;

  /**
   * Resolved inside provideInstance rather than at construction, so building this factory does not
   * build the implementation.
   */
  private final Provider<UpsellRepositoryImpl> upsellRepositoryProvider;

  public ProgramModule_ProvideUpsellRepositoryFactory(
      ProgramModule module, Provider<UpsellRepositoryImpl> upsellRepositoryProvider) {
    this.module = module;
    this.upsellRepositoryProvider = upsellRepositoryProvider;
  }

  public static ProgramModule_ProvideUpsellRepositoryFactory create(ProgramModule module,
      Provider<UpsellRepositoryImpl> upsellRepositoryProvider) {
    return new ProgramModule_ProvideUpsellRepositoryFactory(module, upsellRepositoryProvider);
  }

  public static UpsellRepository provideInstance(ProgramModule module,
      Provider<UpsellRepositoryImpl> upsellRepositoryProvider) {
    return proxyProvideUpsellRepository(module, upsellRepositoryProvider.get());
  }

  public static UpsellRepository proxyProvideUpsellRepository(ProgramModule instance,
      UpsellRepositoryImpl upsellRepository) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideUpsellRepository(upsellRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UpsellRepository get() {
    // There is no caching at this level: every call asks the provider and the module again.
    return provideInstance(module, upsellRepositoryProvider);
  }
}
