/*
 * Sets the dependency fields of an existing TreatDayReceiver instead of constructing one.
 * injectMembers resolves six providers (context, clock, two treat-day repos, analytics and an I/O
 * coroutine scope) and writes each value into its field through a static inject method. The static
 * methods assign the receiver's fields directly, so those fields must not be private and must be
 * reachable from this package. Nothing on the receiver is set until injectMembers or the
 * individual inject methods run, so injection has to happen before the receiver reads those
 * fields.
 */
package com.solveren.service.treatday;

import android.content.Context;

import com.solveren.system.Clock;
import com.solveren.treatday.RetroactiveTreatDayRepo;
import com.solveren.treatday.ReturningFromTreatDayRepo;
import com.solveren.treatday.analytics.TreatDayAnalytics;
import com.solveren.util.coroutines.Io;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata
@DaggerGenerated
public final class TreatDayReceiver_MembersInjector implements MembersInjector<TreatDayReceiver> {
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<RetroactiveTreatDayRepo> retroactiveTreatDayRepoProvider;

  private final Provider<ReturningFromTreatDayRepo> returningTreatDayRepoProvider;

  private final Provider<TreatDayAnalytics> analyticsProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  public TreatDayReceiver_MembersInjector(Provider<Context> contextProvider,
      Provider<Clock> clockProvider,
      Provider<RetroactiveTreatDayRepo> retroactiveTreatDayRepoProvider,
      Provider<ReturningFromTreatDayRepo> returningTreatDayRepoProvider,
      Provider<TreatDayAnalytics> analyticsProvider, Provider<CoroutineScope> ioScopeProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.retroactiveTreatDayRepoProvider = retroactiveTreatDayRepoProvider;
    this.returningTreatDayRepoProvider = returningTreatDayRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  /**
   * create() returns the MembersInjector interface type. The six providers must be passed in the
   * same order as the constructor's parameters.
   */
  public static MembersInjector<TreatDayReceiver> create(Provider<Context> contextProvider,
      Provider<Clock> clockProvider,
      Provider<RetroactiveTreatDayRepo> retroactiveTreatDayRepoProvider,
      Provider<ReturningFromTreatDayRepo> returningTreatDayRepoProvider,
      Provider<TreatDayAnalytics> analyticsProvider, Provider<CoroutineScope> ioScopeProvider) {
    return new TreatDayReceiver_MembersInjector(contextProvider, clockProvider, retroactiveTreatDayRepoProvider, returningTreatDayRepoProvider, analyticsProvider, ioScopeProvider);
  }

  @Override
  public void injectMembers(TreatDayReceiver instance) {
    // Fields are set in a fixed order, from context through ioScope, each from a fresh get() on
    // its provider. If one provider throws, the fields before it stay set and the rest keep their
    // earlier values.
    injectContext(instance, contextProvider.get());
    injectClock(instance, clockProvider.get());
    injectRetroactiveTreatDayRepo(instance, retroactiveTreatDayRepoProvider.get());
    injectReturningTreatDayRepo(instance, returningTreatDayRepoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectIoScope(instance, ioScopeProvider.get());
  }

  /**
   * Each inject method overwrites its field without checking for null or an existing value, so a
   * second injectMembers call replaces all six.
   */
  @InjectedFieldSignature("com.solveren.service.treatday.TreatDayReceiver.analytics")
  public static void injectAnalytics(TreatDayReceiver instance, TreatDayAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.solveren.service.treatday.TreatDayReceiver.clock")
  public static void injectClock(TreatDayReceiver instance, Clock clock) {
    instance.clock = clock;
  }

  @InjectedFieldSignature("com.solveren.service.treatday.TreatDayReceiver.context")
  public static void injectContext(TreatDayReceiver instance, Context context) {
    instance.context = context;
  }

  @Io
  @InjectedFieldSignature("com.solveren.service.treatday.TreatDayReceiver.ioScope")
  public static void injectIoScope(TreatDayReceiver instance, CoroutineScope ioScope) {
    instance.ioScope = ioScope;
  }

  @InjectedFieldSignature("com.solveren.service.treatday.TreatDayReceiver.retroactiveTreatDayRepo")
  public static void injectRetroactiveTreatDayRepo(TreatDayReceiver instance,
      RetroactiveTreatDayRepo retroactiveTreatDayRepo) {
    instance.retroactiveTreatDayRepo = retroactiveTreatDayRepo;
  }

  @InjectedFieldSignature("com.solveren.service.treatday.TreatDayReceiver.returningTreatDayRepo")
  public static void injectReturningTreatDayRepo(TreatDayReceiver instance,
      ReturningFromTreatDayRepo returningTreatDayRepo) {
    instance.returningTreatDayRepo = returningTreatDayRepo;
  }
}
