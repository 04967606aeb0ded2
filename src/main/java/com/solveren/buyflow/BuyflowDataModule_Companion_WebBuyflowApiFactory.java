/*
 * Supplies WebBuyflowApi for dependency injection from an injected Retrofit, through
 * BuyflowDataModule's companion method webBuyflowApi.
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
public final class BuyflowDataModule_Companion_WebBuyflowApiFactory implements Factory<WebBuyflowApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BuyflowDataModule_Companion_WebBuyflowApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebBuyflowApi get() {
    // Each get() requests the Retrofit again and calls the module method anew; nothing is cached
    // in this factory.
    return webBuyflowApi(retrofitProvider.get());
  }

  public static BuyflowDataModule_Companion_WebBuyflowApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new BuyflowDataModule_Companion_WebBuyflowApiFactory(retrofitProvider);
  }

  public static WebBuyflowApi webBuyflowApi(Retrofit retrofit) {
    // Stops a null result with a NullPointerException, so consumers of WebBuyflowApi never get
    // null from this binding.
    return Preconditions.checkNotNullFromProvides(BuyflowDataModule.Companion.webBuyflowApi(retrofit));
  }
}
