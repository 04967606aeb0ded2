/*
 * Builds SupportChatLauncherImpl objects for Dagger by holding one Provider per constructor
 * dependency. Each call to get() pulls a value from every provider and passes them, in constructor
 * order, to newInstance, which calls the constructor. create is the static way to wire the factory
 * from providers. newInstance lets a caller that already holds the six dependencies build a
 * launcher without any providers.
 */
package com.solveren.supportchat;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.navigation.Router;
import com.solveren.parameters.Parameters;
import com.solveren.supportchat.ixreno.IxrenoInitializer;
import com.solveren.supportchat.ixreno.SupportChatAnalytics;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SupportChatLauncherImpl_Factory implements Factory<SupportChatLauncherImpl> {
  // There are six providers, one per constructor parameter; they are only read inside get(), so
  // building the factory resolves nothing.
  private final Provider<SupportChatRepo> supportChatRepoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<IxrenoInitializer> ixrenoInitializerProvider;

  private final Provider<SupportChatAnalytics> analyticsProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsProvider;

  public SupportChatLauncherImpl_Factory(
      Provider<SupportChatRepo> supportChatRepoProvider, Provider<Router> routerProvider,
      Provider<Parameters> parametersProvider,
      Provider<IxrenoInitializer> ixrenoInitializerProvider,
      Provider<SupportChatAnalytics> analyticsProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsProvider) {
    this.supportChatRepoProvider = supportChatRepoProvider;
    this.routerProvider = routerProvider;
    this.parametersProvider = parametersProvider;
    this.ixrenoInitializerProvider = ixrenoInitializerProvider;
    this.analyticsProvider = analyticsProvider;
    this.internalAnalyticsProvider = internalAnalyticsProvider;
  }

  // Each call builds a new SupportChatLauncherImpl, and whether the six dependencies are shared
  // between calls depends only on what each Provider returns. Arguments are evaluated left to
  // right, so the providers are queried in field order, and a provider that throws stops
  // construction before the constructor runs.
  @Override
  public SupportChatLauncherImpl get() {
    return newInstance(supportChatRepoProvider.get(), routerProvider.get(), parametersProvider.get(), ixrenoInitializerProvider.get(), analyticsProvider.get(), internalAnalyticsProvider.get());
  }

  // Static entry point that is equivalent to calling the constructor with the same six providers
  // in the same order.
  public static SupportChatLauncherImpl_Factory create(
      Provider<SupportChatRepo> supportChatRepoProvider, Provider<Router> routerProvider,
      Provider<Parameters> parametersProvider,
      Provider<IxrenoInitializer> ixrenoInitializerProvider,
      Provider<SupportChatAnalytics> analyticsProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsProvider) {
    return new SupportChatLauncherImpl_Factory(supportChatRepoProvider, routerProvider, parametersProvider, ixrenoInitializerProvider, analyticsProvider, internalAnalyticsProvider);
  }

  // Hands its arguments straight to the SupportChatLauncherImpl constructor with no checks of its
  // own, so whatever is passed, null included, reaches the constructor unchanged.
  public static SupportChatLauncherImpl newInstance(SupportChatRepo supportChatRepo, Router router,
      Parameters parameters, IxrenoInitializer ixrenoInitializer,
      SupportChatAnalytics analytics, InternalAnalyticsClient internalAnalyticsClient) {
    return new SupportChatLauncherImpl(supportChatRepo, router, parameters, ixrenoInitializer, analytics, internalAnalyticsClient);
  }
}
