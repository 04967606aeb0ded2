/*
 * Constructs SessionUuidProvider through its no-argument constructor. Every get() returns a new
 * object, so keeping a single shared instance is left to the component that uses this factory.
 */
package com.solveren.analytics;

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
public final class SessionUuidProvider_Factory implements Factory<SessionUuidProvider> {

  public SessionUuidProvider_Factory() {
  }

  @Override
  public SessionUuidProvider get() {
    return newInstance();
  }

  public static SessionUuidProvider_Factory create() {
    return new SessionUuidProvider_Factory();
  }

  public static SessionUuidProvider newInstance() {
    return new SessionUuidProvider();
  }
}
