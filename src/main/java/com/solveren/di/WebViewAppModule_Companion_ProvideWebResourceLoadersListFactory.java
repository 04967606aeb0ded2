/*
 * Builds the List of WebResourceLoader through
 * WebViewAppModule.Companion.provideWebResourceLoadersList from two inputs handled differently:
 * the Context is resolved immediately, while the InstrumentedWebResourceLoader is handed over
 * still wrapped in its provider. The resulting list has the type the ProvideWebContentLoaders
 * factories here consume.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.android.content.InstrumentedWebResourceLoader;
import com.solveren.android.content.WebResourceLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewAppModule_Companion_ProvideWebResourceLoadersListFactory implements Factory<List<WebResourceLoader>> {
  private final Provider<Context> contextProvider;

  /**
   * Kept as a provider and never resolved in this class, so the instrumented loader is created
   * only if the module method asks for it.
   */
  private final Provider<InstrumentedWebResourceLoader> instrumentedLoaderProvider;

  public WebViewAppModule_Companion_ProvideWebResourceLoadersListFactory(
      Provider<Context> contextProvider,
      Provider<InstrumentedWebResourceLoader> instrumentedLoaderProvider) {
    this.contextProvider = contextProvider;
    this.instrumentedLoaderProvider = instrumentedLoaderProvider;
  }

  @Override
  public List<WebResourceLoader> get() {
    // Context is fetched with get() but instrumentedLoaderProvider is passed as is; passing an
    // instance instead would force the loader to be built before the module method runs on every
    // call.
    return provideWebResourceLoadersList(contextProvider.get(), instrumentedLoaderProvider);
  }

  public static WebViewAppModule_Companion_ProvideWebResourceLoadersListFactory create(
      Provider<Context> contextProvider,
      Provider<InstrumentedWebResourceLoader> instrumentedLoaderProvider) {
    return new WebViewAppModule_Companion_ProvideWebResourceLoadersListFactory(contextProvider, instrumentedLoaderProvider);
  }

  /**
   * Static so the list can be built from a Context and a javax.inject.Provider without a factory
   * instance.
   */
  public static List<WebResourceLoader> provideWebResourceLoadersList(Context context,
      javax.inject.Provider<InstrumentedWebResourceLoader> instrumentedLoaderProvider) {
    // Only a null list is rejected, with a NullPointerException; an empty list is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(WebViewAppModule.Companion.provideWebResourceLoadersList(context, instrumentedLoaderProvider));
  }
}
