/*
 * Builds NoomcoinReminderSchedulerImpl from an Android Context and an AlarmManager. get() resolves
 * both providers on every call, Context first, and newInstance passes them unchanged to the
 * constructor. Which Context is used depends on the binding behind contextProvider, not on this
 * class.
 */
package com.solveren.noomcoin.reminder;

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
public final class NoomcoinReminderSchedulerImpl_Factory implements Factory<NoomcoinReminderSchedulerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  public NoomcoinReminderSchedulerImpl_Factory(Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    this.contextProvider = contextProvider;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  @Override
  public NoomcoinReminderSchedulerImpl get() {
    return newInstance(contextProvider.get(), alarmManagerProvider.get());
  }

  public static NoomcoinReminderSchedulerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    return new NoomcoinReminderSchedulerImpl_Factory(contextProvider, alarmManagerProvider);
  }

  /**
   * Passes both arguments straight through with no null checks; a caller that already has a
   * Context and an AlarmManager can use this without providers.
   */
  public static NoomcoinReminderSchedulerImpl newInstance(Context context,
      AlarmManager alarmManager) {
    return new NoomcoinReminderSchedulerImpl(context, alarmManager);
  }
}
