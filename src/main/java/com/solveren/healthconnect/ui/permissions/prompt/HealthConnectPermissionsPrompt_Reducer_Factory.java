/*
 * Builds HealthConnectPermissionsPrompt.Reducer instances from five dependencies: Health Connect
 * preferences, the Health Connect manager, an analytics client, an Android Context and a
 * StepProviderRepo. The constructor stores one provider for each. get resolves them and passes the
 * values to newInstance, which calls the reducer constructor. create mirrors the constructor for
 * static use, and newInstance serves callers that already hold every dependency.
 */
package com.solveren.healthconnect.ui.permissions.prompt;

import android.content.Context;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.devices.StepProviderRepo;
import com.solveren.healthconnect.data.HealthConnectManager;
import com.solveren.healthconnect.data.HealthConnectPreferencesRepo;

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
public final class HealthConnectPermissionsPrompt_Reducer_Factory implements Factory<HealthConnectPermissionsPrompt.Reducer> {
  private final Provider<HealthConnectPreferencesRepo> healthConnectPreferencesRepoProvider;

  private final Provider<HealthConnectManager> healthConnectManagerProvider;

  private final Provider<InternalAnalyticsClient> analyticsClientProvider;

  private final Provider<Context> contextProvider;

  private final Provider<StepProviderRepo> stepProviderRepoProvider;

  // Parameter order is preferences repo, manager, analytics, context, step repo, and create and
  // newInstance use the same order. Every type is different, so swapping two arguments fails to
  // compile instead of wiring the wrong object.
  public HealthConnectPermissionsPrompt_Reducer_Factory(
      Provider<HealthConnectPreferencesRepo> healthConnectPreferencesRepoProvider,
      Provider<HealthConnectManager> healthConnectManagerProvider,
      Provider<InternalAnalyticsClient> analyticsClientProvider, Provider<Context> contextProvider,
      Provider<StepProviderRepo> stepProviderRepoProvider) {
    this.healthConnectPreferencesRepoProvider = healthConnectPreferencesRepoProvider;
    this.healthConnectManagerProvider = healthConnectManagerProvider;
    this.analyticsClientProvider = analyticsClientProvider;
    this.contextProvider = contextProvider;
    this.stepProviderRepoProvider = stepProviderRepoProvider;
  }

  @Override
  public HealthConnectPermissionsPrompt.Reducer get() {
    // Java resolves the providers left to right in constructor order; if any provider throws, the
    // later ones are not asked and no reducer is built.
    return newInstance(healthConnectPreferencesRepoProvider.get(), healthConnectManagerProvider.get(), analyticsClientProvider.get(), contextProvider.get(), stepProviderRepoProvider.get());
  }

  public static HealthConnectPermissionsPrompt_Reducer_Factory create(
      Provider<HealthConnectPreferencesRepo> healthConnectPreferencesRepoProvider,
      Provider<HealthConnectManager> healthConnectManagerProvider,
      Provider<InternalAnalyticsClient> analyticsClientProvider,
      Provider<Context> contextProvider, Provider<StepProviderRepo> stepProviderRepoProvider) {
    return new HealthConnectPermissionsPrompt_Reducer_Factory(healthConnectPreferencesRepoProvider, healthConnectManagerProvider, analyticsClientProvider, contextProvider, stepProviderRepoProvider);
  }

  public static HealthConnectPermissionsPrompt.Reducer newInstance(
      HealthConnectPreferencesRepo healthConnectPreferencesRepo,
      HealthConnectManager healthConnectManager, InternalAnalyticsClient analyticsClient,
      Context context, StepProviderRepo stepProviderRepo) {
    // Arguments go to the Reducer constructor unchanged and in the same order, so each new reducer
    // dependency needs a matching provider field, constructor parameter and argument here.
    return new HealthConnectPermissionsPrompt.Reducer(healthConnectPreferencesRepo, healthConnectManager, analyticsClient, context, stepProviderRepo);
  }
}
