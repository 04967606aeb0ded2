/*
 * Builds a WebViewActivityController for a WebViewActivity chosen at call time, combining it with
 * six dependencies held as providers. create wraps the providers in a new factory, and the
 * constructor only stores them. get resolves every provider on each call and hands all seven
 * values to newInstance, which calls the controller constructor. Because the activity is passed to
 * get rather than injected, the class does not implement Dagger's Factory interface, and callers
 * must supply the activity themselves.
 */
package com.lorbebex.noom.trainer.goals.kotlin;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.content.WebContentLoaders;
import com.solveren.android.data.WebViewActivityMenuItemsProvider;
import com.solveren.di.AddToCalendarJavaScriptInterfaceFactory;
import com.solveren.telehealth.TelehealthJavaScriptInterface;
import com.lorbebex.common.android.uiutils.SharingJavascriptInterface;
import com.lorbebex.common.android.uiutils.WebViewActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get never caches a controller; every call builds a fresh one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewActivityController_Factory {
  private final Provider<AddToCalendarJavaScriptInterfaceFactory> addToCalendarJavaScriptInterfaceFactoryProvider;

  private final Provider<SharingJavascriptInterface.Factory> sharingJavascriptInterfaceFactoryProvider;

  private final Provider<TelehealthJavaScriptInterface.Factory> telehealthJavaScriptInterfaceFactoryProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<WebContentLoaders> loadersProvider;

  private final Provider<WebViewActivityMenuItemsProvider> menuProvider;

  // Stores the providers without calling them, so none of the dependencies is resolved until get
  // runs.
  public WebViewActivityController_Factory(
      Provider<AddToCalendarJavaScriptInterfaceFactory> addToCalendarJavaScriptInterfaceFactoryProvider,
      Provider<SharingJavascriptInterface.Factory> sharingJavascriptInterfaceFactoryProvider,
      Provider<TelehealthJavaScriptInterface.Factory> telehealthJavaScriptInterfaceFactoryProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<WebContentLoaders> loadersProvider,
      Provider<WebViewActivityMenuItemsProvider> menuProvider) {
    this.addToCalendarJavaScriptInterfaceFactoryProvider = addToCalendarJavaScriptInterfaceFactoryProvider;
    this.sharingJavascriptInterfaceFactoryProvider = sharingJavascriptInterfaceFactoryProvider;
    this.telehealthJavaScriptInterfaceFactoryProvider = telehealthJavaScriptInterfaceFactoryProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.loadersProvider = loadersProvider;
    this.menuProvider = menuProvider;
  }

  // Each call asks all six providers for a value, so whether two controllers share a dependency
  // depends on how that provider is bound. The activity goes fifth, between the analytics client
  // and the content loaders, to match the controller constructor's parameter order.
  public WebViewActivityController get(WebViewActivity activity) {
    return newInstance(addToCalendarJavaScriptInterfaceFactoryProvider.get(), sharingJavascriptInterfaceFactoryProvider.get(), telehealthJavaScriptInterfaceFactoryProvider.get(), internalAnalyticsClientProvider.get(), activity, loadersProvider.get(), menuProvider.get());
  }

  // Returns a new factory on every call; unlike the dependency-free factories, no shared instance
  // is kept.
  public static WebViewActivityController_Factory create(
      Provider<AddToCalendarJavaScriptInterfaceFactory> addToCalendarJavaScriptInterfaceFactoryProvider,
      Provider<SharingJavascriptInterface.Factory> sharingJavascriptInterfaceFactoryProvider,
      Provider<TelehealthJavaScriptInterface.Factory> telehealthJavaScriptInterfaceFactoryProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<WebContentLoaders> loadersProvider,
      Provider<WebViewActivityMenuItemsProvider> menuProvider) {
    return new WebViewActivityController_Factory(addToCalendarJavaScriptInterfaceFactoryProvider, sharingJavascriptInterfaceFactoryProvider, telehealthJavaScriptInterfaceFactoryProvider, internalAnalyticsClientProvider, loadersProvider, menuProvider);
  }

  // Builds the controller straight from concrete values without any provider, for callers that
  // already hold the dependencies.
  public static WebViewActivityController newInstance(
      AddToCalendarJavaScriptInterfaceFactory addToCalendarJavaScriptInterfaceFactory,
      SharingJavascriptInterface.Factory sharingJavascriptInterfaceFactory,
      TelehealthJavaScriptInterface.Factory telehealthJavaScriptInterfaceFactory,
      InternalAnalyticsClient internalAnalyticsClient, WebViewActivity webUI, WebContentLoaders loaders,
      WebViewActivityMenuItemsProvider menu) {
    return new WebViewActivityController(addToCalendarJavaScriptInterfaceFactory, sharingJavascriptInterfaceFactory, telehealthJavaScriptInterfaceFactory, internalAnalyticsClient, webUI, loaders, menu);
  }
}
