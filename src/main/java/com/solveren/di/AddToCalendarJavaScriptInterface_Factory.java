/*
 * Builds AddToCalendarJavaScriptInterface objects from two injected dependencies plus a Context
 * chosen by the caller. It does not implement Factory because get needs an argument.
 * MixpanelClient and Clock come from providers, and the activity Context is passed in per call.
 * AddToCalendarJavaScriptInterfaceFactory_Impl wraps this class to expose it as a plain factory
 * interface.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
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
public final class AddToCalendarJavaScriptInterface_Factory {
  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<Clock> clockProvider;

  public AddToCalendarJavaScriptInterface_Factory(Provider<MixpanelClient> mixpanelClientProvider,
      Provider<Clock> clockProvider) {
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.clockProvider = clockProvider;
  }

  public AddToCalendarJavaScriptInterface get(Context activityContext) {
    // Both providers are resolved on every call, so each interface gets freshly fetched
    // dependencies and the specific Context passed here.
    return newInstance(mixpanelClientProvider.get(), clockProvider.get(), activityContext);
  }

  public static AddToCalendarJavaScriptInterface_Factory create(
      Provider<MixpanelClient> mixpanelClientProvider, Provider<Clock> clockProvider) {
    return new AddToCalendarJavaScriptInterface_Factory(mixpanelClientProvider, clockProvider);
  }

  // Parameter order follows the constructor: MixpanelClient, Clock, then the caller's activity
  // Context.
  public static AddToCalendarJavaScriptInterface newInstance(MixpanelClient mixpanelClient,
      Clock clock, Context activityContext) {
    return new AddToCalendarJavaScriptInterface(mixpanelClient, clock, activityContext);
  }
}
