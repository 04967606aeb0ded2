/*
 * Creates MovePreferenceScreenMapper objects for Dagger from providers of a MoveRepo, a Clock,
 * Parameters and a kotlinx CoroutineScope. Each get() resolves the four providers in that order
 * and passes them to newInstance, which calls the mapper constructor, so every call gives a new
 * mapper.
 */
package com.solveren.move.settings;

import com.solveren.move.repo.MoveRepo;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MovePreferenceScreenMapper_Factory implements Factory<MovePreferenceScreenMapper> {
  private final Provider<MoveRepo> repoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * The scope comes from whatever binding supplies CoroutineScope; this factory neither creates
   * nor cancels it, so its lifetime is set outside the mapper.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public MovePreferenceScreenMapper_Factory(Provider<MoveRepo> repoProvider,
      Provider<Clock> clockProvider, Provider<Parameters> parametersProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.repoProvider = repoProvider;
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public MovePreferenceScreenMapper get() {
    // The mapper receives the MoveRepo type, not a concrete class, so the repository it gets
    // depends on the MoveRepo binding elsewhere in the graph.
    return newInstance(repoProvider.get(), clockProvider.get(), parametersProvider.get(), scopeProvider.get());
  }

  public static MovePreferenceScreenMapper_Factory create(Provider<MoveRepo> repoProvider,
      Provider<Clock> clockProvider, Provider<Parameters> parametersProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new MovePreferenceScreenMapper_Factory(repoProvider, clockProvider, parametersProvider, scopeProvider);
  }

  public static MovePreferenceScreenMapper newInstance(MoveRepo repo, Clock clock,
      Parameters parameters, CoroutineScope scope) {
    return new MovePreferenceScreenMapper(repo, clock, parameters, scope);
  }
}
