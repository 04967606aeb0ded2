/*
 * Supplies view-binding provider instances that take no constructor arguments. create always
 * returns the same factory object. get and newInstance both make a new
 * TodayFragmentViewBindingProviderImpl on every call.
 */
package com.solveren.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TodayFragmentViewBindingProviderImpl_Factory implements Factory<TodayFragmentViewBindingProviderImpl> {
  @Override
  public TodayFragmentViewBindingProviderImpl get() {
    return newInstance();
  }

  public static TodayFragmentViewBindingProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TodayFragmentViewBindingProviderImpl newInstance() {
    return new TodayFragmentViewBindingProviderImpl();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised only on first access to INSTANCE, so the shared factory is
     * created once, when it is first needed.
     */
    static final TodayFragmentViewBindingProviderImpl_Factory INSTANCE = new TodayFragmentViewBindingProviderImpl_Factory();
  }
}
