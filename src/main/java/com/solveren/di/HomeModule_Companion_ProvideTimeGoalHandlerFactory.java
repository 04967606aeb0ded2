package com.solveren.di;

import com.lorbebex.noom.trainer.goals.contentdata.ContentDataHandler;
import com.lorbebex.noom.trainer.goals.contentdata.TimeGoalHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds TimeGoalHandler as a ContentDataHandler. The impl comes from its own provider, so how it
 * is built and scoped is decided there, not here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_Companion_ProvideTimeGoalHandlerFactory implements Factory<ContentDataHandler> {
  private final Provider<TimeGoalHandler> implProvider;

  public HomeModule_Companion_ProvideTimeGoalHandlerFactory(
      Provider<TimeGoalHandler> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public ContentDataHandler get() {
    return provideTimeGoalHandler(implProvider.get());
  }

  public static HomeModule_Companion_ProvideTimeGoalHandlerFactory create(
      Provider<TimeGoalHandler> implProvider) {
    return new HomeModule_Companion_ProvideTimeGoalHandlerFactory(implProvider);
  }

  public static ContentDataHandler provideTimeGoalHandler(TimeGoalHandler impl) {
    // Throws NullPointerException if the module returns null instead of a handler.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideTimeGoalHandler(impl));
  }
}
