/*
 * Supplies RouterImpl to a Dagger graph from three providers: a DeeplinkService, a
 * WebViewActivityLauncher and a HostActivityClassProvider. The constructor stores the providers
 * without resolving them. Each get() call resolves all three in that order and hands them to
 * newInstance, which calls the RouterImpl constructor. create is the static wiring entry, and
 * newInstance serves callers that already hold resolved values.
 */
package com.solveren.android.navigation;

import com.solveren.neonav.nav.HostActivityClassProvider;
import com.solveren.service.deeplink.DeeplinkService;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouterImpl_Factory implements Factory<RouterImpl> {
  private final Provider<DeeplinkService> deeplinkServiceProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  private final Provider<HostActivityClassProvider> hostActivityClassProvider;

  public RouterImpl_Factory(Provider<DeeplinkService> deeplinkServiceProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<HostActivityClassProvider> hostActivityClassProvider) {
    this.deeplinkServiceProvider = deeplinkServiceProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
    this.hostActivityClassProvider = hostActivityClassProvider;
  }

  @Override
  public RouterImpl get() {
    // A new RouterImpl is built on every call and none is kept here. Whether the three
    // dependencies are shared between routers depends on the providers passed to create.
    return newInstance(deeplinkServiceProvider.get(), webViewActivityLauncherProvider.get(), hostActivityClassProvider.get());
  }

  public static RouterImpl_Factory create(
      Provider<DeeplinkService> deeplinkServiceProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<HostActivityClassProvider> hostActivityClassProvider) {
    return new RouterImpl_Factory(deeplinkServiceProvider, webViewActivityLauncherProvider, hostActivityClassProvider);
  }

  /**
   * The parameter order must match the RouterImpl constructor. The three types differ, so a
   * mismatch fails to compile rather than silently swapping arguments.
   */
  public static RouterImpl newInstance(DeeplinkService deeplinkService,
      WebViewActivityLauncher webViewActivityLauncher,
      HostActivityClassProvider hostActivityClassProvider) {
    return new RouterImpl(deeplinkService, webViewActivityLauncher, hostActivityClassProvider);
  }
}
