/*
 * Fills the three dependency fields of a ScheduledNotificationsActivity from providers.
 * injectMembers pulls one value from each provider and hands it to a static setter that writes the
 * field directly, so those fields must be reachable from this package and not final. The setters
 * are public and static, so they can also be called one at a time with values that did not come
 * from a provider.
 */
package com.solveren.wlc.ui.debug;

import com.solveren.system.Clock;
import com.solveren.util.coroutines.Io;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata
@DaggerGenerated
public final class ScheduledNotificationsActivity_MembersInjector implements MembersInjector<ScheduledNotificationsActivity> {
  /**
   * Each provider is held rather than its value, so every injectMembers call does a fresh get on
   * all three.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<ScheduledNotificationsRepo> scheduledNotificationsRepoProvider;

  public ScheduledNotificationsActivity_MembersInjector(Provider<Clock> clockProvider,
      Provider<CoroutineScope> ioScopeProvider,
      Provider<ScheduledNotificationsRepo> scheduledNotificationsRepoProvider) {
    this.clockProvider = clockProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.scheduledNotificationsRepoProvider = scheduledNotificationsRepoProvider;
  }

  /**
   * Static counterpart to the constructor, with the same parameter order.
   */
  public static MembersInjector<ScheduledNotificationsActivity> create(
      Provider<Clock> clockProvider, Provider<CoroutineScope> ioScopeProvider,
      Provider<ScheduledNotificationsRepo> scheduledNotificationsRepoProvider) {
    return new ScheduledNotificationsActivity_MembersInjector(clockProvider, ioScopeProvider, scheduledNotificationsRepoProvider);
  }

  @Override
  public void injectMembers(ScheduledNotificationsActivity instance) {
    injectClock(instance, clockProvider.get());
    injectIoScope(instance, ioScopeProvider.get());
    injectScheduledNotificationsRepo(instance, scheduledNotificationsRepoProvider.get());
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.debug.ScheduledNotificationsActivity.clock")
  public static void injectClock(ScheduledNotificationsActivity instance, Clock clock) {
    instance.clock = clock;
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.debug.ScheduledNotificationsActivity.ioScope")
  @Io
  public static void injectIoScope(ScheduledNotificationsActivity instance, CoroutineScope ioScope) {
    instance.ioScope = ioScope;
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.debug.ScheduledNotificationsActivity.scheduledNotificationsRepo")
  public static void injectScheduledNotificationsRepo(ScheduledNotificationsActivity instance,
      ScheduledNotificationsRepo scheduledNotificationsRepo) {
    // Plain field write with no null check; whatever value is passed, null included, is stored as
    // is.
    instance.scheduledNotificationsRepo = scheduledNotificationsRepo;
  }
}
