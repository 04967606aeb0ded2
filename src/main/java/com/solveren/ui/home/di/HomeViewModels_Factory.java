/*
 * Assembles a HomeViewModels bundle from four parts: a home view-model builder, a
 * ViewModelProvider.Factory for rewards, a log-foods bottom sheet builder and a streak status view
 * model. The constructor and create only store the four providers. get resolves the first three
 * providers to values when it runs. It passes the streak provider itself, so HomeViewModels gets a
 * way to fetch the streak view model later instead of an instance.
 */
package com.solveren.ui.home.di;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.freemium.bottomsheet.LogFoodsBottomSheetViewModel;
import com.solveren.rewards.streaks.StreakStatusView;
import com.solveren.ui.home.HomeViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModels_Factory implements Factory<HomeViewModels> {
  private final Provider<HomeViewModel.FactoryBuilder> homeViewModelBuilderProvider;

  private final Provider<ViewModelProvider.Factory> rewardsViewModelsProvider;

  private final Provider<LogFoodsBottomSheetViewModel.FactoryBuilder> foodLoggingBottomSheetViewModelsProvider;

  /**
   * Unlike the other three, this provider is never called in this class; it is handed on
   * unchanged.
   */
  private final Provider<StreakStatusView.ViewModel> streakStatusVMProvider;

  public HomeViewModels_Factory(
      Provider<HomeViewModel.FactoryBuilder> homeViewModelBuilderProvider,
      Provider<ViewModelProvider.Factory> rewardsViewModelsProvider,
      Provider<LogFoodsBottomSheetViewModel.FactoryBuilder> foodLoggingBottomSheetViewModelsProvider,
      Provider<StreakStatusView.ViewModel> streakStatusVMProvider) {
    this.homeViewModelBuilderProvider = homeViewModelBuilderProvider;
    this.rewardsViewModelsProvider = rewardsViewModelsProvider;
    this.foodLoggingBottomSheetViewModelsProvider = foodLoggingBottomSheetViewModelsProvider;
    this.streakStatusVMProvider = streakStatusVMProvider;
  }

  @Override
  public HomeViewModels get() {
    // Passing streakStatusVMProvider compiles against newInstance's javax.inject.Provider
    // parameter because dagger.internal.Provider is a subtype of it. Each fetch of the streak view
    // model happens inside HomeViewModels, not here.
    return newInstance(homeViewModelBuilderProvider.get(), rewardsViewModelsProvider.get(), foodLoggingBottomSheetViewModelsProvider.get(), streakStatusVMProvider);
  }

  public static HomeViewModels_Factory create(
      Provider<HomeViewModel.FactoryBuilder> homeViewModelBuilderProvider,
      Provider<ViewModelProvider.Factory> rewardsViewModelsProvider,
      Provider<LogFoodsBottomSheetViewModel.FactoryBuilder> foodLoggingBottomSheetViewModelsProvider,
      Provider<StreakStatusView.ViewModel> streakStatusVMProvider) {
    return new HomeViewModels_Factory(homeViewModelBuilderProvider, rewardsViewModelsProvider, foodLoggingBottomSheetViewModelsProvider, streakStatusVMProvider);
  }

  /**
   * Takes the standard javax.inject.Provider for the last argument, so a caller can pass any
   * provider implementation when it builds the bundle directly.
   */
  public static HomeViewModels newInstance(HomeViewModel.FactoryBuilder homeViewModelBuilder,
      ViewModelProvider.Factory rewardsViewModels,
      LogFoodsBottomSheetViewModel.FactoryBuilder foodLoggingBottomSheetViewModels,
      javax.inject.Provider<StreakStatusView.ViewModel> streakStatusVM) {
    return new HomeViewModels(homeViewModelBuilder, rewardsViewModels, foodLoggingBottomSheetViewModels, streakStatusVM);
  }
}
