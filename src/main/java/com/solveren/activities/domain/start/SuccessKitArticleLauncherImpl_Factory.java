/*
 * Supplies SuccessKitArticleLauncherImpl objects, each wrapping a WebViewActivityLauncher taken
 * from an injected provider. The provider is stored by the constructor or by create and is queried
 * once per get(). Its result goes to newInstance and from there into the constructor.
 */
package com.solveren.activities.domain.start;

import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;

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
public final class SuccessKitArticleLauncherImpl_Factory implements Factory<SuccessKitArticleLauncherImpl> {
  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  public SuccessKitArticleLauncherImpl_Factory(
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
  }

  // There is no caching: each call yields a new launcher implementation. The
  // WebViewActivityLauncher inside it may or may not be shared, depending on its provider.
  @Override
  public SuccessKitArticleLauncherImpl get() {
    return newInstance(webViewActivityLauncherProvider.get());
  }

  public static SuccessKitArticleLauncherImpl_Factory create(
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    return new SuccessKitArticleLauncherImpl_Factory(webViewActivityLauncherProvider);
  }

  public static SuccessKitArticleLauncherImpl newInstance(
      WebViewActivityLauncher webViewActivityLauncher) {
    return new SuccessKitArticleLauncherImpl(webViewActivityLauncher);
  }
}
