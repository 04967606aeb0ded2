/*
 * Creates a MealLoggingSessionStore for a Dagger graph from a Clock. get() asks clockProvider for
 * a Clock and lets AppModule.provideMealLoggingSessionStore build the store from it. Nothing is
 * cached here, so each get() calls the module method again.
 */
package com.solveren.di;

import com.solveren.foodlogging.refactor.MealLoggingSessionStore;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideMealLoggingSessionStoreFactory implements Factory<MealLoggingSessionStore> {
  private final AppModule module;

  // Fetched on each get(), so a change in what the provider returns reaches the next store that is
  // built.
  private final Provider<Clock> clockProvider;

  public AppModule_ProvideMealLoggingSessionStoreFactory(AppModule module,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  @Override
  public MealLoggingSessionStore get() {
    return provideMealLoggingSessionStore(module, clockProvider.get());
  }

  public static AppModule_ProvideMealLoggingSessionStoreFactory create(AppModule module,
      Provider<Clock> clockProvider) {
    return new AppModule_ProvideMealLoggingSessionStoreFactory(module, clockProvider);
  }

  // If the module method returns null, checkNotNullFromProvides ends the call with a
  // NullPointerException.
  public static MealLoggingSessionStore provideMealLoggingSessionStore(AppModule instance,
      Clock clock) {
    return Preconditions.checkNotNullFromProvides(instance.provideMealLoggingSessionStore(clock));
  }
}
