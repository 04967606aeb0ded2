/*
 * Exposes the rewards ViewModelProvider.Factory as a Dagger Factory and leaves construction to
 * RewardsViewModelsModule.internalViewModels, which takes four view-model providers. The component
 * calls the static internalViewModels directly, while get() serves callers holding this object.
 * Both paths produce a new factory on every call and fail if the module returns null.
 */
package com.solveren.rewards.di;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.rewards.celebrations.modal.GamificationCelebrationViewModel;
import com.solveren.rewards.levels.RewardsLevelsViewModel;
import com.solveren.rewards.streaks.StreakStatusView;
import com.solveren.rewards.streaks.celebrations.commitment.StreakCommitment;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardsComponent_RewardsViewModelsModule_InternalViewModelsFactory implements Factory<ViewModelProvider.Factory> {
  // Providers are kept instead of instances, so this class never builds a view model itself.
  // Building waits until something calls get() on them.
  private final Provider<RewardsLevelsViewModel> rewardsLevelsVMProvider;

  // Despite the name, this holds the GamificationCelebrationViewModel provider; the component
  // passes its celebration provider in this position.
  private final Provider<GamificationCelebrationViewModel> earnedCurrencyVMProvider;

  private final Provider<StreakCommitment.ViewModel> streakCommitmentVMProvider;

  private final Provider<StreakStatusView.ViewModel> streakStatusVMProvider;

  // Stores the references as given and does not check them for null.
  public RewardsComponent_RewardsViewModelsModule_InternalViewModelsFactory(
      Provider<RewardsLevelsViewModel> rewardsLevelsVMProvider,
      Provider<GamificationCelebrationViewModel> earnedCurrencyVMProvider,
      Provider<StreakCommitment.ViewModel> streakCommitmentVMProvider,
      Provider<StreakStatusView.ViewModel> streakStatusVMProvider) {
    this.rewardsLevelsVMProvider = rewardsLevelsVMProvider;
    this.earnedCurrencyVMProvider = earnedCurrencyVMProvider;
    this.streakCommitmentVMProvider = streakCommitmentVMProvider;
    this.streakStatusVMProvider = streakStatusVMProvider;
  }

  // Each call returns a new factory built from the same four stored providers.
  @Override
  public ViewModelProvider.Factory get() {
    return internalViewModels(rewardsLevelsVMProvider, earnedCurrencyVMProvider, streakCommitmentVMProvider, streakStatusVMProvider);
  }

  // Equivalent to the constructor.
  public static RewardsComponent_RewardsViewModelsModule_InternalViewModelsFactory create(
      Provider<RewardsLevelsViewModel> rewardsLevelsVMProvider,
      Provider<GamificationCelebrationViewModel> earnedCurrencyVMProvider,
      Provider<StreakCommitment.ViewModel> streakCommitmentVMProvider,
      Provider<StreakStatusView.ViewModel> streakStatusVMProvider) {
    return new RewardsComponent_RewardsViewModelsModule_InternalViewModelsFactory(rewardsLevelsVMProvider, earnedCurrencyVMProvider, streakCommitmentVMProvider, streakStatusVMProvider);
  }

  // Parameters are typed javax.inject.Provider. dagger.internal.Provider extends that type, so the
  // component's fields pass straight in.
  public static ViewModelProvider.Factory internalViewModels(
      javax.inject.Provider<RewardsLevelsViewModel> rewardsLevelsVMProvider,
      javax.inject.Provider<GamificationCelebrationViewModel> earnedCurrencyVMProvider,
      javax.inject.Provider<StreakCommitment.ViewModel> streakCommitmentVMProvider,
      javax.inject.Provider<StreakStatusView.ViewModel> streakStatusVMProvider) {
    // The module is reached through its INSTANCE singleton. If it returns null,
    // checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RewardsComponent.RewardsViewModelsModule.INSTANCE.internalViewModels(rewardsLevelsVMProvider, earnedCurrencyVMProvider, streakCommitmentVMProvider, streakStatusVMProvider));
  }
}
