/*
 * Builds a ModuleDetails.ModuleDetailsReducer from seven dependencies, each held as a provider.
 * The constructor and create only store the providers. Each get call resolves all seven providers
 * and hands the results to newInstance, which calls the reducer's constructor. newInstance can
 * also be called on its own with ready-made values, with no providers involved. This class keeps
 * no reducer between calls, so each get returns a newly constructed one.
 */
package com.solveren.programprogress.selectmodule.moduledetails;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.parameters.Parameters;
import com.solveren.programdelivery.DayTaskGenerationService;
import com.solveren.programprogress.repo.ProgramProgressModuleRepo;
import com.solveren.programprogress.selectmodule.SelectModuleRepo;
import com.solveren.system.Clock;
import com.solveren.userTools.UserToolsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ModuleDetails_ModuleDetailsReducer_Factory implements Factory<ModuleDetails.ModuleDetailsReducer> {
  /**
   * The provider fields are resolved only inside get, never when the factory is constructed.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<DayTaskGenerationService> dayTaskGenerationServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  /**
   * Holds the SelectModuleRepo, which is passed as moduleRepo. It is a different type from the
   * ProgramProgressModuleRepo held two fields below.
   */
  private final Provider<SelectModuleRepo> moduleRepoProvider;

  private final Provider<ProgramProgressModuleRepo> programProgressModuleRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<UserToolsRepo> userToolsRepoProvider;

  /**
   * Only stores the seven providers. No dependency is created until get is called.
   */
  public ModuleDetails_ModuleDetailsReducer_Factory(Provider<Clock> clockProvider,
      Provider<DayTaskGenerationService> dayTaskGenerationServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<SelectModuleRepo> moduleRepoProvider,
      Provider<ProgramProgressModuleRepo> programProgressModuleRepoProvider,
      Provider<Parameters> parametersProvider,
      Provider<UserToolsRepo> userToolsRepoProvider) {
    this.clockProvider = clockProvider;
    this.dayTaskGenerationServiceProvider = dayTaskGenerationServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.moduleRepoProvider = moduleRepoProvider;
    this.programProgressModuleRepoProvider = programProgressModuleRepoProvider;
    this.parametersProvider = parametersProvider;
    this.userToolsRepoProvider = userToolsRepoProvider;
  }

  /**
   * Resolves the providers in the order the reducer constructor takes them: clock, day task
   * service, analytics client, module repo, progress repo, parameters, user tools repo. It then
   * constructs a new reducer.
   */
  @Override
  public ModuleDetails.ModuleDetailsReducer get() {
    return newInstance(clockProvider.get(), dayTaskGenerationServiceProvider.get(), internalAnalyticsClientProvider.get(), moduleRepoProvider.get(), programProgressModuleRepoProvider.get(), parametersProvider.get(), userToolsRepoProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order.
   */
  public static ModuleDetails_ModuleDetailsReducer_Factory create(
      Provider<Clock> clockProvider,
      Provider<DayTaskGenerationService> dayTaskGenerationServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<SelectModuleRepo> moduleRepoProvider,
      Provider<ProgramProgressModuleRepo> programProgressModuleRepoProvider,
      Provider<Parameters> parametersProvider,
      Provider<UserToolsRepo> userToolsRepoProvider) {
    return new ModuleDetails_ModuleDetailsReducer_Factory(clockProvider, dayTaskGenerationServiceProvider, internalAnalyticsClientProvider, moduleRepoProvider, programProgressModuleRepoProvider, parametersProvider, userToolsRepoProvider);
  }

  /**
   * Passes its arguments straight to the reducer's constructor in the same order. Any change to
   * that constructor's parameters must be matched here and in get.
   */
  public static ModuleDetails.ModuleDetailsReducer newInstance(Clock clock,
      DayTaskGenerationService dayTaskGenerationService,
      InternalAnalyticsClient internalAnalyticsClient, SelectModuleRepo moduleRepo,
      ProgramProgressModuleRepo programProgressModuleRepo, Parameters parameters,
      UserToolsRepo userToolsRepo) {
    return new ModuleDetails.ModuleDetailsReducer(clock, dayTaskGenerationService, internalAnalyticsClient, moduleRepo, programProgressModuleRepo, parameters, userToolsRepo);
  }
}
