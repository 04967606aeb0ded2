/*
 * Produces LegacyProgramRepository objects for Dagger from an Android Context provider and a Clock
 * provider, resolving both only when get() runs.
 */
package com.solveren.repository.program;

import android.content.Context;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LegacyProgramRepository_Factory implements Factory<LegacyProgramRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  public LegacyProgramRepository_Factory(Provider<Context> contextProvider,
      Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public LegacyProgramRepository get() {
    // The Context is requested before the clock. Each call returns a new repository, since
    // newInstance always uses new.
    return newInstance(contextProvider.get(), clockProvider.get());
  }

  // Only stores the two providers; it does not call them.
  public static LegacyProgramRepository_Factory create(Provider<Context> contextProvider,
      Provider<Clock> clockProvider) {
    return new LegacyProgramRepository_Factory(contextProvider, clockProvider);
  }

  // Builds the repository from a Context and Clock the caller already holds, bypassing the
  // providers.
  public static LegacyProgramRepository newInstance(Context context, Clock clock) {
    return new LegacyProgramRepository(context, clock);
  }
}
