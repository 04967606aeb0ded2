/*
 * Supplies NavDrawerProviderImpl, which needs no dependencies, through a single shared factory
 * object.
 */
package com.solveren.wlc.ui.drawer;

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
public final class NavDrawerProviderImpl_Factory implements Factory<NavDrawerProviderImpl> {
  @Override
  public NavDrawerProviderImpl get() {
    // Still builds a new provider object on every call.
    return newInstance();
  }

  public static NavDrawerProviderImpl_Factory create() {
    // InstanceHolder is loaded on first use, so the one factory is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static NavDrawerProviderImpl newInstance() {
    return new NavDrawerProviderImpl();
  }

  private static final class InstanceHolder {
    static final NavDrawerProviderImpl_Factory INSTANCE = new NavDrawerProviderImpl_Factory();
  }
}
