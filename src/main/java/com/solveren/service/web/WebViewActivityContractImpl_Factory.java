/*
 * Dagger factory for WebViewActivityContractImpl, which takes no dependencies; create hands back
 * one shared factory, and get builds a new contract object on each call.
 */
package com.solveren.service.web;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewActivityContractImpl_Factory implements Factory<WebViewActivityContractImpl> {
  @Override
  public WebViewActivityContractImpl get() {
    return newInstance();
  }

  public static WebViewActivityContractImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewActivityContractImpl newInstance() {
    return new WebViewActivityContractImpl();
  }

  // The JVM initializes this holder class, and so INSTANCE, once, the first time create reads it.
  private static final class InstanceHolder {
    static final WebViewActivityContractImpl_Factory INSTANCE = new WebViewActivityContractImpl_Factory();
  }
}
