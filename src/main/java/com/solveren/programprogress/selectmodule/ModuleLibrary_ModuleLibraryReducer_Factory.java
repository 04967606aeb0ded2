/*
 * Supplies the ModuleLibraryReducer nested in ModuleLibrary. It builds the reducer from a clock, a
 * day-task generation service, an analytics client, a select-module repo and a program-progress
 * module repo. The repos arrive as the types SelectModuleRepo and ProgramProgressModuleRepo, so
 * the component's bindings decide which implementations the reducer gets, not this factory. get
 * resolves the five providers in declaration order and passes them to newInstance.
 */
package com.solveren.programprogress.selectmodule;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.programdelivery.DayTaskGenerationService;
import com.solveren.programprogress.repo.ProgramProgressModuleRepo;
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
    "KotlinInternalInJava",
    "cast"
})
public final class ModuleLibrary_ModuleLibraryReducer_Factory implements Factory<ModuleLibrary.ModuleLibraryReducer> {
  private final Provider<Clock> clockProvider;

  private final Provider<DayTaskGenerationService> dayTaskGenerationServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  // Named moduleRepoProvider but typed SelectModuleRepo. It fills the reducer's moduleRepo
  // parameter.
  private final Provider<SelectModuleRepo> moduleRepoProvider;

  // Kept separate from moduleRepoProvider; it fills the fifth constructor argument,
  // programProgressModuleRepo.
  private final Provider<ProgramProgressModuleRepo> programProgressModuleRepoProvider;

  public ModuleLibrary_ModuleLibraryReducer_Factory(Provider<Clock> clockProvider,
      Provider<DayTaskGenerationService> dayTaskGenerationServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<SelectModuleRepo> moduleRepoProvider,
      Provider<ProgramProgressModuleRepo> programProgressModuleRepoProvider) {
    this.clockProvider = clockProvider;
    this.dayTaskGenerationServiceProvider = dayTaskGenerationServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.moduleRepoProvider = moduleRepoProvider;
    this.programProgressModuleRepoProvider = programProgressModuleRepoProvider;
  }

  @Override
  public ModuleLibrary.ModuleLibraryReducer get() {
    // Builds a new reducer on every call from freshly resolved providers. The clock is asked first
    // and the program-progress repo last.
    return newInstance(clockProvider.get(), dayTaskGenerationServiceProvider.get(), internalAnalyticsClientProvider.get(), moduleRepoProvider.get(), programProgressModuleRepoProvider.get());
  }

  public static ModuleLibrary_ModuleLibraryReducer_Factory create(Provider<Clock> clockProvider,
      Provider<DayTaskGenerationService> dayTaskGenerationServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<SelectModuleRepo> moduleRepoProvider,
      Provider<ProgramProgressModuleRepo> programProgressModuleRepoProvider) {
    return new ModuleLibrary_ModuleLibraryReducer_Factory(clockProvider, dayTaskGenerationServiceProvider, internalAnalyticsClientProvider, moduleRepoProvider, programProgressModuleRepoProvider);
  }

  public static ModuleLibrary.ModuleLibraryReducer newInstance(Clock clock,
      DayTaskGenerationService dayTaskGenerationService,
      InternalAnalyticsClient internalAnalyticsClient, SelectModuleRepo moduleRepo,
      ProgramProgressModuleRepo programProgressModuleRepo) {
    // Calls the nested-class constructor ModuleLibrary.ModuleLibraryReducer, which must therefore
    // be visible to this package.
    return new ModuleLibrary.ModuleLibraryReducer(clock, dayTaskGenerationService, internalAnalyticsClient, moduleRepo, programProgressModuleRepo);
  }
}
