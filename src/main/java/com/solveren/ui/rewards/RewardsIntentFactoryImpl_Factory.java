/*
 * Dagger factory for RewardsIntentFactoryImpl, which has no dependencies. create always returns
 * the same factory object, while get returns a new RewardsIntentFactoryImpl on each call.
 */
package com.solveren.ui.rewards;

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
public final class RewardsIntentFactoryImpl_Factory implements Factory<RewardsIntentFactoryImpl> {
  @Override
  public RewardsIntentFactoryImpl get() {
    return newInstance();
  }

  public static RewardsIntentFactoryImpl_Factory create() {
    // Returns the shared factory, so callers never allocate a factory of their own.
    return InstanceHolder.INSTANCE;
  }

  public static RewardsIntentFactoryImpl newInstance() {
    return new RewardsIntentFactoryImpl();
  }

  // The JVM initializes this holder on the first call to create, so INSTANCE is built once and
  // lazily without explicit locking.
  private static final class InstanceHolder {
    static final RewardsIntentFactoryImpl_Factory INSTANCE = new RewardsIntentFactoryImpl_Factory();
  }
}
