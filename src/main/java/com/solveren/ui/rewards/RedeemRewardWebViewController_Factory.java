/*
 * Builds RedeemRewardWebViewController instances for a WebViewActivity that is known only at call
 * time. It holds providers for the six other dependencies: calendar, sharing and telehealth
 * JavaScript interface factories, an analytics client, web content loaders and a menu items
 * provider. get takes the activity, draws one value from each provider and passes all seven to
 * newInstance, which calls the controller's constructor. It has no no-argument get, since the
 * activity must always come from the caller.
 */
package com.solveren.ui.rewards;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedeemRewardWebViewController_Factory {
  // The six providers are all queried on every get call, so each controller receives whatever they
  // yield at that moment.
  private final Provider<AddToCalendarJavaScriptInterfaceFactory> addToCalendarJavaScriptInterfaceFactoryProvider;

  private final Provider<SharingJavascriptInterface.Factory> sharingInterfaceFactoryProvider;

  private final Provider<TelehealthJavaScriptInterface.Factory> telehealthJavaScriptInterfaceFactoryProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<WebContentLoaders> loadersProvider;

  private final Provider<WebViewActivityMenuItemsProvider> menuProvider;

  // Stores the providers in the same order that create and get use.
  public RedeemRewardWebViewController_Factory(
      Provider<AddToCalendarJavaScriptInterfaceFactory> addToCalendarJavaScriptInterfaceFactoryProvider,
      Provider<SharingJavascriptInterface.Factory> sharingInterfaceFactoryProvider,
      Provider<TelehealthJavaScriptInterface.Factory> telehealthJavaScriptInterfaceFactoryProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<WebContentLoaders> loadersProvider,
      Provider<WebViewActivityMenuItemsProvider> menuProvider) {
    this.addToCalendarJavaScriptInterfaceFactoryProvider = addToCalendarJavaScriptInterfaceFactoryProvider;
    this.sharingInterfaceFactoryProvider = sharingInterfaceFactoryProvider;
    this.telehealthJavaScriptInterfaceFactoryProvider = telehealthJavaScriptInterfaceFactoryProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.loadersProvider = loadersProvider;
    this.menuProvider = menuProvider;
  }

  // Static entry point that keeps the constructor's parameter order.
  public static RedeemRewardWebViewController_Factory create(
      Provider<AddToCalendarJavaScriptInterfaceFactory> addToCalendarJavaScriptInterfaceFactoryProvider,
      Provider<SharingJavascriptInterface.Factory> sharingInterfaceFactoryProvider,
      Provider<TelehealthJavaScriptInterface.Factory> telehealthJavaScriptInterfaceFactoryProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<WebContentLoaders> loadersProvider,
      Provider<WebViewActivityMenuItemsProvider> menuProvider) {
    return new RedeemRewardWebViewController_Factory(addToCalendarJavaScriptInterfaceFactoryProvider, sharingInterfaceFactoryProvider, telehealthJavaScriptInterfaceFactoryProvider, internalAnalyticsClientProvider, loadersProvider, menuProvider);
  }

  // The activity is the fourth argument, between the telehealth interface factory and the
  // analytics client, matching the controller's constructor order. Reordering here must follow any
  // change to that constructor.
  public static RedeemRewardWebViewController newInstance(
      AddToCalendarJavaScriptInterfaceFactory addToCalendarJavaScriptInterfaceFactory,
      SharingJavascriptInterface.Factory sharingInterfaceFactory,
      TelehealthJavaScriptInterface.Factory telehealthJavaScriptInterfaceFactory,
      WebViewActivity activity, InternalAnalyticsClient internalAnalyticsClient,
      WebContentLoaders loaders, WebViewActivityMenuItemsProvider menuProvider) {
    return new RedeemRewardWebViewController(addToCalendarJavaScriptInterfaceFactory, sharingInterfaceFactory, telehealthJavaScriptInterfaceFactory, activity, internalAnalyticsClient, loaders, menuProvider);
  }

  // Called by RedeemRewardWebViewControllerFactory_Impl.create with the activity that will host
  // the controller.
  public RedeemRewardWebViewController get(WebViewActivity activity) {
    return newInstance(addToCalendarJavaScriptInterfaceFactoryProvider.get(), sharingInterfaceFactoryProvider.get(), telehealthJavaScriptInterfaceFactoryProvider.get(), activity, internalAnalyticsClientProvider.get(), loadersProvider.get(), menuProvider.get());
  }
}
