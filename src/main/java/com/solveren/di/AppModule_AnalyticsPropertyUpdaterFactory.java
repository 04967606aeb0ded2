/*
 * Supplies an AnalyticsPropertyUpdaterService by passing the properties service from implProvider
 * to the held AppModule's analyticsPropertyUpdater. The module method decides how that service is
 * exposed as the updater type, and each get() repeats the lookup.
 */
package com.solveren.di;

import com.solveren.analytics.AnalyticsPropertyUpdaterService;
import com.solveren.service.analytics.MixpanelPropertiesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_AnalyticsPropertyUpdaterFactory implements Factory<AnalyticsPropertyUpdaterService> {
  private final AppModule module;

  /**
   * Stays a Provider until get(), so building this factory does not construct the properties
   * service.
   */
  private final Provider<MixpanelPropertiesService> implProvider;

  public AppModule_AnalyticsPropertyUpdaterFactory(AppModule module,
      Provider<MixpanelPropertiesService> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AnalyticsPropertyUpdaterService get() {
    // Resolves the service first, then invokes the module with it.
    return analyticsPropertyUpdater(module, implProvider.get());
  }

  public static AnalyticsPropertyUpdaterService analyticsPropertyUpdater(AppModule instance,
      MixpanelPropertiesService impl) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.analyticsPropertyUpdater(impl));
  }

  public static AppModule_AnalyticsPropertyUpdaterFactory create(AppModule module,
      Provider<MixpanelPropertiesService> implProvider) {
    return new AppModule_AnalyticsPropertyUpdaterFactory(module, implProvider);
  }
}
