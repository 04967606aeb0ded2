/*
 * Builds TreatDayUsagesSyncer objects from a user model service and a background coroutine scope,
 * each taken from a provider. The constructor stores the two providers, get() reads them and
 * passes the values to newInstance, and create() is the static way to make the factory.
 */
package com.solveren.treatday;

import com.solveren.usermodel.UserModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatDayUsagesSyncer_Factory implements Factory<TreatDayUsagesSyncer> {
  private final Provider<UserModelService> userModelServiceProvider;

  private final Provider<CoroutineScope> bgScopeProvider;

  public TreatDayUsagesSyncer_Factory(Provider<UserModelService> userModelServiceProvider,
      Provider<CoroutineScope> bgScopeProvider) {
    this.userModelServiceProvider = userModelServiceProvider;
    this.bgScopeProvider = bgScopeProvider;
  }

  @Override
  public TreatDayUsagesSyncer get() {
    // Each call yields a new syncer, and the user model service is read before the scope.
    return newInstance(userModelServiceProvider.get(), bgScopeProvider.get());
  }

  public static TreatDayUsagesSyncer_Factory create(
      Provider<UserModelService> userModelServiceProvider,
      Provider<CoroutineScope> bgScopeProvider) {
    return new TreatDayUsagesSyncer_Factory(userModelServiceProvider, bgScopeProvider);
  }

  public static TreatDayUsagesSyncer newInstance(UserModelService userModelService,
      CoroutineScope bgScope) {
    return new TreatDayUsagesSyncer(userModelService, bgScope);
  }
}
