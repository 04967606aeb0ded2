/*
 * Binds the EventingRepo interface to its implementation: get() takes an EventingRepoImpl from the
 * provider and passes it through the module's eventingRepo method. The implementation comes from
 * whatever provider is passed to create.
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
public final class EventingModule_EventingRepoFactory implements Factory<EventingRepo> {
  private final EventingModule module;
  private final Provider<EventingRepoImpl> implProvider;

  public EventingModule_EventingRepoFactory(EventingModule module, Provider<EventingRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public EventingRepo get() {
    // Each call returns whatever the impl provider supplies; this factory adds no caching of its
    // own.
    return eventingRepo(module, implProvider.get());
  }

  public static EventingModule_EventingRepoFactory create(EventingModule module, Provider<EventingRepoImpl> implProvider) {
    return new EventingModule_EventingRepoFactory(module, implProvider);
  }

  public static EventingRepo eventingRepo(EventingModule instance, EventingRepoImpl impl) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.eventingRepo(impl));
  }
}
