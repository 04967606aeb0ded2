/*
 * Builds NavDrawerReducer from the drawer content repository, two analytics clients and the
 * Application. get resolves the four providers in that order and passes the values to newInstance,
 * which calls the reducer constructor. Each call produces a new reducer.
 */
package com.solveren.wlc.ui.drawer;

import android.app.Application;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;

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
public final class NavDrawerReducer_Factory implements Factory<NavDrawerReducer> {
  // Typed against NavDrawerContentRepo rather than its Impl, so whatever binding the graph has for
  // that type decides which implementation the reducer receives.
  private final Provider<NavDrawerContentRepo> repoProvider;

  // Named analyticsProvider but carries the InternalAnalyticsClient, which becomes the reducer's
  // analytics argument.
  private final Provider<InternalAnalyticsClient> analyticsProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  // The Application, not an Activity, is what reaches the reducer.
  private final Provider<Application> appProvider;

  public NavDrawerReducer_Factory(Provider<NavDrawerContentRepo> repoProvider,
      Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<MixpanelClient> mixpanelClientProvider, Provider<Application> appProvider) {
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.appProvider = appProvider;
  }

  @Override
  public NavDrawerReducer get() {
    return newInstance(repoProvider.get(), analyticsProvider.get(), mixpanelClientProvider.get(), appProvider.get());
  }

  public static NavDrawerReducer_Factory create(Provider<NavDrawerContentRepo> repoProvider,
      Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<MixpanelClient> mixpanelClientProvider, Provider<Application> appProvider) {
    return new NavDrawerReducer_Factory(repoProvider, analyticsProvider, mixpanelClientProvider, appProvider);
  }

  public static NavDrawerReducer newInstance(NavDrawerContentRepo repo,
      InternalAnalyticsClient analytics, MixpanelClient mixpanelClient, Application app) {
    return new NavDrawerReducer(repo, analytics, mixpanelClient, app);
  }
}
