/*
 * Builds a DayTaskGenerationReducer from thirteen dependencies: a task generator, day and
 * multi-day task assigners, an in-memory day task config repository, a day task reader, the data
 * sync service, a stall monitor, and the program, curriculum reset, user events, user goal data,
 * settings and program switching repositories. get() resolves every provider in constructor order
 * and passes the values through newInstance, so each call builds a new reducer with one request to
 * each provider. The factory holds only the providers and creates nothing until get() is called.
 */
package com.solveren.programdelivery;

import com.solveren.analytics.StallMonitor;
import com.solveren.curriculum.CurriculumResetRepo;
import com.solveren.datasync.DataSyncService;
import com.solveren.datasync.settings.SettingsRepo;
import com.solveren.goal.data.UserGoalDataRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.programswitching.domain.switching.ProgramSwitchingRepo;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usertasks.DayTaskAssigner;
import com.solveren.usertasks.DayTaskReader;
import com.solveren.usertasks.InMemoryDayTaskConfigsRepo;
import com.solveren.usertasks.multiday.MultiDayTaskAssigner;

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
public final class DayTaskGenerationReducer_Factory implements Factory<DayTaskGenerationReducer> {
  // The requested type is TaskGenerator, not ConfigurableTaskGenerator, so which implementation
  // arrives depends on the binding behind this provider.
  private final Provider<TaskGenerator> taskGeneratorProvider;

  private final Provider<DayTaskAssigner> dayAssignerProvider;

  // Whether reducers built by separate get() calls share one in-memory repository depends on how
  // that repository is bound, not on this factory.
  private final Provider<InMemoryDayTaskConfigsRepo> inMemoryDayTaskConfigsRepoProvider;

  private final Provider<MultiDayTaskAssigner> multiDayAssignerProvider;

  // ProgramRepo is also requested by ProgramBootInitializer, ProgramBootService,
  // ProgramDateProviderImpl and ProgramProgressRepoImpl, each through its own provider.
  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<CurriculumResetRepo> curriculumResetRepoProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  private final Provider<DayTaskReader> dayTaskReaderProvider;

  // DataSyncService also feeds ProgramBootService_Factory, and each factory requests it
  // separately.
  private final Provider<DataSyncService> dataSyncServiceProvider;

  private final Provider<UserGoalDataRepo> userGoalDataRepoProvider;

  private final Provider<SettingsRepo> settingsRepoProvider;

  private final Provider<ProgramSwitchingRepo> programSwitchingRepoProvider;

  private final Provider<StallMonitor> stallMonitorProvider;

  // Thirteen providers are stored and none is called, so creating the factory touches no
  // repository or service.
  public DayTaskGenerationReducer_Factory(Provider<TaskGenerator> taskGeneratorProvider, Provider<DayTaskAssigner> dayAssignerProvider, Provider<InMemoryDayTaskConfigsRepo> inMemoryDayTaskConfigsRepoProvider, Provider<MultiDayTaskAssigner> multiDayAssignerProvider, Provider<ProgramRepo> programRepoProvider, Provider<CurriculumResetRepo> curriculumResetRepoProvider, Provider<UserEventsRepo> userEventsRepoProvider, Provider<DayTaskReader> dayTaskReaderProvider, Provider<DataSyncService> dataSyncServiceProvider, Provider<UserGoalDataRepo> userGoalDataRepoProvider, Provider<SettingsRepo> settingsRepoProvider, Provider<ProgramSwitchingRepo> programSwitchingRepoProvider, Provider<StallMonitor> stallMonitorProvider) {
    this.taskGeneratorProvider = taskGeneratorProvider;
    this.dayAssignerProvider = dayAssignerProvider;
    this.inMemoryDayTaskConfigsRepoProvider = inMemoryDayTaskConfigsRepoProvider;
    this.multiDayAssignerProvider = multiDayAssignerProvider;
    this.programRepoProvider = programRepoProvider;
    this.curriculumResetRepoProvider = curriculumResetRepoProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.dataSyncServiceProvider = dataSyncServiceProvider;
    this.userGoalDataRepoProvider = userGoalDataRepoProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.programSwitchingRepoProvider = programSwitchingRepoProvider;
    this.stallMonitorProvider = stallMonitorProvider;
  }

  @Override
  public DayTaskGenerationReducer get() {
    // All thirteen get() calls happen left to right before the constructor runs, and any provider
    // that throws stops the reducer from being built. The thirteen types are all distinct, so the
    // compiler rejects a swapped argument.
    return newInstance(taskGeneratorProvider.get(), dayAssignerProvider.get(), inMemoryDayTaskConfigsRepoProvider.get(), multiDayAssignerProvider.get(), programRepoProvider.get(), curriculumResetRepoProvider.get(), userEventsRepoProvider.get(), dayTaskReaderProvider.get(), dataSyncServiceProvider.get(), userGoalDataRepoProvider.get(), settingsRepoProvider.get(), programSwitchingRepoProvider.get(), stallMonitorProvider.get());
  }

  // Same effect as the public constructor, with the same thirteen parameters in the same order.
  public static DayTaskGenerationReducer_Factory create(Provider<TaskGenerator> taskGeneratorProvider, Provider<DayTaskAssigner> dayAssignerProvider, Provider<InMemoryDayTaskConfigsRepo> inMemoryDayTaskConfigsRepoProvider, Provider<MultiDayTaskAssigner> multiDayAssignerProvider, Provider<ProgramRepo> programRepoProvider, Provider<CurriculumResetRepo> curriculumResetRepoProvider, Provider<UserEventsRepo> userEventsRepoProvider, Provider<DayTaskReader> dayTaskReaderProvider, Provider<DataSyncService> dataSyncServiceProvider, Provider<UserGoalDataRepo> userGoalDataRepoProvider, Provider<SettingsRepo> settingsRepoProvider, Provider<ProgramSwitchingRepo> programSwitchingRepoProvider, Provider<StallMonitor> stallMonitorProvider) {
    return new DayTaskGenerationReducer_Factory(taskGeneratorProvider, dayAssignerProvider, inMemoryDayTaskConfigsRepoProvider, multiDayAssignerProvider, programRepoProvider, curriculumResetRepoProvider, userEventsRepoProvider, dayTaskReaderProvider, dataSyncServiceProvider, userGoalDataRepoProvider, settingsRepoProvider, programSwitchingRepoProvider, stallMonitorProvider);
  }

  // For callers holding all thirteen values, this skips the providers and calls the constructor
  // directly.
  public static DayTaskGenerationReducer newInstance(TaskGenerator taskGenerator, DayTaskAssigner dayAssigner, InMemoryDayTaskConfigsRepo inMemoryDayTaskConfigsRepo, MultiDayTaskAssigner multiDayAssigner, ProgramRepo programRepo, CurriculumResetRepo curriculumResetRepo, UserEventsRepo userEventsRepo, DayTaskReader dayTaskReader, DataSyncService dataSyncService, UserGoalDataRepo userGoalDataRepo, SettingsRepo settingsRepo, ProgramSwitchingRepo programSwitchingRepo, StallMonitor stallMonitor) {
    return new DayTaskGenerationReducer(taskGenerator, dayAssigner, inMemoryDayTaskConfigsRepo, multiDayAssigner, programRepo, curriculumResetRepo, userEventsRepo, dayTaskReader, dataSyncService, userGoalDataRepo, settingsRepo, programSwitchingRepo, stallMonitor);
  }
}
