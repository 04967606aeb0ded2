/*
 * Supplies GamificationCelebrationViewModel objects by taking one GamificationCelebrationReducer
 * from its provider on each get() and passing it to the view model's constructor.
 */
package com.solveren.rewards.celebrations.modal;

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
    "KotlinInternalInJava"
})
public final class GamificationCelebrationViewModel_Factory implements Factory<GamificationCelebrationViewModel> {
  // This field is typed to the reducer, so any provider of GamificationCelebrationReducer, such as
  // GamificationCelebrationReducer_Factory, can fill it.
  private final Provider<GamificationCelebrationReducer> reducerProvider;

  public GamificationCelebrationViewModel_Factory(
      Provider<GamificationCelebrationReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public GamificationCelebrationViewModel get() {
    return newInstance(reducerProvider.get());
  }

  public static GamificationCelebrationViewModel_Factory create(
      Provider<GamificationCelebrationReducer> reducerProvider) {
    return new GamificationCelebrationViewModel_Factory(reducerProvider);
  }

  // Lets callers that already hold a reducer build the view model directly, without a provider.
  public static GamificationCelebrationViewModel newInstance(
      GamificationCelebrationReducer reducer) {
    return new GamificationCelebrationViewModel(reducer);
  }
}
