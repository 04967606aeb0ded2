/*
 * Supplies SubscriptionApi for dependency injection by handing an injected Retrofit to
 * BuyflowDataModule's companion method subscriptionApi.
 */
package com.solveren.buyflow;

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
public final class BuyflowDataModule_Companion_SubscriptionApiFactory implements Factory<SubscriptionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BuyflowDataModule_Companion_SubscriptionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionApi get() {
    // Resolves the Retrofit and calls the module method on every get(); the factory stores no API
    // object between calls.
    return subscriptionApi(retrofitProvider.get());
  }

  public static BuyflowDataModule_Companion_SubscriptionApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new BuyflowDataModule_Companion_SubscriptionApiFactory(retrofitProvider);
  }

  public static SubscriptionApi subscriptionApi(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here, so injected code never
    // receives a null SubscriptionApi.
    return Preconditions.checkNotNullFromProvides(BuyflowDataModule.Companion.subscriptionApi(retrofit));
  }
}
