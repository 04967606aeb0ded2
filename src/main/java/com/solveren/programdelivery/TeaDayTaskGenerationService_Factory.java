/*
 * Builds TeaDayTaskGenerationService instances from three providers: a DayTaskGenerationReducer, a
 * FlowEffectRunner and a CoroutineScope. get() resolves all three and hands them to newInstance,
 * which calls the service constructor. create() wraps the providers, and newInstance can be used
 * on its own when the three values are already at hand. Nothing is cached, so each get() returns a
 * new service.
 */
package com.solveren.programdelivery;

import com.solveren.tea.flows.FlowEffectRunner;
import kotlinx.coroutines.CoroutineScope;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TeaDayTaskGenerationService_Factory implements Factory<TeaDayTaskGenerationService> {
  private final Provider<DayTaskGenerationReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public TeaDayTaskGenerationService_Factory(Provider<DayTaskGenerationReducer> reducerProvider, Provider<FlowEffectRunner> effectRunnerProvider, Provider<CoroutineScope> scopeProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public TeaDayTaskGenerationService get() {
    // Arguments are evaluated left to right, so the reducer is resolved first, then the effect
    // runner, then the scope. A provider that throws stops the build before the constructor runs.
    return newInstance(reducerProvider.get(), effectRunnerProvider.get(), scopeProvider.get());
  }

  public static TeaDayTaskGenerationService_Factory create(Provider<DayTaskGenerationReducer> reducerProvider, Provider<FlowEffectRunner> effectRunnerProvider, Provider<CoroutineScope> scopeProvider) {
    return new TeaDayTaskGenerationService_Factory(reducerProvider, effectRunnerProvider, scopeProvider);
  }

  // No null checks happen here, so whatever the providers returned goes straight to the
  // constructor.
  public static TeaDayTaskGenerationService newInstance(DayTaskGenerationReducer reducer, FlowEffectRunner effectRunner, CoroutineScope scope) {
    return new TeaDayTaskGenerationService(reducer, effectRunner, scope);
  }
}
