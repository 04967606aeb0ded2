/*
 * Fills the gatekeeperService and logger fields of a TaskGenerationService that has already been
 * constructed, as Dagger field injection does. injectMembers resolves both providers on each call
 * and hands the values to the two static setters. Those setters can also be called directly with
 * ready values.
 */
package com.solveren.service.tasks;

import com.solveren.legacylogger.Logger;
import com.solveren.service.gatekeeper.GatekeeperService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskGenerationService_MembersInjector implements MembersInjector<TaskGenerationService> {
  private final Provider<GatekeeperService> gatekeeperServiceProvider;

  private final Provider<Logger> loggerProvider;

  public TaskGenerationService_MembersInjector(
      Provider<GatekeeperService> gatekeeperServiceProvider, Provider<Logger> loggerProvider) {
    this.gatekeeperServiceProvider = gatekeeperServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<TaskGenerationService> create(
      Provider<GatekeeperService> gatekeeperServiceProvider, Provider<Logger> loggerProvider) {
    return new TaskGenerationService_MembersInjector(gatekeeperServiceProvider, loggerProvider);
  }

  @Override
  public void injectMembers(TaskGenerationService instance) {
    // The gatekeeper is set before the logger. Each provider's get runs once per injection, so the
    // instance keeps whatever those providers return at that moment.
    injectGatekeeperService(instance, gatekeeperServiceProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectGatekeeperService(TaskGenerationService instance, GatekeeperService gatekeeperService) {
    instance.gatekeeperService = gatekeeperService;
  }

  public static void injectLogger(TaskGenerationService instance, Logger logger) {
    instance.logger = logger;
  }
}
