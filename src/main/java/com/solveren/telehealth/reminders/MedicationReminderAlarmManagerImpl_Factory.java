/*
 * Builds MedicationReminderAlarmManagerImpl instances for Dagger from a Context provider and an
 * AlarmManager provider. get() resolves both providers, context first, and hands the values to
 * newInstance, which calls the two-argument constructor; create() is the static entry point that
 * wraps the two providers.
 */
package com.solveren.telehealth.reminders;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MedicationReminderAlarmManagerImpl_Factory implements Factory<MedicationReminderAlarmManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  public MedicationReminderAlarmManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    this.contextProvider = contextProvider;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  @Override
  public MedicationReminderAlarmManagerImpl get() {
    // Each call asks both providers again and constructs a new object, because this factory keeps
    // no cached instance.
    return newInstance(contextProvider.get(), alarmManagerProvider.get());
  }

  public static MedicationReminderAlarmManagerImpl_Factory create(
      Provider<Context> contextProvider, Provider<AlarmManager> alarmManagerProvider) {
    return new MedicationReminderAlarmManagerImpl_Factory(contextProvider, alarmManagerProvider);
  }

  public static MedicationReminderAlarmManagerImpl newInstance(Context context,
      AlarmManager alarmManager) {
    return new MedicationReminderAlarmManagerImpl(context, alarmManager);
  }
}
