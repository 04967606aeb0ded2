/*
 * Creates MacroSettingsReducer instances wired to a calorie budget service, a macro adjustment
 * service, a clock and the internal analytics client. get resolves the four providers in that
 * order and forwards them to newInstance, the only caller of the reducer constructor here, while
 * create just captures the providers. Every get produces a new reducer, so nothing in this class
 * makes reducers shared.
 */
package com.solveren.macros.ui.settings;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.calorie.CalorieBudgetService;
import com.solveren.macros.service.MacroAdjustmentService;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MacroSettingsReducer_Factory implements Factory<MacroSettingsReducer> {
  private final Provider<CalorieBudgetService> calorieBudgetServiceProvider;

  private final Provider<MacroAdjustmentService> macroAdjustmentServiceProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Despite its name, this provider supplies the InternalAnalyticsClient that is passed as the
   * reducer's analytics argument.
   */
  private final Provider<InternalAnalyticsClient> analyticsProvider;

  public MacroSettingsReducer_Factory(Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<MacroAdjustmentService> macroAdjustmentServiceProvider,
      Provider<Clock> clockProvider, Provider<InternalAnalyticsClient> analyticsProvider) {
    this.calorieBudgetServiceProvider = calorieBudgetServiceProvider;
    this.macroAdjustmentServiceProvider = macroAdjustmentServiceProvider;
    this.clockProvider = clockProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MacroSettingsReducer get() {
    // If any provider throws, no reducer is built and the exception propagates out of get.
    return newInstance(calorieBudgetServiceProvider.get(), macroAdjustmentServiceProvider.get(), clockProvider.get(), analyticsProvider.get());
  }

  public static MacroSettingsReducer_Factory create(
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<MacroAdjustmentService> macroAdjustmentServiceProvider,
      Provider<Clock> clockProvider, Provider<InternalAnalyticsClient> analyticsProvider) {
    return new MacroSettingsReducer_Factory(calorieBudgetServiceProvider, macroAdjustmentServiceProvider, clockProvider, analyticsProvider);
  }

  public static MacroSettingsReducer newInstance(CalorieBudgetService calorieBudgetService,
      MacroAdjustmentService macroAdjustmentService, Clock clock, InternalAnalyticsClient analytics) {
    return new MacroSettingsReducer(calorieBudgetService, macroAdjustmentService, clock, analytics);
  }
}
