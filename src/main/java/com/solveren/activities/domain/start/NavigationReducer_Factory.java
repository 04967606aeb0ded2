/*
 * Supplies NavigationReducer objects, which take no constructor arguments, through one shared
 * factory object.
 */
package com.solveren.activities.domain.start;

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
public final class NavigationReducer_Factory implements Factory<NavigationReducer> {
  @Override
  public NavigationReducer get() {
    return newInstance();
  }

  public static NavigationReducer_Factory create() {
    // Returns the holder's single instance instead of allocating a factory; the factory keeps no
    // state, so one object serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static NavigationReducer newInstance() {
    return new NavigationReducer();
  }

  private static final class InstanceHolder {
    /**
     * Initialized on first access to InstanceHolder, so the shared factory is created lazily, and
     * the JVM runs that class initialization once.
     */
    static final NavigationReducer_Factory INSTANCE = new NavigationReducer_Factory();
  }
}
