/*
 * Supplies ZumbaIntentFactoryImpl objects through Dagger's Factory interface; because the
 * implementation takes no dependencies, get() calls its no-argument constructor.
 */
package com.solveren.move.workoutvideo;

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
public final class ZumbaIntentFactoryImpl_Factory implements Factory<ZumbaIntentFactoryImpl> {
  @Override
  public ZumbaIntentFactoryImpl get() {
    return newInstance();
  }

  public static ZumbaIntentFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZumbaIntentFactoryImpl newInstance() {
    return new ZumbaIntentFactoryImpl();
  }

  // Holds one shared factory, which the JVM creates the first time create() reads it, so every
  // create() call returns that same object.
  private static final class InstanceHolder {
    static final ZumbaIntentFactoryImpl_Factory INSTANCE = new ZumbaIntentFactoryImpl_Factory();
  }
}
