/*
 * Resolves the weekly insights report screen: the Builder demands a Dependencies object, and the
 * component then wires one report fragment at a time. Each inject() call builds a fresh chain,
 * from report repo to reducer to view model factory builder, plus a new analytics wrapper. Nothing
 * is cached between calls, so two injected fragments never share a repo or reducer. Every external
 * binding passes through checkNotNullFromComponent, which throws if a Dependencies method returns
 * null.
 */
package com.solveren.weeklyinsights;

import com.solveren.weeklyinsights.analytics.WeeklyInsightsAnalyticsImpl;
import com.solveren.weeklyinsights.repo.WeeklyInsightsReportRepoImpl;
import com.solveren.weeklyinsights.ui.WeeklyInsightsReportFragment;
import com.solveren.weeklyinsights.ui.WeeklyInsightsReportViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Entry point for building a WeeklyInsightsComponent; every binding comes from its Dependencies or is built here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerWeeklyInsightsComponent {
  private DaggerWeeklyInsightsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private WeeklyInsightsComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(WeeklyInsightsComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public WeeklyInsightsComponent build() {
      Preconditions.checkBuilderRequirement(dependencies, WeeklyInsightsComponent.Dependencies.class);
      return new WeeklyInsightsComponentImpl(dependencies);
    }
  }

  private static final class WeeklyInsightsComponentImpl implements WeeklyInsightsComponent {
    private final WeeklyInsightsComponent.Dependencies dependencies;

    /**
     * Stores the dependencies only; checkBuilderRequirement in build() has already ensured they
     * are not null.
     */
    WeeklyInsightsComponentImpl(WeeklyInsightsComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    /**
     * Not cached: each call constructs a new report repo over nine dependencies, each null-checked
     * at that moment.
     */
    private WeeklyInsightsReportRepoImpl weeklyInsightsReportRepoImpl() {
      return new WeeklyInsightsReportRepoImpl(Preconditions.checkNotNullFromComponent(dependencies.foodTableProvider()), Preconditions.checkNotNullFromComponent(dependencies.foodEntriesTable()), Preconditions.checkNotNullFromComponent(dependencies.calorieBudgetService()), Preconditions.checkNotNullFromComponent(dependencies.foodBudgetColorBreakdownRepo()), Preconditions.checkNotNullFromComponent(dependencies.parameters()), Preconditions.checkNotNullFromComponent(dependencies.programRepo()), Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.programConfigRepo()), Preconditions.checkNotNullFromComponent(dependencies.ioSupervisor()));
    }

    /**
     * The reducer gets its own repo from weeklyInsightsReportRepoImpl(), together with the report
     * service taken from the dependencies.
     */
    private WeeklyInsightReport.Reducer weeklyInsightReportReducer() {
      return new WeeklyInsightReport.Reducer(weeklyInsightsReportRepoImpl(), Preconditions.checkNotNullFromComponent(dependencies.weeklyInsightsReportService()));
    }

    @Override
    public void inject(WeeklyInsightsReportFragment weeklyInsightsReportFragment) {
      // Fields are assigned directly, with no members injector, so the fragment's viewModelFactory
      // field must be writable from this package.
      weeklyInsightsReportFragment.viewModelFactory = new WeeklyInsightsReportViewModel.FactoryBuilder(weeklyInsightReportReducer(), Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
      // A new analytics wrapper per injection, built around the analytics client from the
      // dependencies.
      weeklyInsightsReportFragment.analytics = new WeeklyInsightsAnalyticsImpl(Preconditions.checkNotNullFromComponent(dependencies.mixpanelClient()));
    }
  }
}
