/*
 * Builds UserNavBarItemRepo from the freemium user service plus two nav-bar repo implementations:
 * the default NavBarItemRepoImpl and FreemiumNavBarItemRepo. Unlike the other factories here,
 * get() resolves only the service and passes the two implementation providers through unresolved.
 * Neither implementation is built by this factory; each is built only if UserNavBarItemRepo calls
 * get() on the matching provider.
 */
package com.solveren.repository.menuitem;

import com.solveren.program.internal.FreemiumUserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserNavBarItemRepo_Factory implements Factory<UserNavBarItemRepo> {
  private final Provider<FreemiumUserService> freemiumUserServiceProvider;

  private final Provider<NavBarItemRepoImpl> defaultImplProvider;

  private final Provider<FreemiumNavBarItemRepo> freemiumImplProvider;

  @Override
  public UserNavBarItemRepo get() {
    // The providers are passed as-is because newInstance accepts javax.inject.Provider, and the
    // dagger.internal.Provider fields are assignable to it. Resolving them here would build both
    // implementations on every get(), including the default one with its twenty-seven
    // dependencies.
    return newInstance(freemiumUserServiceProvider.get(), defaultImplProvider, freemiumImplProvider);
  }

  public UserNavBarItemRepo_Factory(Provider<FreemiumUserService> freemiumUserServiceProvider,
      Provider<NavBarItemRepoImpl> defaultImplProvider,
      Provider<FreemiumNavBarItemRepo> freemiumImplProvider) {
    this.freemiumUserServiceProvider = freemiumUserServiceProvider;
    this.defaultImplProvider = defaultImplProvider;
    this.freemiumImplProvider = freemiumImplProvider;
  }

  public static UserNavBarItemRepo_Factory create(
      Provider<FreemiumUserService> freemiumUserServiceProvider,
      Provider<NavBarItemRepoImpl> defaultImplProvider,
      Provider<FreemiumNavBarItemRepo> freemiumImplProvider) {
    return new UserNavBarItemRepo_Factory(freemiumUserServiceProvider, defaultImplProvider, freemiumImplProvider);
  }

  public static UserNavBarItemRepo newInstance(FreemiumUserService freemiumUserService,
      javax.inject.Provider<NavBarItemRepoImpl> defaultImpl,
      javax.inject.Provider<FreemiumNavBarItemRepo> freemiumImpl) {
    return new UserNavBarItemRepo(freemiumUserService, defaultImpl, freemiumImpl);
  }
}
