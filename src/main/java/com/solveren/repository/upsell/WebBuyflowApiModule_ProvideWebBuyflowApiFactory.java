/*
 * Supplies a WebBuyflowApi by asking WebBuyflowApiModule to build it from a Retrofit instance.
 * get() passes the stored module and provider to provideInstance, which resolves Retrofit and
 * hands off to proxyProvideWebBuyflowApi for the module call and the null check.
 */
package com.solveren.repository.upsell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WebBuyflowApiModule_ProvideWebBuyflowApiFactory implements Factory<WebBuyflowApi> {
  /**
   * The same module object is reused on every get(), so whatever it holds is shared by all the
   * APIs it builds.
   */
  private final WebBuyflowApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WebBuyflowApiModule_ProvideWebBuyflowApiFactory(WebBuyflowApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebBuyflowApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static WebBuyflowApiModule_ProvideWebBuyflowApiFactory create(WebBuyflowApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new WebBuyflowApiModule_ProvideWebBuyflowApiFactory(module, retrofitProvider);
  }

  public static WebBuyflowApi provideInstance(WebBuyflowApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideWebBuyflowApi(module, retrofitProvider.get());
  }

  public static WebBuyflowApi proxyProvideWebBuyflowApi(WebBuyflowApiModule instance,
      Retrofit retrofit) {
    // A null result from the module throws NullPointerException here with this message, rather
    // than reaching callers.
    return Preconditions.checkNotNull(instance.provideWebBuyflowApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
