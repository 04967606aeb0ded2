/*
 * Fills the three injectable fields of a CSATBottomSheetDialog: its reducer, effect runner and
 * analytics client. The values come from providers stored at construction. injectMembers draws one
 * value from each provider and writes it into the dialog's field through the static inject
 * methods. Callers can also use those methods on their own to set a single field. The fields are
 * assigned directly from this class, so they cannot be private, and they are set after the dialog
 * already exists rather than passed to its constructor.
 */
package com.solveren.messaging.sendbird.csat;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.tea.flows.FlowEffectRunner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CSATBottomSheetDialog_MembersInjector implements MembersInjector<CSATBottomSheetDialog> {
  private final Provider<CSATReducer> csatReducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  private final Provider<InternalAnalyticsClient> analyticsProvider;

  public CSATBottomSheetDialog_MembersInjector(Provider<CSATReducer> csatReducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider,
      Provider<InternalAnalyticsClient> analyticsProvider) {
    this.csatReducerProvider = csatReducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CSATBottomSheetDialog> create(
      Provider<CSATReducer> csatReducerProvider, Provider<FlowEffectRunner> effectRunnerProvider,
      Provider<InternalAnalyticsClient> analyticsProvider) {
    return new CSATBottomSheetDialog_MembersInjector(csatReducerProvider, effectRunnerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CSATBottomSheetDialog instance) {
    // The order is reducer, then effect runner, then analytics, and each provider's get() runs
    // once per injection. If a provider throws, the dialog keeps only the fields assigned before
    // it.
    injectCsatReducer(instance, csatReducerProvider.get());
    injectEffectRunner(instance, effectRunnerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.solveren.messaging.sendbird.csat.CSATBottomSheetDialog.csatReducer")
  public static void injectCsatReducer(CSATBottomSheetDialog instance, CSATReducer csatReducer) {
    instance.csatReducer = csatReducer;
  }

  @InjectedFieldSignature("com.solveren.messaging.sendbird.csat.CSATBottomSheetDialog.effectRunner")
  public static void injectEffectRunner(CSATBottomSheetDialog instance,
      FlowEffectRunner effectRunner) {
    instance.effectRunner = effectRunner;
  }

  @InjectedFieldSignature("com.solveren.messaging.sendbird.csat.CSATBottomSheetDialog.analytics")
  public static void injectAnalytics(CSATBottomSheetDialog instance,
      InternalAnalyticsClient analytics) {
    instance.analytics = analytics;
  }
}
