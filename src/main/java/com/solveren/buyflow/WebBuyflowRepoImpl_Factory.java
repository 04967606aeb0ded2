/*
 * Builds WebBuyflowRepoImpl objects for dependency injection from a single WebBuyflowApi
 * dependency.
 */
package com.solveren.buyflow;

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
    "rawtypes"
})
public final class WebBuyflowRepoImpl_Factory implements Factory<WebBuyflowRepoImpl> {
  private final Provider<WebBuyflowApi> webBuyflowApiProvider;

  // Stores the provider only; the API is not requested until get().
  public WebBuyflowRepoImpl_Factory(Provider<WebBuyflowApi> webBuyflowApiProvider) {
    this.webBuyflowApiProvider = webBuyflowApiProvider;
  }

  @Override
  public WebBuyflowRepoImpl get() {
    // Each call asks the provider for a WebBuyflowApi and wraps it in a new repository.
    return newInstance(webBuyflowApiProvider.get());
  }

  public static WebBuyflowRepoImpl_Factory create(Provider<WebBuyflowApi> webBuyflowApiProvider) {
    return new WebBuyflowRepoImpl_Factory(webBuyflowApiProvider);
  }

  // Bypasses the provider for callers that already hold the API.
  public static WebBuyflowRepoImpl newInstance(WebBuyflowApi webBuyflowApi) {
    return new WebBuyflowRepoImpl(webBuyflowApi);
  }
}
