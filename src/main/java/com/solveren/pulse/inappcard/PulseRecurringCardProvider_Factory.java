/*
 * Builds PulseRecurringCardProvider objects for Dagger from five providers, resolving them only
 * when get is called. The create method wraps the providers, and get pulls one value from each and
 * passes them to newInstance, which invokes the constructor. Unlike the intro card factory, it
 * takes no coroutine scope and puts the pulse repository first. Its argument order follows this
 * class's own constructor, not the sibling's.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PulseRecurringCardProvider_Factory implements Factory<PulseRecurringCardProvider> {
  private final Provider<PulseRepo> pulseRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<CurriculumRepo> curriculumRepoProvider;

  private final Provider<Context> contextProvider;

  public PulseRecurringCardProvider_Factory(Provider<PulseRepo> pulseRepoProvider,
      Provider<Clock> clockProvider, Provider<Parameters> parametersProvider,
      Provider<CurriculumRepo> curriculumRepoProvider, Provider<Context> contextProvider) {
    this.pulseRepoProvider = pulseRepoProvider;
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
    this.curriculumRepoProvider = curriculumRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PulseRecurringCardProvider get() {
    // A new card provider is made on every call, because this factory stores only providers and
    // never the result.
    return newInstance(pulseRepoProvider.get(), clockProvider.get(), parametersProvider.get(), curriculumRepoProvider.get(), contextProvider.get());
  }

  public static PulseRecurringCardProvider_Factory create(
      Provider<PulseRepo> pulseRepoProvider, Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider, Provider<CurriculumRepo> curriculumRepoProvider,
      Provider<Context> contextProvider) {
    return new PulseRecurringCardProvider_Factory(pulseRepoProvider, clockProvider, parametersProvider, curriculumRepoProvider, contextProvider);
  }

  // The arguments go straight to the constructor in the same order. Whatever a provider returned,
  // including null, arrives there as is.
  public static PulseRecurringCardProvider newInstance(PulseRepo pulseRepo, Clock clock,
      Parameters parameters, CurriculumRepo curriculumRepo, Context context) {
    return new PulseRecurringCardProvider(pulseRepo, clock, parameters, curriculumRepo, context);
  }
}
