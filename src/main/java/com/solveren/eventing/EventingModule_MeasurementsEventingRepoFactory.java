/*
 * Supplies MeasurementsEventingRepo by resolving an EventingRepo, Parameters and a CoroutineScope
 * and handing all three to the module's measurementsEventingRepo method. Which scope and repo
 * arrive depends only on the providers wired in through create.
 */
package com.solveren.eventing;

import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.parameters.Parameters;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventingModule_MeasurementsEventingRepoFactory implements Factory<MeasurementsEventingRepo> {
  private final EventingModule module;
  private final Provider<EventingRepo> eventingRepoProvider;
  private final Provider<Parameters> parametersProvider;
  private final Provider<CoroutineScope> scopeProvider;

  public EventingModule_MeasurementsEventingRepoFactory(EventingModule module, Provider<EventingRepo> eventingRepoProvider, Provider<Parameters> parametersProvider, Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.eventingRepoProvider = eventingRepoProvider;
    this.parametersProvider = parametersProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public MeasurementsEventingRepo get() {
    // Providers are called in argument order: the eventing repo first, then parameters, then the
    // scope. If an earlier one throws, the later ones are never asked.
    return measurementsEventingRepo(module, eventingRepoProvider.get(), parametersProvider.get(), scopeProvider.get());
  }

  public static EventingModule_MeasurementsEventingRepoFactory create(EventingModule module, Provider<EventingRepo> eventingRepoProvider, Provider<Parameters> parametersProvider, Provider<CoroutineScope> scopeProvider) {
    return new EventingModule_MeasurementsEventingRepoFactory(module, eventingRepoProvider, parametersProvider, scopeProvider);
  }

  public static MeasurementsEventingRepo measurementsEventingRepo(EventingModule instance, EventingRepo eventingRepo, Parameters parameters, CoroutineScope scope) {
    // The module's repo must not be null; otherwise a NullPointerException stops the injection
    // here.
    return Preconditions.checkNotNullFromProvides(instance.measurementsEventingRepo(eventingRepo, parameters, scope));
  }
}
