/*
 * Supplies TrialKickoutService instances to Dagger from seven providers: the trial kickout and
 * user app status repositories, the gatekeeper and user messages services, and three legacy
 * curriculum and program repositories. The constructor and create() store the providers unread.
 * get() hands them to provideInstance(), which resolves each one and passes the results
 * positionally to the service constructor. newTrialKickoutService() offers the same construction
 * when the caller already has the dependency objects.
 */
package com.solveren.service.program;

import com.solveren.repository.curriculum.LegacyActionsRepository;
import com.solveren.repository.curriculum.LegacyTasksRepository;
import com.solveren.repository.program.LegacyProgramRepository;
import com.solveren.repository.program.TrialKickoutRepository;
import com.solveren.repository.userappstatus.UserAppStatusRepository;
import com.solveren.service.gatekeeper.GatekeeperService;
import com.solveren.service.messaging.UserMessagesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrialKickoutService_Factory implements Factory<TrialKickoutService> {
  /**
   * Held as a Provider rather than an instance so that resolution is deferred to each get() call;
   * the other six fields follow the same rule.
   */
  private final Provider<TrialKickoutRepository> trialKickoutRepoProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepoProvider;

  private final Provider<GatekeeperService> gatekeeperServiceProvider;

  private final Provider<UserMessagesService> userMessagesServiceProvider;

  private final Provider<LegacyActionsRepository> actionsRepoProvider;

  private final Provider<LegacyTasksRepository> tasksRepoProvider;

  private final Provider<LegacyProgramRepository> programRepoProvider;

  /**
   * Only records the seven providers, so constructing the factory creates no dependency and cannot
   * fail on a dependency's own setup.
   */
  public TrialKickoutService_Factory(Provider<TrialKickoutRepository> trialKickoutRepoProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<GatekeeperService> gatekeeperServiceProvider,
      Provider<UserMessagesService> userMessagesServiceProvider,
      Provider<LegacyActionsRepository> actionsRepoProvider,
      Provider<LegacyTasksRepository> tasksRepoProvider,
      Provider<LegacyProgramRepository> programRepoProvider) {
    this.trialKickoutRepoProvider = trialKickoutRepoProvider;
    this.userAppStatusRepoProvider = userAppStatusRepoProvider;
    this.gatekeeperServiceProvider = gatekeeperServiceProvider;
    this.userMessagesServiceProvider = userMessagesServiceProvider;
    this.actionsRepoProvider = actionsRepoProvider;
    this.tasksRepoProvider = tasksRepoProvider;
    this.programRepoProvider = programRepoProvider;
  }

  @Override
  public TrialKickoutService get() {
    // Every call goes back through the providers, so two calls yield two distinct
    // TrialKickoutService objects even if the providers hand back the same repositories.
    return provideInstance(trialKickoutRepoProvider, userAppStatusRepoProvider, gatekeeperServiceProvider, userMessagesServiceProvider, actionsRepoProvider, tasksRepoProvider, programRepoProvider);
  }

  /**
   * Mirrors the constructor as a static method, and the returned factory holds the providers
   * exactly as given.
   */
  public static TrialKickoutService_Factory create(
      Provider<TrialKickoutRepository> trialKickoutRepoProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<GatekeeperService> gatekeeperServiceProvider,
      Provider<UserMessagesService> userMessagesServiceProvider,
      Provider<LegacyActionsRepository> actionsRepoProvider,
      Provider<LegacyTasksRepository> tasksRepoProvider,
      Provider<LegacyProgramRepository> programRepoProvider) {
    return new TrialKickoutService_Factory(trialKickoutRepoProvider, userAppStatusRepoProvider, gatekeeperServiceProvider, userMessagesServiceProvider, actionsRepoProvider, tasksRepoProvider, programRepoProvider);
  }

  public static TrialKickoutService newTrialKickoutService(
      TrialKickoutRepository trialKickoutRepo, UserAppStatusRepository userAppStatusRepo,
      GatekeeperService gatekeeperService, UserMessagesService userMessagesService,
      LegacyActionsRepository actionsRepo, LegacyTasksRepository tasksRepo,
      LegacyProgramRepository programRepo) {
    // Uses caller-supplied instances directly, so the seven values must arrive in the same order
    // the service constructor expects.
    return new TrialKickoutService(trialKickoutRepo, userAppStatusRepo, gatekeeperService, userMessagesService, actionsRepo, tasksRepo, programRepo);
  }

  public static TrialKickoutService provideInstance(
      Provider<TrialKickoutRepository> trialKickoutRepoProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<GatekeeperService> gatekeeperServiceProvider,
      Provider<UserMessagesService> userMessagesServiceProvider,
      Provider<LegacyActionsRepository> actionsRepoProvider,
      Provider<LegacyTasksRepository> tasksRepoProvider,
      Provider<LegacyProgramRepository> programRepoProvider) {
    // Arguments are evaluated left to right, so the trial kickout repository provider is read
    // first and the legacy program repository provider last. An exception from any provider stops
    // the rest from being read and no service is returned.
    return new TrialKickoutService(trialKickoutRepoProvider.get(), userAppStatusRepoProvider.get(), gatekeeperServiceProvider.get(), userMessagesServiceProvider.get(), actionsRepoProvider.get(), tasksRepoProvider.get(), programRepoProvider.get());
  }
}
