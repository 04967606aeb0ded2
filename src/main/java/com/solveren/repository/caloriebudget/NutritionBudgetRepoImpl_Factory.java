/*
 * Builds NutritionBudgetRepoImpl objects for Dagger from ten dependency providers held by one
 * factory. The constructor, or the static create method that wraps it, stores the providers, and
 * each call to get resolves every provider once, in argument order, then hands the results to
 * newInstance. newInstance calls the repository constructor with them in the same order. Fields
 * are final and never reassigned, so one factory can serve many get calls. Each call yields a new
 * repository, and whether the dependencies are shared depends on how their providers are bound.
 */
package com.solveren.repository.caloriebudget;

import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.calorie.CalorieBudgetService;
import com.solveren.calorie.CalorieTrackingModeService;
import com.solveren.maintenancemode.MaintenanceModeRepo;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;
import com.solveren.repository.experiment.LegacyExperimentRepo;
import com.solveren.sustainabilityphase.SustainabilityPhaseRepo;
import com.solveren.userappstatus.UserAppStatusRepository;
import com.solveren.usertasks.DayTaskReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier metadata are empty, so the binding carries no scope and no qualifiers,
 * and the factory itself caches nothing between get calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NutritionBudgetRepoImpl_Factory implements Factory<NutritionBudgetRepoImpl> {
  private final Provider<UserAppStatusRepository> userAppStatusRepoProvider;

  private final Provider<DayTaskReader> taskReaderProvider;

  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<LegacyExperimentRepo> legacyExperimentRepoProvider;

  private final Provider<CalorieBudgetService> calorieBudgetServiceProvider;

  private final Provider<CalorieTrackingModeService> calorieTrackingModeServiceProvider;

  private final Provider<MaintenanceModeRepo> maintenanceModeRepoProvider;

  private final Provider<SustainabilityPhaseRepo> sustainabilityPhaseRepoProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * Stores each provider as given without resolving it, so no dependency is created until get
   * runs. A null provider is not checked here and would only fail, with a NullPointerException, at
   * the first get.
   */
  public NutritionBudgetRepoImpl_Factory(
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<DayTaskReader> taskReaderProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<LegacyExperimentRepo> legacyExperimentRepoProvider,
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<CalorieTrackingModeService> calorieTrackingModeServiceProvider,
      Provider<MaintenanceModeRepo> maintenanceModeRepoProvider,
      Provider<SustainabilityPhaseRepo> sustainabilityPhaseRepoProvider,
      Provider<Parameters> parametersProvider) {
    this.userAppStatusRepoProvider = userAppStatusRepoProvider;
    this.taskReaderProvider = taskReaderProvider;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.programRepoProvider = programRepoProvider;
    this.legacyExperimentRepoProvider = legacyExperimentRepoProvider;
    this.calorieBudgetServiceProvider = calorieBudgetServiceProvider;
    this.calorieTrackingModeServiceProvider = calorieTrackingModeServiceProvider;
    this.maintenanceModeRepoProvider = maintenanceModeRepoProvider;
    this.sustainabilityPhaseRepoProvider = sustainabilityPhaseRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public NutritionBudgetRepoImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in the order listed. If
    // one throws, the ones after it are never asked and no repository is built.
    return newInstance(userAppStatusRepoProvider.get(), taskReaderProvider.get(), foodEntriesTableProvider.get(), programRepoProvider.get(), legacyExperimentRepoProvider.get(), calorieBudgetServiceProvider.get(), calorieTrackingModeServiceProvider.get(), maintenanceModeRepoProvider.get(), sustainabilityPhaseRepoProvider.get(), parametersProvider.get());
  }

  /**
   * Returns a new factory over the same ten providers and adds no checks or caching beyond the
   * constructor. Its parameter order must match the constructor's exactly.
   */
  public static NutritionBudgetRepoImpl_Factory create(
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<DayTaskReader> taskReaderProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<LegacyExperimentRepo> legacyExperimentRepoProvider,
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<CalorieTrackingModeService> calorieTrackingModeServiceProvider,
      Provider<MaintenanceModeRepo> maintenanceModeRepoProvider,
      Provider<SustainabilityPhaseRepo> sustainabilityPhaseRepoProvider,
      Provider<Parameters> parametersProvider) {
    return new NutritionBudgetRepoImpl_Factory(userAppStatusRepoProvider, taskReaderProvider, foodEntriesTableProvider, programRepoProvider, legacyExperimentRepoProvider, calorieBudgetServiceProvider, calorieTrackingModeServiceProvider, maintenanceModeRepoProvider, sustainabilityPhaseRepoProvider, parametersProvider);
  }

  /**
   * Builds the repository directly from already-resolved dependencies, with no providers involved.
   * The parameter order mirrors the repository constructor, so any reordering there must be
   * matched here and in get.
   */
  public static NutritionBudgetRepoImpl newInstance(UserAppStatusRepository userAppStatusRepo,
      DayTaskReader taskReader, FoodEntriesTable foodEntriesTable, ProgramRepo programRepo,
      LegacyExperimentRepo legacyExperimentRepo, CalorieBudgetService calorieBudgetService,
      CalorieTrackingModeService calorieTrackingModeService, MaintenanceModeRepo maintenanceModeRepo,
      SustainabilityPhaseRepo sustainabilityPhaseRepo, Parameters parameters) {
    return new NutritionBudgetRepoImpl(userAppStatusRepo, taskReader, foodEntriesTable, programRepo, legacyExperimentRepo, calorieBudgetService, calorieTrackingModeService, maintenanceModeRepo, sustainabilityPhaseRepo, parameters);
  }
}
