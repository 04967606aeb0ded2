/*
 * Builds GetWebBrowseUrlImpl objects for dependency injection from a base-URL lookup and a
 * FitOnParametersProvider. Both are resolved from their providers inside get(), which then
 * constructs a new instance through newInstance.
 */
package com.solveren.exercise.video.fiton.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWebBrowseUrlImpl_Factory implements Factory<GetWebBrowseUrlImpl> {
  private final Provider<GetBaseUrl> getBaseUrlProvider;

  /**
   * This field supplies a FitOnParametersProvider, not the Parameters type that several other
   * factories in this package take. Keep the two apart when changing the bindings.
   */
  private final Provider<FitOnParametersProvider> parametersProvider;

  public GetWebBrowseUrlImpl_Factory(Provider<GetBaseUrl> getBaseUrlProvider,
      Provider<FitOnParametersProvider> parametersProvider) {
    this.getBaseUrlProvider = getBaseUrlProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public GetWebBrowseUrlImpl get() {
    return newInstance(getBaseUrlProvider.get(), parametersProvider.get());
  }

  public static GetWebBrowseUrlImpl_Factory create(Provider<GetBaseUrl> getBaseUrlProvider,
      Provider<FitOnParametersProvider> parametersProvider) {
    return new GetWebBrowseUrlImpl_Factory(getBaseUrlProvider, parametersProvider);
  }

  public static GetWebBrowseUrlImpl newInstance(GetBaseUrl getBaseUrl,
      FitOnParametersProvider parametersProvider) {
    return new GetWebBrowseUrlImpl(getBaseUrl, parametersProvider);
  }
}
