/*
 * Wraps a List of WebResourceLoader into a WebContentLoaders object via
 * WebViewAppModule.Companion.provideWebContentLoaders. The list comes from loadersProvider, whose
 * type matches what the ProvideWebResourceLoadersList factories in this package produce.
 */
package com.solveren.di;

import com.solveren.android.content.WebContentLoaders;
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
public final class WebViewAppModule_Companion_ProvideWebContentLoadersFactory implements Factory<WebContentLoaders> {
  private final Provider<List<WebResourceLoader>> loadersProvider;

  public WebViewAppModule_Companion_ProvideWebContentLoadersFactory(
      Provider<List<WebResourceLoader>> loadersProvider) {
    this.loadersProvider = loadersProvider;
  }

  @Override
  public WebContentLoaders get() {
    // The list is resolved eagerly on each get(); if building it fails, no WebContentLoaders is
    // created.
    return provideWebContentLoaders(loadersProvider.get());
  }

  public static WebViewAppModule_Companion_ProvideWebContentLoadersFactory create(
      Provider<List<WebResourceLoader>> loadersProvider) {
    return new WebViewAppModule_Companion_ProvideWebContentLoadersFactory(loadersProvider);
  }

  public static WebContentLoaders provideWebContentLoaders(List<WebResourceLoader> loaders) {
    // An empty list is still handed to the module method; only a null WebContentLoaders result is
    // rejected.
    return Preconditions.checkNotNullFromProvides(WebViewAppModule.Companion.provideWebContentLoaders(loaders));
  }
}
