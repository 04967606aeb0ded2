/*
 * Builds the CalorificDatabase binding from two inputs, a Context and a Clock. Each is fetched
 * from its provider when get() runs and passed to LegacyModule.Companion.calorificDatabase. The
 * module's result is null-checked before it is returned.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.android.calorific.database.CalorificDatabase;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyModule_Companion_CalorificDatabaseFactory implements Factory<CalorificDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  public LegacyModule_Companion_CalorificDatabaseFactory(Provider<Context> contextProvider,
      Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public CalorificDatabase get() {
    // Java evaluates arguments left to right, so Context is resolved before Clock, matching the
    // module method's argument order. If the Context provider throws, the Clock provider is never
    // called.
    return calorificDatabase(contextProvider.get(), clockProvider.get());
  }

  public static CalorificDatabase calorificDatabase(Context context, Clock clock) {
    return Preconditions.checkNotNullFromProvides(LegacyModule.Companion.calorificDatabase(context, clock));
  }

  /**
   * Only stores both providers; nothing is resolved until get() is called.
   */
  public static LegacyModule_Companion_CalorificDatabaseFactory create(
      Provider<Context> contextProvider, Provider<Clock> clockProvider) {
    return new LegacyModule_Companion_CalorificDatabaseFactory(contextProvider, clockProvider);
  }
}
