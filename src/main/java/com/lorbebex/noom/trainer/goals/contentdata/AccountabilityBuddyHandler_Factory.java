/*
 * Builds an AccountabilityBuddyHandler for Dagger from one IterableAnalytics provider. Each call
 * to get asks the provider for a value and passes it to newInstance. Any sharing or scoping of
 * that value is therefore decided by the provider, not by this class.
 */
package com.lorbebex.noom.trainer.goals.contentdata;

import com.solveren.iterable.analytics.IterableAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountabilityBuddyHandler_Factory implements Factory<AccountabilityBuddyHandler> {
  private final Provider<IterableAnalytics> iterableAnalyticsProvider;

  public AccountabilityBuddyHandler_Factory(
      Provider<IterableAnalytics> iterableAnalyticsProvider) {
    this.iterableAnalyticsProvider = iterableAnalyticsProvider;
  }

  @Override
  public AccountabilityBuddyHandler get() {
    // Nothing is cached here, so every get yields a new handler instance.
    return newInstance(iterableAnalyticsProvider.get());
  }

  /**
   * Static entry point that wraps a provider in a new factory.
   */
  public static AccountabilityBuddyHandler_Factory create(
      Provider<IterableAnalytics> iterableAnalyticsProvider) {
    return new AccountabilityBuddyHandler_Factory(iterableAnalyticsProvider);
  }

  public static AccountabilityBuddyHandler newInstance(IterableAnalytics iterableAnalytics) {
    return new AccountabilityBuddyHandler(iterableAnalytics);
  }
}
