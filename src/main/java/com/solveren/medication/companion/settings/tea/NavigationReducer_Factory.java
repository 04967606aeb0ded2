/*
 * Hands out NavigationReducer objects, which need no dependencies, through one shared factory
 * instance.
 */
package com.solveren.medication.companion.settings.tea;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationReducer_Factory implements Factory<NavigationReducer> {
  @Override
  public NavigationReducer get() {
    return newInstance();
  }

  /**
   * Returns the shared holder instance instead of a new factory. The JVM initializes
   * InstanceHolder on first use, so the instance is created lazily and only once.
   */
  public static NavigationReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationReducer newInstance() {
    return new NavigationReducer();
  }

  /**
   * Lazy-holder idiom: the nested class is not initialized until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final NavigationReducer_Factory INSTANCE = new NavigationReducer_Factory();
  }
}
