/*
 * Creates LegacyProgramProgressInitializer instances from six dependencies: a UserEventsRepo, a
 * ProgramProgressRepo, a Clock, a ProgramRepo, Parameters and a CoroutineScope. create stores one
 * provider per dependency. get resolves all six and hands them to newInstance, which calls the
 * initializer's constructor. Nothing is kept between calls, so each get yields a new initializer.
 */
package com.solveren.programprogress.initializers;

import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramProgressRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;
import com.solveren.userevents.UserEventsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LegacyProgramProgressInitializer_Factory implements Factory<LegacyProgramProgressInitializer> {
  private final Provider<UserEventsRepo> userEventsRepoProvider;

  /**
   * Typed as the plain ProgramProgressRepo; the legacy prefix only names the constructor parameter
   * it feeds.
   */
  private final Provider<ProgramProgressRepo> legacyProgramProgressRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Constructor, create and newInstance all take their arguments in one order, the order the
   * initializer's constructor expects; keep them aligned when adding a dependency.
   */
  public LegacyProgramProgressInitializer_Factory(Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<ProgramProgressRepo> legacyProgramProgressRepoProvider,
      Provider<Clock> clockProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<Parameters> parametersProvider, Provider<CoroutineScope> scopeProvider) {
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.legacyProgramProgressRepoProvider = legacyProgramProgressRepoProvider;
    this.clockProvider = clockProvider;
    this.programRepoProvider = programRepoProvider;
    this.parametersProvider = parametersProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public LegacyProgramProgressInitializer get() {
    // All six providers are invoked before the constructor runs, left to right. If any provider
    // throws, no initializer is built, and the providers after it are never called.
    return newInstance(userEventsRepoProvider.get(), legacyProgramProgressRepoProvider.get(), clockProvider.get(), programRepoProvider.get(), parametersProvider.get(), scopeProvider.get());
  }

  public static LegacyProgramProgressInitializer_Factory create(
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<ProgramProgressRepo> legacyProgramProgressRepoProvider,
      Provider<Clock> clockProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<Parameters> parametersProvider, Provider<CoroutineScope> scopeProvider) {
    return new LegacyProgramProgressInitializer_Factory(userEventsRepoProvider, legacyProgramProgressRepoProvider, clockProvider, programRepoProvider, parametersProvider, scopeProvider);
  }

  /**
   * Calls the constructor with already-resolved values, so tests or other factories can build an
   * initializer without going through providers.
   */
  public static LegacyProgramProgressInitializer newInstance(UserEventsRepo userEventsRepo,
      ProgramProgressRepo legacyProgramProgressRepo, Clock clock, ProgramRepo programRepo,
      Parameters parameters, CoroutineScope scope) {
    return new LegacyProgramProgressInitializer(userEventsRepo, legacyProgramProgressRepo, clock, programRepo, parameters, scope);
  }
}
