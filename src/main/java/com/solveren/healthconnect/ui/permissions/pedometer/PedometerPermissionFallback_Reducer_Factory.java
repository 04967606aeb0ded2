/*
 * Supplies PedometerPermissionFallback.Reducer instances. The factory keeps providers for an
 * analytics client, an Android Context and a StepProviderRepo, and get resolves all three and
 * hands them to newInstance, which calls the reducer constructor in that same order. create wraps
 * the providers, and newInstance serves callers that already hold the three values.
 */
package com.solveren.healthconnect.ui.permissions.pedometer;

import android.content.Context;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.devices.StepProviderRepo;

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
public final class PedometerPermissionFallback_Reducer_Factory implements Factory<PedometerPermissionFallback.Reducer> {
  private final Provider<InternalAnalyticsClient> analyticsClientProvider;

  private final Provider<Context> contextProvider;

  private final Provider<StepProviderRepo> stepProviderRepoProvider;

  public PedometerPermissionFallback_Reducer_Factory(
      Provider<InternalAnalyticsClient> analyticsClientProvider, Provider<Context> contextProvider,
      Provider<StepProviderRepo> stepProviderRepoProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.contextProvider = contextProvider;
    this.stepProviderRepoProvider = stepProviderRepoProvider;
  }

  @Override
  public PedometerPermissionFallback.Reducer get() {
    // Java evaluates arguments left to right, so analytics is resolved first, then context, then
    // the step repo; if one provider throws, the later ones are not asked and no reducer is built.
    return newInstance(analyticsClientProvider.get(), contextProvider.get(), stepProviderRepoProvider.get());
  }

  public static PedometerPermissionFallback_Reducer_Factory create(
      Provider<InternalAnalyticsClient> analyticsClientProvider,
      Provider<Context> contextProvider, Provider<StepProviderRepo> stepProviderRepoProvider) {
    return new PedometerPermissionFallback_Reducer_Factory(analyticsClientProvider, contextProvider, stepProviderRepoProvider);
  }

  public static PedometerPermissionFallback.Reducer newInstance(
      InternalAnalyticsClient analyticsClient, Context context,
      StepProviderRepo stepProviderRepo) {
    // Argument order must match the Reducer constructor: analytics client, then context, then step
    // repo.
    return new PedometerPermissionFallback.Reducer(analyticsClient, context, stepProviderRepo);
  }
}
