/*
 * Builds LoginLinkRepoImpl objects for Dagger from a LoginLinkApi provider and a Moshi provider.
 * create wraps the two providers, get resolves both, and newInstance passes the values to the
 * constructor. Every get call constructs a new repository, so any sharing of instances must come
 * from the providers or from scoping in the component.
 */
package com.solveren.account.flow.data;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class LoginLinkRepoImpl_Factory implements Factory<LoginLinkRepoImpl> {
  private final Provider<LoginLinkApi> loginLinkApiProvider;

  private final Provider<Moshi> moshiProvider;

  public LoginLinkRepoImpl_Factory(Provider<LoginLinkApi> loginLinkApiProvider,
      Provider<Moshi> moshiProvider) {
    this.loginLinkApiProvider = loginLinkApiProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LoginLinkRepoImpl get() {
    // The API provider is resolved before the Moshi provider. Neither provider is null-checked, so
    // a null provider fails with NullPointerException only here, not at construction.
    return newInstance(loginLinkApiProvider.get(), moshiProvider.get());
  }

  public static LoginLinkRepoImpl_Factory create(Provider<LoginLinkApi> loginLinkApiProvider,
      Provider<Moshi> moshiProvider) {
    return new LoginLinkRepoImpl_Factory(loginLinkApiProvider, moshiProvider);
  }

  public static LoginLinkRepoImpl newInstance(LoginLinkApi loginLinkApi, Moshi moshi) {
    return new LoginLinkRepoImpl(loginLinkApi, moshi);
  }
}
