/*
 * Supplies FcmTokenApi by calling provideFcmTokenRepository on the module instance with the
 * authenticated Retrofit. get() fetches the Retrofit on each call and passes it, with the module,
 * to the static helper, which rejects a null result.
 */
package com.solveren.fcm;

import retrofit2.Retrofit;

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
    "rawtypes"
})
public final class FcmTokenApiModule_ProvideFcmTokenRepositoryFactory implements Factory<FcmTokenApi> {
  // The module is held as an instance rather than a companion, so its provide method is called on
  // this object.
  private final FcmTokenApiModule module;

  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public FcmTokenApiModule_ProvideFcmTokenRepositoryFactory(FcmTokenApiModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.module = module;
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public FcmTokenApi get() {
    return provideFcmTokenRepository(module, authenticatedRetrofitProvider.get());
  }

  public static FcmTokenApiModule_ProvideFcmTokenRepositoryFactory create(FcmTokenApiModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return new FcmTokenApiModule_ProvideFcmTokenRepositoryFactory(module, authenticatedRetrofitProvider);
  }

  public static FcmTokenApi provideFcmTokenRepository(FcmTokenApiModule instance, Retrofit authenticatedRetrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null API never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideFcmTokenRepository(authenticatedRetrofit));
  }
}
