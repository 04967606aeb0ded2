/*
 * Produces CommunityWebFragmentProviderImpl objects, which need no dependencies. create() always
 * returns the one shared factory held by InstanceHolder. get() and newInstance() build a new
 * object on every call.
 */
package com.solveren.ui.community;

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
public final class CommunityWebFragmentProviderImpl_Factory implements Factory<CommunityWebFragmentProviderImpl> {
  @Override
  public CommunityWebFragmentProviderImpl get() {
    return newInstance();
  }

  public static CommunityWebFragmentProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunityWebFragmentProviderImpl newInstance() {
    return new CommunityWebFragmentProviderImpl();
  }

  // JVM class initialization creates INSTANCE only when create() first touches this holder, and
  // creates it only once.
  private static final class InstanceHolder {
    static final CommunityWebFragmentProviderImpl_Factory INSTANCE = new CommunityWebFragmentProviderImpl_Factory();
  }
}
