/*
 * Supplies ExplorePremiumIntentProviderImpl, which has no dependencies. Because of that the
 * factory holds no state and one shared factory is enough. create hands out that shared factory,
 * while get and newInstance build a new object on each call.
 */
package com.solveren.android.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExplorePremiumIntentProviderImpl_Factory implements Factory<ExplorePremiumIntentProviderImpl> {
  @Override
  public ExplorePremiumIntentProviderImpl get() {
    return newInstance();
  }

  public static ExplorePremiumIntentProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExplorePremiumIntentProviderImpl newInstance() {
    return new ExplorePremiumIntentProviderImpl();
  }

  /**
   * Holder idiom: the JVM initializes this nested class the first time create reads INSTANCE, so
   * the factory is built lazily and thread-safely.
   */
  private static final class InstanceHolder {
    static final ExplorePremiumIntentProviderImpl_Factory INSTANCE = new ExplorePremiumIntentProviderImpl_Factory();
  }
}
