/*
 * Supplies an OsVersionProvider from the module with no inputs, so get() needs only the module
 * instance captured at construction.
 */
package com.solveren.eventing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class EventingModule_OsVersionProviderImplFactory implements Factory<OsVersionProvider> {
  private final EventingModule module;

  public EventingModule_OsVersionProviderImplFactory(EventingModule module) {
    // The module is stored as given; neither create nor the constructor checks it for null.
    this.module = module;
  }

  @Override
  public OsVersionProvider get() {
    return osVersionProviderImpl(module);
  }

  public static EventingModule_OsVersionProviderImplFactory create(EventingModule module) {
    return new EventingModule_OsVersionProviderImplFactory(module);
  }

  public static OsVersionProvider osVersionProviderImpl(EventingModule instance) {
    // Every get() calls the module's method again, and a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.osVersionProviderImpl());
  }
}
