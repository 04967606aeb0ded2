/*
 * Supplies MealReminderNotificationIntentFactoryImpl objects through Dagger's Factory interface;
 * with no dependencies, get builds a new one on every call.
 */
package com.lorbebex.noom.trainer.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MealReminderNotificationIntentFactoryImpl_Factory implements Factory<MealReminderNotificationIntentFactoryImpl> {
  @Override
  public MealReminderNotificationIntentFactoryImpl get() {
    return newInstance();
  }

  // All callers share one factory instance, which the holder class builds lazily when INSTANCE is
  // first read.
  public static MealReminderNotificationIntentFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MealReminderNotificationIntentFactoryImpl newInstance() {
    return new MealReminderNotificationIntentFactoryImpl();
  }

  private static final class InstanceHolder {
    static final MealReminderNotificationIntentFactoryImpl_Factory INSTANCE = new MealReminderNotificationIntentFactoryImpl_Factory();
  }
}
