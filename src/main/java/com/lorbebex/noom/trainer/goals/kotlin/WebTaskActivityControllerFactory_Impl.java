/*
 * Implements WebTaskActivityControllerFactory by passing the given WebViewActivity to a
 * WebTaskActivityController_Factory, which pulls every other controller dependency from its
 * providers. The static methods wrap one such instance in an InstanceFactory, so the provider
 * returns that same object on every request.
 */
package com.lorbebex.noom.trainer.goals.kotlin;

import com.lorbebex.common.android.uiutils.WebViewActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class WebTaskActivityControllerFactory_Impl implements WebTaskActivityControllerFactory {
  private final WebTaskActivityController_Factory delegateFactory;

  WebTaskActivityControllerFactory_Impl(WebTaskActivityController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WebTaskActivityController create(WebViewActivity webActivity) {
    return delegateFactory.get(webActivity);
  }

  public static Provider<WebTaskActivityControllerFactory> create(
      WebTaskActivityController_Factory delegateFactory) {
    return InstanceFactory.create(new WebTaskActivityControllerFactory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's internal Provider instead of the javax one.
   */
  public static dagger.internal.Provider<WebTaskActivityControllerFactory> createFactoryProvider(
      WebTaskActivityController_Factory delegateFactory) {
    return InstanceFactory.create(new WebTaskActivityControllerFactory_Impl(delegateFactory));
  }
}
