/*
 * Builds PulseIntroCardProvider objects for Dagger by holding one Provider per constructor
 * dependency and resolving all six only when an instance is requested. Callers obtain the factory
 * through create. Each get call then asks every provider for its current value and hands the
 * values to newInstance, which calls the constructor. Nothing is cached here, so two get calls
 * yield two distinct card providers. Whether they share dependencies depends on what each provider
 * returns.
 */
package com.solveren.pulse.inappcard;

import android.content.Context;

import com.solveren.parameters.Parameters;
import com.solveren.program.curriculum.CurriculumRepo;
import com.solveren.pulse.repo.PulseRepo;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PulseIntroCardProvider_Factory implements Factory<PulseIntroCardProvider> {
  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<CurriculumRepo> curriculumRepoProvider;

  private final Provider<PulseRepo> pulseRepoProvider;

  // Supplies the coroutine scope passed as the fifth constructor argument, a dependency the
  // recurring card factory does not take.
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<Context> contextProvider;

  public PulseIntroCardProvider_Factory(Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider, Provider<CurriculumRepo> curriculumRepoProvider,
      Provider<PulseRepo> pulseRepoProvider, Provider<CoroutineScope> ioScopeProvider,
      Provider<Context> contextProvider) {
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
    this.curriculumRepoProvider = curriculumRepoProvider;
    this.pulseRepoProvider = pulseRepoProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PulseIntroCardProvider get() {
    // Every provider is queried again on each call, in the constructor's order of clock,
    // parameters, curriculum repo, pulse repo, scope, context.
    return newInstance(clockProvider.get(), parametersProvider.get(), curriculumRepoProvider.get(), pulseRepoProvider.get(), ioScopeProvider.get(), contextProvider.get());
  }

  public static PulseIntroCardProvider_Factory create(Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider, Provider<CurriculumRepo> curriculumRepoProvider,
      Provider<PulseRepo> pulseRepoProvider, Provider<CoroutineScope> ioScopeProvider,
      Provider<Context> contextProvider) {
    return new PulseIntroCardProvider_Factory(clockProvider, parametersProvider, curriculumRepoProvider, pulseRepoProvider, ioScopeProvider, contextProvider);
  }

  // Lets code that already holds all six dependencies build the object directly, with no providers
  // involved.
  public static PulseIntroCardProvider newInstance(Clock clock, Parameters parameters,
      CurriculumRepo curriculumRepo, PulseRepo pulseRepo, CoroutineScope ioScope, Context context) {
    return new PulseIntroCardProvider(clock, parameters, curriculumRepo, pulseRepo, ioScope, context);
  }
}
