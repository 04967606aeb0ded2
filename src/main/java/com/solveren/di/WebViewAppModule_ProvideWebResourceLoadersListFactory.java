/*
 * Builds the List of WebResourceLoader through the static
 * WebViewAppModule.provideWebResourceLoadersList, giving it a resolved Context and an unresolved
 * provider of InstrumentedWebResourceLoader. It mirrors the Companion-named factory here except
 * for which module method it calls.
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
public final class WebViewAppModule_ProvideWebResourceLoadersListFactory implements Factory<List<WebResourceLoader>> {
  private final Provider<Context> contextProvider;

  /**
   * Stored and forwarded as a provider; this class never calls get() on it.
   */
  private final Provider<InstrumentedWebResourceLoader> instrumentedLoaderProvider;

  public WebViewAppModule_ProvideWebResourceLoadersListFactory(
      Provider<Context> contextProvider,
      Provider<InstrumentedWebResourceLoader> instrumentedLoaderProvider) {
    this.contextProvider = contextProvider;
    this.instrumentedLoaderProvider = instrumentedLoaderProvider;
  }

  @Override
  public List<WebResourceLoader> get() {
    // The Context is resolved on each call, while the instrumented loader provider goes through
    // untouched, leaving the module method to decide when, or whether, to create that loader.
    return provideWebResourceLoadersList(contextProvider.get(), instrumentedLoaderProvider);
  }

  public static WebViewAppModule_ProvideWebResourceLoadersListFactory create(
      Provider<Context> contextProvider,
      Provider<InstrumentedWebResourceLoader> instrumentedLoaderProvider) {
    return new WebViewAppModule_ProvideWebResourceLoadersListFactory(contextProvider, instrumentedLoaderProvider);
  }

  /**
   * The field's dagger.internal.Provider is accepted for this javax.inject.Provider parameter, so
   * the list can also be built directly without a factory instance.
   */
  public static List<WebResourceLoader> provideWebResourceLoadersList(Context context,
      javax.inject.Provider<InstrumentedWebResourceLoader> instrumentedLoaderProvider) {
    // Only a null list is rejected here; an empty list is returned as is.
    return Preconditions.checkNotNullFromProvides(WebViewAppModule.provideWebResourceLoadersList(context, instrumentedLoaderProvider));
  }
}
