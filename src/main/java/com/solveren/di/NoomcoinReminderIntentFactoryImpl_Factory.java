/*
 * Creates NoomcoinReminderIntentFactoryImpl through its no-argument constructor; since the factory
 * has no state, one shared factory object serves all callers.
 */
package com.solveren.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NoomcoinReminderIntentFactoryImpl_Factory implements Factory<NoomcoinReminderIntentFactoryImpl> {
  @Override
  public NoomcoinReminderIntentFactoryImpl get() {
    return newInstance();
  }

  // Every call returns the one shared factory.
  public static NoomcoinReminderIntentFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoomcoinReminderIntentFactoryImpl newInstance() {
    return new NoomcoinReminderIntentFactoryImpl();
  }

  // The JVM initialises this nested class on its first use, so INSTANCE is built lazily and only
  // once, even across threads.
  private static final class InstanceHolder {
    static final NoomcoinReminderIntentFactoryImpl_Factory INSTANCE = new NoomcoinReminderIntentFactoryImpl_Factory();
  }
}
