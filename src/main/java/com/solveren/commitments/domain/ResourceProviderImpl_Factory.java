/*
 * Supplies ResourceProviderImpl objects through Dagger's Factory interface; get() delegates to
 * newInstance(), so every call builds a new object.
 */
package com.solveren.commitments.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResourceProviderImpl_Factory implements Factory<ResourceProviderImpl> {
  @Override
  public ResourceProviderImpl get() {
    return newInstance();
  }

  public static ResourceProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResourceProviderImpl newInstance() {
    return new ResourceProviderImpl();
  }

  /**
   * The JVM runs this class's initializer once, on the first create() call, so all callers share
   * one factory that holds no state.
   */
  private static final class InstanceHolder {
    static final ResourceProviderImpl_Factory INSTANCE = new ResourceProviderImpl_Factory();
  }
}
