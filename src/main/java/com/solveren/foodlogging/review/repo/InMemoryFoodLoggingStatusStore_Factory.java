/*
 * Supplies InMemoryFoodLoggingStatusStore objects through a factory with no dependencies and no
 * state. A single shared factory object is handed to every caller of create.
 */
package com.solveren.foodlogging.review.repo;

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
    "KotlinInternalInJava"
})
public final class InMemoryFoodLoggingStatusStore_Factory implements Factory<InMemoryFoodLoggingStatusStore> {
  // The factory is shared, but each call builds a new store, so two calls give two separate
  // in-memory stores.
  @Override
  public InMemoryFoodLoggingStatusStore get() {
    return newInstance();
  }

  // Always returns the same factory object from InstanceHolder. That object is created the first
  // time InstanceHolder is used.
  public static InMemoryFoodLoggingStatusStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryFoodLoggingStatusStore newInstance() {
    return new InMemoryFoodLoggingStatusStore();
  }

  // JVM class initialization runs once, so INSTANCE is built exactly once even when several
  // threads call create at the same time.
  private static final class InstanceHolder {
    static final InMemoryFoodLoggingStatusStore_Factory INSTANCE = new InMemoryFoodLoggingStatusStore_Factory();
  }
}
