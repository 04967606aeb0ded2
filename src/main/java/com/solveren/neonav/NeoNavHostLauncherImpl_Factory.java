/*
 * Supplies NeoNavHostLauncherImpl objects, which need no dependencies. The factory therefore holds
 * no state, and get(), create() and newInstance() only call no-argument constructors.
 */
package com.solveren.neonav;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeoNavHostLauncherImpl_Factory implements Factory<NeoNavHostLauncherImpl> {
  public NeoNavHostLauncherImpl_Factory() {
  }

  @Override
  public NeoNavHostLauncherImpl get() {
    // Each call returns a new launcher. Nothing is reused between calls.
    return newInstance();
  }

  public static NeoNavHostLauncherImpl_Factory create() {
    return new NeoNavHostLauncherImpl_Factory();
  }

  public static NeoNavHostLauncherImpl newInstance() {
    return new NeoNavHostLauncherImpl();
  }
}
