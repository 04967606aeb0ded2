/*
 * Supplies ToolbeltReducer for dependency injection through Dagger's Factory interface, from five
 * dependencies: the toolbelt repo, a Clock, single-day and multi-day task readers, and toolbelt
 * analytics. Each provider is kept in its own field. get() resolves all five in that fixed order
 * and hands them to newInstance, which calls the ToolbeltReducer constructor. create is a static
 * shortcut to the constructor.
 */
package com.solveren.toolbelt.domain.reducer;

import com.solveren.system.Clock;
import com.solveren.toolbelt.ToolbeltRepo;
import com.solveren.toolbelt.domain.ToolbeltAnalytics;
import com.solveren.usertasks.DayTaskReader;
import com.solveren.usertasks.multiday.MultiDayTaskReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ToolbeltReducer_Factory implements Factory<ToolbeltReducer> {
  private final Provider<ToolbeltRepo> toolbeltRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DayTaskReader> dayTaskReaderProvider;

  private final Provider<MultiDayTaskReader> multiDayTaskReaderProvider;

  private final Provider<ToolbeltAnalytics> analyticsProvider;

  public ToolbeltReducer_Factory(Provider<ToolbeltRepo> toolbeltRepoProvider,
      Provider<Clock> clockProvider, Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<MultiDayTaskReader> multiDayTaskReaderProvider,
      Provider<ToolbeltAnalytics> analyticsProvider) {
    this.toolbeltRepoProvider = toolbeltRepoProvider;
    this.clockProvider = clockProvider;
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.multiDayTaskReaderProvider = multiDayTaskReaderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ToolbeltReducer get() {
    // Providers are resolved here rather than in the constructor, so building this factory never
    // calls any provider, and each call yields a new reducer.
    return newInstance(toolbeltRepoProvider.get(), clockProvider.get(), dayTaskReaderProvider.get(), multiDayTaskReaderProvider.get(), analyticsProvider.get());
  }

  public static ToolbeltReducer_Factory create(Provider<ToolbeltRepo> toolbeltRepoProvider,
      Provider<Clock> clockProvider, Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<MultiDayTaskReader> multiDayTaskReaderProvider,
      Provider<ToolbeltAnalytics> analyticsProvider) {
    return new ToolbeltReducer_Factory(toolbeltRepoProvider, clockProvider, dayTaskReaderProvider, multiDayTaskReaderProvider, analyticsProvider);
  }

  /**
   * Arguments are positional and must follow the constructor's order: repo, clock, day reader,
   * multi-day reader, analytics.
   */
  public static ToolbeltReducer newInstance(ToolbeltRepo toolbeltRepo, Clock clock,
      DayTaskReader dayTaskReader, MultiDayTaskReader multiDayTaskReader,
      ToolbeltAnalytics analytics) {
    return new ToolbeltReducer(toolbeltRepo, clock, dayTaskReader, multiDayTaskReader, analytics);
  }
}
