/*
 * Dagger factory that builds HostActivityClassProviderImpl, which needs no dependencies. create
 * hands back one shared factory, and get makes a new instance on every call instead of caching
 * one.
 */
package com.solveren.wlc.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HostActivityClassProviderImpl_Factory implements Factory<HostActivityClassProviderImpl> {
  @Override
  public HostActivityClassProviderImpl get() {
    return newInstance();
  }

  public static HostActivityClassProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HostActivityClassProviderImpl newInstance() {
    return new HostActivityClassProviderImpl();
  }

  /**
   * Holder idiom: the JVM sets up INSTANCE only when create first loads this class, which gives
   * lazy, thread-safe creation of the single factory.
   */
  private static final class InstanceHolder {
    static final HostActivityClassProviderImpl_Factory INSTANCE = new HostActivityClassProviderImpl_Factory();
  }
}
