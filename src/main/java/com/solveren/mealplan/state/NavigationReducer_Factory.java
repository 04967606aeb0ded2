/*
 * Supplies NavigationReducer objects that take no dependencies, through a single shared factory
 * object.
 */
package com.solveren.mealplan.state;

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
    // Even though the factory is shared, each call still builds a new NavigationReducer.
    return newInstance();
  }

  public static NavigationReducer_Factory create() {
    // Always returns the same factory. InstanceHolder is initialized by the JVM on first use, and
    // only once even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static NavigationReducer newInstance() {
    return new NavigationReducer();
  }

  private static final class InstanceHolder {
    static final NavigationReducer_Factory INSTANCE = new NavigationReducer_Factory();
  }
}
