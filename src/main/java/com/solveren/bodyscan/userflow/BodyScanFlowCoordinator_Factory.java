/*
 * Supplies BodyScanFlowCoordinator objects to Dagger from ten providers, one per constructor
 * argument. They range from a body-scan repo and an Android Context to unit-preference lookups, a
 * freemium user service and guidance pages. The constructor stores them untouched. get() resolves
 * every provider once and passes the results to newInstance, which forwards them by position to
 * the coordinator's constructor. create() builds the factory from the same ten providers, and
 * newInstance can also be called directly with ready values, bypassing the providers.
 */
package com.solveren.bodyscan.userflow;

import android.content.Context;

import com.solveren.bodyscan.data.BodyScanRepo;
import com.solveren.bodyscan.data.GetEstimatedDob;
import com.solveren.bodyscan.data.GetGuidancePages;
import com.solveren.bodyscan.data.GetLastWeighInRelativeDays;
import com.solveren.bodyscan.data.GetPreferredLengthUnit;
import com.solveren.bodyscan.data.GetPreferredMassUnit;
import com.solveren.bodyscan.data.GetWeight;
import com.solveren.goal.WeightLossGoalService;
import com.solveren.program.internal.FreemiumUserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * With no scope recorded, nothing is cached here: two get() calls produce two coordinators, each
 * holding whatever the providers return at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BodyScanFlowCoordinator_Factory implements Factory<BodyScanFlowCoordinator> {
  private final Provider<BodyScanRepo> repoProvider;

  private final Provider<GetWeight> getWeightProvider;

  /**
   * The Context is supplied like any other dependency, so which Context the coordinator receives
   * depends on the binding that provides it, not on this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetEstimatedDob> dobEstimateProvider;

  private final Provider<GetLastWeighInRelativeDays> getLastWeighInRelativeDaysProvider;

  private final Provider<WeightLossGoalService> goalServiceProvider;

  private final Provider<GetPreferredMassUnit> getPreferredMassUnitProvider;

  private final Provider<GetPreferredLengthUnit> getPreferredLengthUnitProvider;

  private final Provider<FreemiumUserService> freemiumUserServiceProvider;

  private final Provider<GetGuidancePages> getGuidancePagesProvider;

  /**
   * Each of the ten parameters has a distinct type, so a reordering between this constructor,
   * create() and newInstance would fail to compile rather than miswire silently.
   */
  public BodyScanFlowCoordinator_Factory(Provider<BodyScanRepo> repoProvider,
      Provider<GetWeight> getWeightProvider, Provider<Context> contextProvider,
      Provider<GetEstimatedDob> dobEstimateProvider,
      Provider<GetLastWeighInRelativeDays> getLastWeighInRelativeDaysProvider,
      Provider<WeightLossGoalService> goalServiceProvider,
      Provider<GetPreferredMassUnit> getPreferredMassUnitProvider,
      Provider<GetPreferredLengthUnit> getPreferredLengthUnitProvider,
      Provider<FreemiumUserService> freemiumUserServiceProvider,
      Provider<GetGuidancePages> getGuidancePagesProvider) {
    this.repoProvider = repoProvider;
    this.getWeightProvider = getWeightProvider;
    this.contextProvider = contextProvider;
    this.dobEstimateProvider = dobEstimateProvider;
    this.getLastWeighInRelativeDaysProvider = getLastWeighInRelativeDaysProvider;
    this.goalServiceProvider = goalServiceProvider;
    this.getPreferredMassUnitProvider = getPreferredMassUnitProvider;
    this.getPreferredLengthUnitProvider = getPreferredLengthUnitProvider;
    this.freemiumUserServiceProvider = freemiumUserServiceProvider;
    this.getGuidancePagesProvider = getGuidancePagesProvider;
  }

  @Override
  public BodyScanFlowCoordinator get() {
    // Providers are called in argument order, repo first and getGuidancePages last. A provider
    // that throws stops the call before the coordinator is constructed, so no partly built
    // instance is returned.
    return newInstance(repoProvider.get(), getWeightProvider.get(), contextProvider.get(), dobEstimateProvider.get(), getLastWeighInRelativeDaysProvider.get(), goalServiceProvider.get(), getPreferredMassUnitProvider.get(), getPreferredLengthUnitProvider.get(), freemiumUserServiceProvider.get(), getGuidancePagesProvider.get());
  }

  public static BodyScanFlowCoordinator_Factory create(Provider<BodyScanRepo> repoProvider,
      Provider<GetWeight> getWeightProvider, Provider<Context> contextProvider,
      Provider<GetEstimatedDob> dobEstimateProvider,
      Provider<GetLastWeighInRelativeDays> getLastWeighInRelativeDaysProvider,
      Provider<WeightLossGoalService> goalServiceProvider,
      Provider<GetPreferredMassUnit> getPreferredMassUnitProvider,
      Provider<GetPreferredLengthUnit> getPreferredLengthUnitProvider,
      Provider<FreemiumUserService> freemiumUserServiceProvider,
      Provider<GetGuidancePages> getGuidancePagesProvider) {
    return new BodyScanFlowCoordinator_Factory(repoProvider, getWeightProvider, contextProvider, dobEstimateProvider, getLastWeighInRelativeDaysProvider, goalServiceProvider, getPreferredMassUnitProvider, getPreferredLengthUnitProvider, freemiumUserServiceProvider, getGuidancePagesProvider);
  }

  /**
   * newInstance performs no checks of its own; any validation of the values, including null ones,
   * is left to the coordinator's constructor.
   */
  public static BodyScanFlowCoordinator newInstance(BodyScanRepo repo, GetWeight getWeight,
      Context context, GetEstimatedDob dobEstimate,
      GetLastWeighInRelativeDays getLastWeighInRelativeDays, WeightLossGoalService goalService,
      GetPreferredMassUnit getPreferredMassUnit, GetPreferredLengthUnit getPreferredLengthUnit,
      FreemiumUserService freemiumUserService, GetGuidancePages getGuidancePages) {
    return new BodyScanFlowCoordinator(repo, getWeight, context, dobEstimate, getLastWeighInRelativeDays, goalService, getPreferredMassUnit, getPreferredLengthUnit, freemiumUserService, getGuidancePages);
  }
}
