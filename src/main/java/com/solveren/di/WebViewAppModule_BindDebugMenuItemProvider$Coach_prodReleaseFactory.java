/*
 * Produces a Set of WebViewActivityMenuItemsProvider by delegating to the static
 * WebViewAppModule.bindDebugMenuItemProvider$Coach_prodRelease, passing along a provider of
 * DebugWebViewMenuProvider rather than a resolved instance.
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
public final class WebViewAppModule_BindDebugMenuItemProvider$Coach_prodReleaseFactory implements Factory<Set<WebViewActivityMenuItemsProvider>> {
  private final Provider<DebugWebViewMenuProvider> implProvider;

  public WebViewAppModule_BindDebugMenuItemProvider$Coach_prodReleaseFactory(
      Provider<DebugWebViewMenuProvider> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public Set<WebViewActivityMenuItemsProvider> get() {
    // implProvider itself is passed, not implProvider.get(), so creating the
    // DebugWebViewMenuProvider is left to the module method, which may call get() later, several
    // times or not at all.
    return bindDebugMenuItemProvider$Coach_prodRelease(implProvider);
  }

  public static WebViewAppModule_BindDebugMenuItemProvider$Coach_prodReleaseFactory create(
      Provider<DebugWebViewMenuProvider> implProvider) {
    return new WebViewAppModule_BindDebugMenuItemProvider$Coach_prodReleaseFactory(implProvider);
  }

  /**
   * The field's dagger.internal.Provider is accepted for this javax.inject.Provider parameter, so
   * the method can also be called directly with a plain javax.inject.Provider.
   */
  public static Set<WebViewActivityMenuItemsProvider> bindDebugMenuItemProvider$Coach_prodRelease(
      javax.inject.Provider<DebugWebViewMenuProvider> implProvider) {
    // An empty set passes this check; only a null set is rejected, with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(WebViewAppModule.bindDebugMenuItemProvider$Coach_prodRelease(implProvider));
  }
}
