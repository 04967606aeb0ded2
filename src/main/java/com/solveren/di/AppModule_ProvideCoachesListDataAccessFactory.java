/*
 * Exposes CoachesListDataAccess by giving a CoachingDataAccess, taken from implProvider, to
 * AppModule.provideCoachesListDataAccess and returning its result. No result is kept, so every
 * get() asks the provider and the module again.
 */
package com.solveren.di;

import com.solveren.coaching.data.CoachingDataAccess;
import com.solveren.messaging.CoachesListDataAccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideCoachesListDataAccessFactory implements Factory<CoachesListDataAccess> {
  private final AppModule module;

  private final Provider<CoachingDataAccess> implProvider;

  public AppModule_ProvideCoachesListDataAccessFactory(AppModule module,
      Provider<CoachingDataAccess> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CoachesListDataAccess get() {
    return provideCoachesListDataAccess(module, implProvider.get());
  }

  public static AppModule_ProvideCoachesListDataAccessFactory create(AppModule module,
      Provider<CoachingDataAccess> implProvider) {
    return new AppModule_ProvideCoachesListDataAccessFactory(module, implProvider);
  }

  public static CoachesListDataAccess provideCoachesListDataAccess(AppModule instance,
      CoachingDataAccess impl) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // binding fails at injection time rather than at a later use.
    return Preconditions.checkNotNullFromProvides(instance.provideCoachesListDataAccess(impl));
  }
}
