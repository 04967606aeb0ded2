/*
 * Supplies NeoNavIntentFactoryImpl objects, which need no dependencies, through one shared factory
 * object that is created on first use.
 */
package com.solveren.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeoNavIntentFactoryImpl_Factory implements Factory<NeoNavIntentFactoryImpl> {
  @Override
  public NeoNavIntentFactoryImpl get() {
    return newInstance();
  }

  public static NeoNavIntentFactoryImpl_Factory create() {
    // The factory holds no state, so one shared object can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static NeoNavIntentFactoryImpl newInstance() {
    return new NeoNavIntentFactoryImpl();
  }

  // The JVM initializes this nested class only when INSTANCE is first read, which gives lazy,
  // thread-safe creation without explicit locking.
  private static final class InstanceHolder {
    static final NeoNavIntentFactoryImpl_Factory INSTANCE = new NeoNavIntentFactoryImpl_Factory();
  }
}
