/*
 * Builds WeightAnalyticsImpl objects under Dagger's Factory contract from four providers: the
 * analytics client, a MeasurementsEventingRepo, a Clock and an app version string. create and the
 * constructor only store the providers. Each get call resolves all four and passes them
 * positionally through newInstance to the WeightAnalyticsImpl constructor.
 */
package com.solveren.bodyscan.analytics;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.system.Clock;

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
    "KotlinInternalInJava"
})
public final class WeightAnalyticsImpl_Factory implements Factory<WeightAnalyticsImpl> {
  private final Provider<InternalAnalyticsClient> clientProvider;

  private final Provider<MeasurementsEventingRepo> eventingRepoProvider;

  private final Provider<Clock> clockProvider;

  // A plain String provider, so the factory places no check on the value it yields; an empty or
  // null string flows straight into WeightAnalyticsImpl.
  private final Provider<String> appVersionProvider;

  public WeightAnalyticsImpl_Factory(Provider<InternalAnalyticsClient> clientProvider,
      Provider<MeasurementsEventingRepo> eventingRepoProvider, Provider<Clock> clockProvider,
      Provider<String> appVersionProvider) {
    this.clientProvider = clientProvider;
    this.eventingRepoProvider = eventingRepoProvider;
    this.clockProvider = clockProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public WeightAnalyticsImpl get() {
    // The four providers are read left to right on every call, and each call constructs a new
    // WeightAnalyticsImpl. Whether the resolved dependencies are shared across results depends on
    // how each provider is bound.
    return newInstance(clientProvider.get(), eventingRepoProvider.get(), clockProvider.get(), appVersionProvider.get());
  }

  public static WeightAnalyticsImpl_Factory create(
      Provider<InternalAnalyticsClient> clientProvider,
      Provider<MeasurementsEventingRepo> eventingRepoProvider, Provider<Clock> clockProvider,
      Provider<String> appVersionProvider) {
    // Static entry point that does the same as the constructor, so callers need not call the
    // constructor themselves.
    return new WeightAnalyticsImpl_Factory(clientProvider, eventingRepoProvider, clockProvider, appVersionProvider);
  }

  public static WeightAnalyticsImpl newInstance(InternalAnalyticsClient client,
      MeasurementsEventingRepo eventingRepo, Clock clock, String appVersion) {
    // Argument order here must match the WeightAnalyticsImpl constructor, because the parameters
    // are passed by position.
    return new WeightAnalyticsImpl(client, eventingRepo, clock, appVersion);
  }
}
