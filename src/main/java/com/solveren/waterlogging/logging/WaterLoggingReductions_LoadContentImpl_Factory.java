/*
 * Supplies WaterLoggingReductions.LoadContentImpl objects by wiring together four dependencies:
 * the goal-progress use case, the user tools repo, the inline onboarding repo and parameters. Each
 * dependency is held as a provider and resolved only when get is called. get forwards the four
 * resolved values through newInstance to the LoadContentImpl constructor. Callers that already
 * hold the dependencies can use newInstance alone, and create is a static alternative to the
 * constructor.
 */
package com.solveren.waterlogging.logging;

import com.solveren.day0to7improvements.InlineOnboardingRepo;
import com.solveren.parameters.Parameters;
import com.solveren.userTools.UserToolsRepo;
import com.solveren.waterlogging.data.GetGoalStateProgressUseCase;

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
public final class WaterLoggingReductions_LoadContentImpl_Factory implements Factory<WaterLoggingReductions.LoadContentImpl> {
  // Resolved lazily; the four provider fields are final and stay fixed after construction.
  private final Provider<GetGoalStateProgressUseCase> getGoalStateProgressProvider;

  private final Provider<UserToolsRepo> userToolsRepoProvider;

  private final Provider<InlineOnboardingRepo> inlineOnboardingRepoProvider;

  private final Provider<Parameters> parametersProvider;

  public WaterLoggingReductions_LoadContentImpl_Factory(
      Provider<GetGoalStateProgressUseCase> getGoalStateProgressProvider,
      Provider<UserToolsRepo> userToolsRepoProvider,
      Provider<InlineOnboardingRepo> inlineOnboardingRepoProvider,
      Provider<Parameters> parametersProvider) {
    this.getGoalStateProgressProvider = getGoalStateProgressProvider;
    this.userToolsRepoProvider = userToolsRepoProvider;
    this.inlineOnboardingRepoProvider = inlineOnboardingRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public WaterLoggingReductions.LoadContentImpl get() {
    // Providers are requested in field order, getGoalStateProgress first and parameters last, and
    // an exception from any of them stops the chain before LoadContentImpl is constructed. No
    // instance is kept here, so two get calls give two distinct objects.
    return newInstance(getGoalStateProgressProvider.get(), userToolsRepoProvider.get(), inlineOnboardingRepoProvider.get(), parametersProvider.get());
  }

  public static WaterLoggingReductions_LoadContentImpl_Factory create(
      Provider<GetGoalStateProgressUseCase> getGoalStateProgressProvider,
      Provider<UserToolsRepo> userToolsRepoProvider,
      Provider<InlineOnboardingRepo> inlineOnboardingRepoProvider,
      Provider<Parameters> parametersProvider) {
    return new WaterLoggingReductions_LoadContentImpl_Factory(getGoalStateProgressProvider, userToolsRepoProvider, inlineOnboardingRepoProvider, parametersProvider);
  }

  // The four parameter types are all distinct, so an order that does not match the LoadContentImpl
  // constructor is caught at compile time.
  public static WaterLoggingReductions.LoadContentImpl newInstance(
      GetGoalStateProgressUseCase getGoalStateProgress, UserToolsRepo userToolsRepo,
      InlineOnboardingRepo inlineOnboardingRepo, Parameters parameters) {
    return new WaterLoggingReductions.LoadContentImpl(getGoalStateProgress, userToolsRepo, inlineOnboardingRepo, parameters);
  }
}
