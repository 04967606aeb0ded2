/*
 * Turns a List of WebResourceLoader into WebContentLoaders by calling the static
 * WebViewAppModule.provideWebContentLoaders, not the Companion method that the Companion-named
 * factory here calls. The input list is drawn from loadersProvider at each get().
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
public final class WebViewAppModule_ProvideWebContentLoadersFactory implements Factory<WebContentLoaders> {
  private final Provider<List<WebResourceLoader>> loadersProvider;

  public WebViewAppModule_ProvideWebContentLoadersFactory(
      Provider<List<WebResourceLoader>> loadersProvider) {
    this.loadersProvider = loadersProvider;
  }

  @Override
  public WebContentLoaders get() {
    // Nothing is cached: each call resolves the list again and re-runs the module method.
    return provideWebContentLoaders(loadersProvider.get());
  }

  public static WebViewAppModule_ProvideWebContentLoadersFactory create(
      Provider<List<WebResourceLoader>> loadersProvider) {
    return new WebViewAppModule_ProvideWebContentLoadersFactory(loadersProvider);
  }

  public static WebContentLoaders provideWebContentLoaders(List<WebResourceLoader> loaders) {
    // A null WebContentLoaders result fails with a NullPointerException; an empty input list does
    // not by itself trigger it.
    return Preconditions.checkNotNullFromProvides(WebViewAppModule.provideWebContentLoaders(loaders));
  }
}
