/*
 * Supplies PremiumUpgradeIntentProviderImpl, which takes no constructor arguments. The factory
 * therefore has no fields, and a single shared factory is handed out by create. get and
 * newInstance still construct a separate implementation object on each call.
 */
package com.solveren.android.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumUpgradeIntentProviderImpl_Factory implements Factory<PremiumUpgradeIntentProviderImpl> {
  @Override
  public PremiumUpgradeIntentProviderImpl get() {
    return newInstance();
  }

  public static PremiumUpgradeIntentProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumUpgradeIntentProviderImpl newInstance() {
    return new PremiumUpgradeIntentProviderImpl();
  }

  /**
   * The nested holder class delays creating INSTANCE until create first uses it. Class
   * initialization by the JVM makes this thread-safe.
   */
  private static final class InstanceHolder {
    static final PremiumUpgradeIntentProviderImpl_Factory INSTANCE = new PremiumUpgradeIntentProviderImpl_Factory();
  }
}
