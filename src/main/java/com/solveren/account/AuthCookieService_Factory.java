/*
 * Dagger factory that builds an AuthCookieService from an Android Context, an
 * MMPPropertiesProvider and the parameters object. get() resolves the three providers and passes
 * them through newInstance to the constructor.
 */
package com.solveren.account;

import android.content.Context;

import com.solveren.analytics.internal.MMPPropertiesProvider;
import com.solveren.parameters.Parameters;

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
public final class AuthCookieService_Factory implements Factory<AuthCookieService> {
  private final Provider<Context> contextProvider;

  // This field is a Provider wrapping an MMPPropertiesProvider, not the properties provider
  // itself, and it is unwrapped only in get().
  private final Provider<MMPPropertiesProvider> mmpPropertiesProvider;

  private final Provider<Parameters> parametersProvider;

  public AuthCookieService_Factory(Provider<Context> contextProvider,
      Provider<MMPPropertiesProvider> mmpPropertiesProvider,
      Provider<Parameters> parametersProvider) {
    this.contextProvider = contextProvider;
    this.mmpPropertiesProvider = mmpPropertiesProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public AuthCookieService get() {
    // No caching happens here, so each get() creates a separate service.
    return newInstance(contextProvider.get(), mmpPropertiesProvider.get(), parametersProvider.get());
  }

  public static AuthCookieService_Factory create(Provider<Context> contextProvider,
      Provider<MMPPropertiesProvider> mmpPropertiesProvider,
      Provider<Parameters> parametersProvider) {
    return new AuthCookieService_Factory(contextProvider, mmpPropertiesProvider, parametersProvider);
  }

  // Static path used when the context, properties provider and parameters are already resolved.
  public static AuthCookieService newInstance(Context context,
      MMPPropertiesProvider mmpPropertiesProvider, Parameters parameters) {
    return new AuthCookieService(context, mmpPropertiesProvider, parameters);
  }
}
