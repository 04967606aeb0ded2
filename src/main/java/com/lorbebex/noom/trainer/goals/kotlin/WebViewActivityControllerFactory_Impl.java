/*
 * Implements WebViewActivityControllerFactory by forwarding the activity to
 * WebViewActivityController_Factory.get, which supplies the rest of the controller's dependencies.
 * Both static methods wrap one new instance in an InstanceFactory, so every request returns that
 * same object. They differ only in the Provider type they return.
 */
package com.lorbebex.noom.trainer.goals.kotlin;

import com.lorbebex.common.android.uiutils.WebViewActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class WebViewActivityControllerFactory_Impl implements WebViewActivityControllerFactory {
  private final WebViewActivityController_Factory delegateFactory;

  WebViewActivityControllerFactory_Impl(WebViewActivityController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WebViewActivityController create(WebViewActivity activity) {
    // Each call builds a new controller through the delegate; this class keeps no per-activity
    // state.
    return delegateFactory.get(activity);
  }

  public static Provider<WebViewActivityControllerFactory> create(
      WebViewActivityController_Factory delegateFactory) {
    return InstanceFactory.create(new WebViewActivityControllerFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WebViewActivityControllerFactory> createFactoryProvider(
      WebViewActivityController_Factory delegateFactory) {
    return InstanceFactory.create(new WebViewActivityControllerFactory_Impl(delegateFactory));
  }
}
