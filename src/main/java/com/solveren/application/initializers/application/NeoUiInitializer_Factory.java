/*
 * Supplies NeoUiInitializer objects to Dagger. The initializer needs no dependencies, so get()
 * builds a new one on every call, and create() returns one shared factory.
 */
package com.solveren.application.initializers.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NeoUiInitializer_Factory implements Factory<NeoUiInitializer> {
  @Override
  public NeoUiInitializer get() {
    return newInstance();
  }

  public static NeoUiInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NeoUiInitializer newInstance() {
    return new NeoUiInitializer();
  }

  /**
   * INSTANCE is built only when create() first reads it, and JVM class initialization runs that
   * construction once across threads.
   */
  private static final class InstanceHolder {
    static final NeoUiInitializer_Factory INSTANCE = new NeoUiInitializer_Factory();
  }
}
