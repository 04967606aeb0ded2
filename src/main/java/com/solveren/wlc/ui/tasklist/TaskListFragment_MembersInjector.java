/*
 * Fills the six @Inject service fields of the task list fragment from providers, in Dagger's
 * members-injection form. The constructor stores the providers. injectMembers then calls get on
 * each provider in a fixed order and passes the value to a static setter that writes the matching
 * field. The static setters can also be called alone to set a single field. Because the fields are
 * assigned directly, they must be package-visible or public in the fragment.
 */
package com.solveren.wlc.ui.tasklist;

import com.solveren.service.lockdown.LockDownService;
import com.solveren.service.messaging.PrivateMessagingService;
import com.solveren.service.program.TrialKickoutService;
import com.solveren.service.program.WelcomeBackService;
import com.solveren.service.upsell.UpsellService;
import com.solveren.service.userappstatus.UserAppStatusService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers. Each injectMembers call asks every provider again, so
 * whether instances are shared depends on how each provider is scoped.
 */
public final class TaskListFragment_MembersInjector implements MembersInjector<TaskListFragment> {
  private final Provider<PrivateMessagingService> privateMessagingServiceProvider;

  private final Provider<UserAppStatusService> userAppStatusServiceProvider;

  private final Provider<UpsellService> upsellServiceProvider;

  private final Provider<LockDownService> lockDownServiceProvider;

  private final Provider<TrialKickoutService> trialKickoutServiceProvider;

  private final Provider<WelcomeBackService> welcomeBackServiceProvider;

  public TaskListFragment_MembersInjector(
      Provider<PrivateMessagingService> privateMessagingServiceProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<UpsellService> upsellServiceProvider,
      Provider<LockDownService> lockDownServiceProvider,
      Provider<TrialKickoutService> trialKickoutServiceProvider,
      Provider<WelcomeBackService> welcomeBackServiceProvider) {
    this.privateMessagingServiceProvider = privateMessagingServiceProvider;
    this.userAppStatusServiceProvider = userAppStatusServiceProvider;
    this.upsellServiceProvider = upsellServiceProvider;
    this.lockDownServiceProvider = lockDownServiceProvider;
    this.trialKickoutServiceProvider = trialKickoutServiceProvider;
    this.welcomeBackServiceProvider = welcomeBackServiceProvider;
  }

  /**
   * Same as calling the constructor with the same providers in the same order.
   */
  public static MembersInjector<TaskListFragment> create(
      Provider<PrivateMessagingService> privateMessagingServiceProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<UpsellService> upsellServiceProvider,
      Provider<LockDownService> lockDownServiceProvider,
      Provider<TrialKickoutService> trialKickoutServiceProvider,
      Provider<WelcomeBackService> welcomeBackServiceProvider) {
    return new TaskListFragment_MembersInjector(
        privateMessagingServiceProvider,
        userAppStatusServiceProvider,
        upsellServiceProvider,
        lockDownServiceProvider,
        trialKickoutServiceProvider,
        welcomeBackServiceProvider);
  }

  @Override
  public void injectMembers(TaskListFragment instance) {
    injectPrivateMessagingService(instance, privateMessagingServiceProvider.get());
    injectUserAppStatusService(instance, userAppStatusServiceProvider.get());
    injectUpsellService(instance, upsellServiceProvider.get());
    injectLockDownService(instance, lockDownServiceProvider.get());
    injectTrialKickoutService(instance, trialKickoutServiceProvider.get());
    injectWelcomeBackService(instance, welcomeBackServiceProvider.get());
  }

  /**
   * Each setter is a plain field assignment with no null check or copy.
   */
  public static void injectPrivateMessagingService(
      TaskListFragment instance, PrivateMessagingService privateMessagingService) {
    instance.privateMessagingService = privateMessagingService;
  }

  public static void injectUserAppStatusService(
      TaskListFragment instance, UserAppStatusService userAppStatusService) {
    instance.userAppStatusService = userAppStatusService;
  }

  public static void injectUpsellService(TaskListFragment instance, UpsellService upsellService) {
    instance.upsellService = upsellService;
  }

  public static void injectLockDownService(
      TaskListFragment instance, LockDownService lockDownService) {
    instance.lockDownService = lockDownService;
  }

  public static void injectTrialKickoutService(
      TaskListFragment instance, TrialKickoutService trialKickoutService) {
    instance.trialKickoutService = trialKickoutService;
  }

  public static void injectWelcomeBackService(
      TaskListFragment instance, WelcomeBackService welcomeBackService) {
    instance.welcomeBackService = welcomeBackService;
  }
}
