/*
 * Exposes ClientInfoRepositoryImpl under the ClientInfoRepository interface by routing it through
 * AndroidSystemModule.provideClientInfoRepository. get delegates to provideInstance, which
 * resolves the implementation from repositoryProvider and passes it to
 * proxyProvideClientInfoRepository for the module call and the null check.
 */
package com.solveren.di;

import com.solveren.service.system.ClientInfoRepositoryImpl;
import com.solveren.system.ClientInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidSystemModule_ProvideClientInfoRepositoryFactory implements Factory<ClientInfoRepository> {
  private final AndroidSystemModule module;

  /**
   * Supplies the concrete implementation; whether it is a shared instance depends on how this
   * provider is bound, not on this class.
   */
  private final Provider<ClientInfoRepositoryImpl> repositoryProvider;

  public AndroidSystemModule_ProvideClientInfoRepositoryFactory(AndroidSystemModule module,
      Provider<ClientInfoRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClientInfoRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static AndroidSystemModule_ProvideClientInfoRepositoryFactory create(
      AndroidSystemModule module, Provider<ClientInfoRepositoryImpl> repositoryProvider) {
    return new AndroidSystemModule_ProvideClientInfoRepositoryFactory(module, repositoryProvider);
  }

  public static ClientInfoRepository provideInstance(AndroidSystemModule module,
      Provider<ClientInfoRepositoryImpl> repositoryProvider) {
    return proxyProvideClientInfoRepository(module, repositoryProvider.get());
  }

  public static ClientInfoRepository proxyProvideClientInfoRepository(AndroidSystemModule instance,
      ClientInfoRepositoryImpl repository) {
    // Whatever the module returns is what callers of the interface receive; a null return throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideClientInfoRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
