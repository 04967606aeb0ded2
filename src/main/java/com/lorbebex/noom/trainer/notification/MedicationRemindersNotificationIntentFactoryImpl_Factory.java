/*
 * Gives Dagger's Factory access to MedicationRemindersNotificationIntentFactoryImpl; since that
 * class takes no arguments, each get returns a freshly constructed object.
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
public final class MedicationRemindersNotificationIntentFactoryImpl_Factory implements Factory<MedicationRemindersNotificationIntentFactoryImpl> {
  @Override
  public MedicationRemindersNotificationIntentFactoryImpl get() {
    return newInstance();
  }

  public static MedicationRemindersNotificationIntentFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MedicationRemindersNotificationIntentFactoryImpl newInstance() {
    return new MedicationRemindersNotificationIntentFactoryImpl();
  }

  // Keeping the shared factory in a nested class means it is created once, on the first call to
  // create, under the JVM's class-initialization guarantee.
  private static final class InstanceHolder {
    static final MedicationRemindersNotificationIntentFactoryImpl_Factory INSTANCE = new MedicationRemindersNotificationIntentFactoryImpl_Factory();
  }
}
