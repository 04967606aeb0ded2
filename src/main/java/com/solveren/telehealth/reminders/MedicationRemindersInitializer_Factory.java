/*
 * Assembles MedicationRemindersInitializer from five dependencies: a Clock, a Context, a
 * CoroutineScope, the reminder settings repo and an AlarmManager. The providers are held from
 * create() or the constructor until get() runs. get() then resolves each one and forwards the
 * values through newInstance to the constructor in that same order. No instance is cached here, so
 * repeated get() calls give separate initializers.
 */
package com.solveren.telehealth.reminders;

import android.app.AlarmManager;
import android.content.Context;

import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MedicationRemindersInitializer_Factory implements Factory<MedicationRemindersInitializer> {
  private final Provider<Clock> clockProvider;

  private final Provider<Context> contextProvider;

  /**
   * This scope provider carries no qualifier, unlike the receiver's Io-qualified scope, so the two
   * can resolve to different CoroutineScope bindings.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<MedicationRemindersSettingsRepo> remindersRepoProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  public MedicationRemindersInitializer_Factory(Provider<Clock> clockProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<MedicationRemindersSettingsRepo> remindersRepoProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    this.clockProvider = clockProvider;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.remindersRepoProvider = remindersRepoProvider;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  @Override
  public MedicationRemindersInitializer get() {
    return newInstance(clockProvider.get(), contextProvider.get(), scopeProvider.get(), remindersRepoProvider.get(), alarmManagerProvider.get());
  }

  public static MedicationRemindersInitializer_Factory create(Provider<Clock> clockProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<MedicationRemindersSettingsRepo> remindersRepoProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    return new MedicationRemindersInitializer_Factory(clockProvider, contextProvider, scopeProvider, remindersRepoProvider, alarmManagerProvider);
  }

  /**
   * Static so that callers holding ready values can build the initializer without any providers;
   * the parameter order must match the constructor's.
   */
  public static MedicationRemindersInitializer newInstance(Clock clock, Context context,
      CoroutineScope scope, MedicationRemindersSettingsRepo remindersRepo,
      AlarmManager alarmManager) {
    return new MedicationRemindersInitializer(clock, context, scope, remindersRepo, alarmManager);
  }
}
