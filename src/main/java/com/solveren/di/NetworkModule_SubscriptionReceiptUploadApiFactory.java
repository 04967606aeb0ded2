/*
 * Supplies the SubscriptionReceiptUploadApi that NetworkModule.subscriptionReceiptUploadApi makes
 * from a Retrofit, taken here from the authenticated-Retrofit provider. get resolves the Retrofit,
 * calls the module and rejects a null result; the static method takes the Retrofit directly.
 */
package com.solveren.di;

import com.solveren.wlc.upsell.net.SubscriptionReceiptUploadApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_SubscriptionReceiptUploadApiFactory implements Factory<SubscriptionReceiptUploadApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public NetworkModule_SubscriptionReceiptUploadApiFactory(NetworkModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.module = module;
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public SubscriptionReceiptUploadApi get() {
    // Nothing is cached, so each get resolves the Retrofit again and calls the module again.
    return Preconditions.checkNotNullFromProvides(module.subscriptionReceiptUploadApi(authenticatedRetrofitProvider.get()));
  }

  public static NetworkModule_SubscriptionReceiptUploadApiFactory create(NetworkModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return new NetworkModule_SubscriptionReceiptUploadApiFactory(module, authenticatedRetrofitProvider);
  }

  // Uses a Retrofit the caller supplies instead of the provider, and still throws
  // NullPointerException if the module returns null.
  public static SubscriptionReceiptUploadApi subscriptionReceiptUploadApi(NetworkModule instance,
      Retrofit authenticatedRetrofit) {
    return Preconditions.checkNotNullFromProvides(instance.subscriptionReceiptUploadApi(authenticatedRetrofit));
  }
}
