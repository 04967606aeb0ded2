/*
 * Supplies PremiumWelcomeIntentProviderImpl, whose constructor takes nothing, so the factory
 * carries no state. create returns one shared factory held in a nested class. get and newInstance
 * each return a newly constructed implementation object.
 */
package com.solveren.android.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumWelcomeIntentProviderImpl_Factory implements Factory<PremiumWelcomeIntentProviderImpl> {
  @Override
  public PremiumWelcomeIntentProviderImpl get() {
    return newInstance();
  }

  public static PremiumWelcomeIntentProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumWelcomeIntentProviderImpl newInstance() {
    return new PremiumWelcomeIntentProviderImpl();
  }

  /**
   * INSTANCE is built when the JVM first initializes this holder, which happens on the first call
   * to create. The JVM's class initialization guarantees makes that lazy creation thread-safe.
   */
  private static final class InstanceHolder {
    static final PremiumWelcomeIntentProviderImpl_Factory INSTANCE = new PremiumWelcomeIntentProviderImpl_Factory();
  }
}
