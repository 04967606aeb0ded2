/*
 * Implements SharingJavascriptInterface.Factory by passing each create call to
 * SharingJavascriptInterface_Factory, which adds the injected Moshi. The two static methods each
 * wrap a new instance in an instance factory. One returns it as a javax.inject Provider, the other
 * as Dagger's internal Provider type.
 */
package com.lorbebex.common.android.uiutils;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SharingJavascriptInterface_Factory_Impl implements SharingJavascriptInterface.Factory {
  private final SharingJavascriptInterface_Factory delegateFactory;

  SharingJavascriptInterface_Factory_Impl(SharingJavascriptInterface_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SharingJavascriptInterface create(WebViewActivity webViewActivity,
      WebViewLayoutHelper webViewLayoutHelper) {
    // Only the two caller-supplied arguments travel through here; the Moshi is added inside the
    // delegate.
    return delegateFactory.get(webViewActivity, webViewLayoutHelper);
  }

  public static Provider<SharingJavascriptInterface.Factory> create(
      SharingJavascriptInterface_Factory delegateFactory) {
    // Each call builds a new implementation, and the returned provider gives back that same object
    // on every get.
    return InstanceFactory.create(new SharingJavascriptInterface_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SharingJavascriptInterface.Factory> createFactoryProvider(
      SharingJavascriptInterface_Factory delegateFactory) {
    return InstanceFactory.create(new SharingJavascriptInterface_Factory_Impl(delegateFactory));
  }
}
