/*
 * A Dagger assisted-injection factory for SharingJavascriptInterface. The caller supplies the
 * activity and layout helper when it creates an instance, and the Moshi comes from an injected
 * provider.
 */
package com.lorbebex.common.android.uiutils;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharingJavascriptInterface_Factory {
  private final Provider<Moshi> moshiProvider;

  public SharingJavascriptInterface_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public SharingJavascriptInterface get(WebViewActivity webViewActivity,
      WebViewLayoutHelper webViewLayoutHelper) {
    // Takes a Moshi from the provider on every call, so each created interface gets whatever
    // instance the provider returns at that moment.
    return newInstance(webViewActivity, webViewLayoutHelper, moshiProvider.get());
  }

  public static SharingJavascriptInterface_Factory create(
      Provider<Moshi> moshiProvider) {
    return new SharingJavascriptInterface_Factory(moshiProvider);
  }

  /**
   * Static path that builds the interface directly when all three arguments are already at hand,
   * with no provider involved.
   */
  public static SharingJavascriptInterface newInstance(WebViewActivity webViewActivity,
      WebViewLayoutHelper webViewLayoutHelper, Moshi moshi) {
    return new SharingJavascriptInterface(webViewActivity, webViewLayoutHelper, moshi);
  }
}
