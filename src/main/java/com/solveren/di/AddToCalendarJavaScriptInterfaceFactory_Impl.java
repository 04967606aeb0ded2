/*
 * Implements AddToCalendarJavaScriptInterfaceFactory by forwarding each create call to
 * AddToCalendarJavaScriptInterface_Factory. The caller supplies the activity Context, and the
 * delegate supplies the remaining dependencies. Both static methods wrap one new Impl in an
 * InstanceFactory, so a provider obtained from either returns that same Impl each time.
 */
package com.solveren.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddToCalendarJavaScriptInterfaceFactory_Impl implements AddToCalendarJavaScriptInterfaceFactory {
  private final AddToCalendarJavaScriptInterface_Factory delegateFactory;

  /**
   * Package-private, so code outside com.solveren.di must go through one of the static create
   * methods.
   */
  AddToCalendarJavaScriptInterfaceFactory_Impl(
      AddToCalendarJavaScriptInterface_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddToCalendarJavaScriptInterface create(Context activityContext) {
    // The Context given here is passed straight through; the other dependencies come from the
    // delegate's providers on every call.
    return delegateFactory.get(activityContext);
  }

  /**
   * Returns the javax.inject.Provider form; the factory instance it holds is fixed at this point.
   */
  public static Provider<AddToCalendarJavaScriptInterfaceFactory> create(
      AddToCalendarJavaScriptInterface_Factory delegateFactory) {
    return InstanceFactory.create(new AddToCalendarJavaScriptInterfaceFactory_Impl(delegateFactory));
  }

  /**
   * Same as the other create, but typed as dagger.internal.Provider for callers that need that
   * interface.
   */
  public static dagger.internal.Provider<AddToCalendarJavaScriptInterfaceFactory> createFactoryProvider(
      AddToCalendarJavaScriptInterface_Factory delegateFactory) {
    return InstanceFactory.create(new AddToCalendarJavaScriptInterfaceFactory_Impl(delegateFactory));
  }
}
