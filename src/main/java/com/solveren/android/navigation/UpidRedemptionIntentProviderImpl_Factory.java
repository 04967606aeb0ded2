/*
 * Supplies UpidRedemptionIntentProviderImpl, which has no dependencies, so the factory stores
 * nothing. create always returns the same shared factory. get and newInstance construct a fresh
 * implementation object on each call.
 */
package com.solveren.android.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpidRedemptionIntentProviderImpl_Factory implements Factory<UpidRedemptionIntentProviderImpl> {
  @Override
  public UpidRedemptionIntentProviderImpl get() {
    return newInstance();
  }

  public static UpidRedemptionIntentProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpidRedemptionIntentProviderImpl newInstance() {
    return new UpidRedemptionIntentProviderImpl();
  }

  /**
   * The holder class is initialized by the JVM on its first use from create. That makes INSTANCE
   * lazy and thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    static final UpidRedemptionIntentProviderImpl_Factory INSTANCE = new UpidRedemptionIntentProviderImpl_Factory();
  }
}
