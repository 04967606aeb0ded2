/*
 * Builds LessonsCardRepo objects from providers of a Clock, an Android Context and Parameters. The
 * providers are stored at construction. Each get call asks all three providers in order and passes
 * the values to newInstance, which creates a new LessonsCardRepo.
 */
package com.solveren.home.lessons;

import android.content.Context;

import com.solveren.parameters.Parameters;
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
public final class LessonsCardRepo_Factory implements Factory<LessonsCardRepo> {
  private final Provider<Clock> clockProvider;

  // The Context is requested again on each get, so the repo receives whatever Context the binding
  // supplies at that moment.
  private final Provider<Context> contextProvider;

  private final Provider<Parameters> parametersProvider;

  public LessonsCardRepo_Factory(Provider<Clock> clockProvider, Provider<Context> contextProvider,
      Provider<Parameters> parametersProvider) {
    this.clockProvider = clockProvider;
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public LessonsCardRepo get() {
    // The arguments are evaluated left to right as clock, context, parameters. An exception from
    // one provider stops the call before the repo is built.
    return newInstance(clockProvider.get(), contextProvider.get(), parametersProvider.get());
  }

  public static LessonsCardRepo_Factory create(Provider<Clock> clockProvider,
      Provider<Context> contextProvider, Provider<Parameters> parametersProvider) {
    return new LessonsCardRepo_Factory(clockProvider, contextProvider, parametersProvider);
  }

  public static LessonsCardRepo newInstance(Clock clock, Context context, Parameters parameters) {
    return new LessonsCardRepo(clock, context, parameters);
  }
}
