/*
 * Dagger factory for BodyScanTaskBlueprint, which needs no dependencies. The factory is a shared
 * singleton, but get builds a new blueprint each time.
 */
package com.solveren.bodyscan.tasks;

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
})
public final class BodyScanTaskBlueprint_Factory implements Factory<BodyScanTaskBlueprint> {
  @Override
  public BodyScanTaskBlueprint get() {
    return newInstance();
  }

  public static BodyScanTaskBlueprint_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BodyScanTaskBlueprint newInstance() {
    return new BodyScanTaskBlueprint();
  }

  // Holder idiom: the JVM initializes INSTANCE once, only when create first touches this class,
  // and without explicit locking.
  private static final class InstanceHolder {
    static final BodyScanTaskBlueprint_Factory INSTANCE = new BodyScanTaskBlueprint_Factory();
  }
}
