/*
 * Produces a Set of WebViewActivityMenuItemsProvider through
 * WebViewAppModule.Companion.bindDebugMenuItemProvider$Coach_prodRelease, handing it a provider of
 * DebugWebViewMenuProvider so the instance is resolved only if the module code asks for it.
 */
package com.solveren.di;

import com.solveren.android.data.WebViewActivityMenuItemsProvider;
import com.solveren.service.web.DebugWebViewMenuProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewAppModule_Companion_BindDebugMenuItemProvider$Coach_prodReleaseFactory implements Factory<Set<WebViewActivityMenuItemsProvider>> {
  /**
   * Held unresolved; this class never calls implProvider.get() itself.
   */
  private final Provider<DebugWebViewMenuProvider> implProvider;

  public WebViewAppModule_Companion_BindDebugMenuItemProvider$Coach_prodReleaseFactory(
      Provider<DebugWebViewMenuProvider> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public Set<WebViewActivityMenuItemsProvider> get() {
    // Each get() calls the module method again, so whether the returned set or its element is
    // reused depends on that method and on upstream scoping.
    return bindDebugMenuItemProvider$Coach_prodRelease(implProvider);
  }

  public static WebViewAppModule_Companion_BindDebugMenuItemProvider$Coach_prodReleaseFactory create(
      Provider<DebugWebViewMenuProvider> implProvider) {
    return new WebViewAppModule_Companion_BindDebugMenuItemProvider$Coach_prodReleaseFactory(implProvider);
  }

  public static Set<WebViewActivityMenuItemsProvider> bindDebugMenuItemProvider$Coach_prodRelease(
      javax.inject.Provider<DebugWebViewMenuProvider> implProvider) {
    // A null set triggers a NullPointerException here; an empty set is returned as is.
    return Preconditions.checkNotNullFromProvides(WebViewAppModule.Companion.bindDebugMenuItemProvider$Coach_prodRelease(implProvider));
  }
}
