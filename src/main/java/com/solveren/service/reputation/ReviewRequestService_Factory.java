/*
 * Builds ReviewRequestService objects for Dagger from nine Providers, one for each constructor
 * dependency. The constructor and the static create method only store the Providers, so nothing is
 * resolved until get() runs. get() asks each Provider for a value and hands all nine to
 * newInstance, which calls the ReviewRequestService constructor. Because newInstance uses new,
 * each get() call yields a separate ReviewRequestService; whether the nine dependencies are shared
 * across calls depends on the Providers passed in.
 */
package com.solveren.service.reputation;

import com.solveren.datasync.settings.SettingsTableImpl;
import com.solveren.repository.program.LegacyProgramRepository;
import com.solveren.repository.reputation.ReviewRequestRepository;
import com.solveren.service.messaging.UserMessagesService;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.userappstatus.UserAppStatusRepository;
import com.solveren.usertasks.DayTaskReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReviewRequestService_Factory implements Factory<ReviewRequestService> {
  /**
   * The nine Provider fields are final and assigned once in the constructor, and they are the
   * factory's only state, so get() can be called any number of times.
   */
  private final Provider<LegacyProgramRepository> programRepositoryProvider;

  private final Provider<ReviewRequestRepository> reviewRequestRepositoryProvider;

  private final Provider<ReviewRequestProcessService> reviewRequestProcessServiceProvider;

  private final Provider<SettingsTableImpl> settingsTableProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepositoryProvider;

  private final Provider<UserMessagesService> userMessagesServiceProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  private final Provider<DayTaskReader> dayTaskReaderProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Stores the Providers without calling them, so building the factory builds no dependency; a
   * null Provider is not rejected here and only surfaces as an exception when get() calls it.
   */
  public ReviewRequestService_Factory(
      Provider<LegacyProgramRepository> programRepositoryProvider,
      Provider<ReviewRequestRepository> reviewRequestRepositoryProvider,
      Provider<ReviewRequestProcessService> reviewRequestProcessServiceProvider,
      Provider<SettingsTableImpl> settingsTableProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<UserMessagesService> userMessagesServiceProvider,
      Provider<SystemRepo> systemRepoProvider, Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<Clock> clockProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
    this.reviewRequestRepositoryProvider = reviewRequestRepositoryProvider;
    this.reviewRequestProcessServiceProvider = reviewRequestProcessServiceProvider;
    this.settingsTableProvider = settingsTableProvider;
    this.userAppStatusRepositoryProvider = userAppStatusRepositoryProvider;
    this.userMessagesServiceProvider = userMessagesServiceProvider;
    this.systemRepoProvider = systemRepoProvider;
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the Providers are queried once each per call,
   * from programRepositoryProvider through clockProvider; whatever they return is passed on
   * unchecked.
   */
  @Override
  public ReviewRequestService get() {
    return newInstance(programRepositoryProvider.get(), reviewRequestRepositoryProvider.get(), reviewRequestProcessServiceProvider.get(), settingsTableProvider.get(), userAppStatusRepositoryProvider.get(), userMessagesServiceProvider.get(), systemRepoProvider.get(), dayTaskReaderProvider.get(), clockProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine Providers in the same order.
   */
  public static ReviewRequestService_Factory create(
      Provider<LegacyProgramRepository> programRepositoryProvider,
      Provider<ReviewRequestRepository> reviewRequestRepositoryProvider,
      Provider<ReviewRequestProcessService> reviewRequestProcessServiceProvider,
      Provider<SettingsTableImpl> settingsTableProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<UserMessagesService> userMessagesServiceProvider,
      Provider<SystemRepo> systemRepoProvider, Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<Clock> clockProvider) {
    return new ReviewRequestService_Factory(programRepositoryProvider, reviewRequestRepositoryProvider, reviewRequestProcessServiceProvider, settingsTableProvider, userAppStatusRepositoryProvider, userMessagesServiceProvider, systemRepoProvider, dayTaskReaderProvider, clockProvider);
  }

  /**
   * Builds the service directly from ready-made dependencies, bypassing every Provider; the
   * parameter order follows the ReviewRequestService constructor, and get() must pass values in
   * that same order.
   */
  public static ReviewRequestService newInstance(LegacyProgramRepository programRepository,
      ReviewRequestRepository reviewRequestRepository,
      ReviewRequestProcessService reviewRequestProcessService, SettingsTableImpl settingsTable,
      UserAppStatusRepository userAppStatusRepository, UserMessagesService userMessagesService,
      SystemRepo systemRepo, DayTaskReader dayTaskReader, Clock clock) {
    return new ReviewRequestService(programRepository, reviewRequestRepository, reviewRequestProcessService, settingsTable, userAppStatusRepository, userMessagesService, systemRepo, dayTaskReader, clock);
  }
}
