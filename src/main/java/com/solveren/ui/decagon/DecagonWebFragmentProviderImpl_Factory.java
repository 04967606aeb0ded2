/*
 * Produces DecagonWebFragmentProviderImpl objects, which take no dependencies. create() hands out
 * one shared factory instance. Every get() or newInstance() call builds a new provider object.
 */
package com.solveren.ui.decagon;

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
public final class DecagonWebFragmentProviderImpl_Factory implements Factory<DecagonWebFragmentProviderImpl> {
  @Override
  public DecagonWebFragmentProviderImpl get() {
    return newInstance();
  }

  public static DecagonWebFragmentProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DecagonWebFragmentProviderImpl newInstance() {
    return new DecagonWebFragmentProviderImpl();
  }

  // The holder is initialized by the JVM on the first create() call, so INSTANCE is built once and
  // lazily.
  private static final class InstanceHolder {
    static final DecagonWebFragmentProviderImpl_Factory INSTANCE = new DecagonWebFragmentProviderImpl_Factory();
  }
}
