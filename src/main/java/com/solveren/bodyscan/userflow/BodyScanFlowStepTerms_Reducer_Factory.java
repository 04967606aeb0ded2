/*
 * Builds BodyScanFlowStepTerms.Reducer objects for dependency injection from four providers: an
 * analytics client, a body-scan repository, an Android Context and a settings intent provider. The
 * constructor and create only keep the providers, and get() resolves all four each time it is
 * called.
 */
package com.solveren.bodyscan.userflow;

import com.solveren.android.settings.SettingsIntentProvider;
import com.solveren.bodyscan.analytics.BodyScanAnalyticsClient;
import com.solveren.bodyscan.data.BodyScanRepo;
import android.content.Context;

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
public final class BodyScanFlowStepTerms_Reducer_Factory implements Factory<BodyScanFlowStepTerms.Reducer> {
  private final Provider<BodyScanAnalyticsClient> analyticsProvider;

  private final Provider<BodyScanRepo> repoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsIntentProvider> settingsIntentsProvider;

  public BodyScanFlowStepTerms_Reducer_Factory(Provider<BodyScanAnalyticsClient> analyticsProvider, Provider<BodyScanRepo> repoProvider, Provider<Context> contextProvider, Provider<SettingsIntentProvider> settingsIntentsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.repoProvider = repoProvider;
    this.contextProvider = contextProvider;
    this.settingsIntentsProvider = settingsIntentsProvider;
  }

  @Override
  public BodyScanFlowStepTerms.Reducer get() {
    // Providers are called left to right in the Reducer's parameter order. A failure in the
    // Context or settings provider therefore comes after the analytics client and repository were
    // already requested. Each call yields a new Reducer.
    return newInstance(analyticsProvider.get(), repoProvider.get(), contextProvider.get(), settingsIntentsProvider.get());
  }

  public static BodyScanFlowStepTerms_Reducer_Factory create(Provider<BodyScanAnalyticsClient> analyticsProvider, Provider<BodyScanRepo> repoProvider, Provider<Context> contextProvider, Provider<SettingsIntentProvider> settingsIntentsProvider) {
    return new BodyScanFlowStepTerms_Reducer_Factory(analyticsProvider, repoProvider, contextProvider, settingsIntentsProvider);
  }

  // Lets a caller build the Reducer from values it already holds, bypassing the providers.
  public static BodyScanFlowStepTerms.Reducer newInstance(BodyScanAnalyticsClient analytics, BodyScanRepo repo, Context context, SettingsIntentProvider settingsIntents) {
    return new BodyScanFlowStepTerms.Reducer(analytics, repo, context, settingsIntents);
  }
}
