package com.solveren.freemium.onboarding;

import com.solveren.freemium.bottomsheet.LogFoodsBottomSheetViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumOnboardingActivity_MembersInjector implements MembersInjector<FreemiumOnboardingActivity> {
  private final Provider<FreemiumOnboardViewModel.FactoryBuilder> viewModelsProvider;

  private final Provider<LogFoodsBottomSheetViewModel.FactoryBuilder> bottomSheetViewModelsProvider;

  public FreemiumOnboardingActivity_MembersInjector(
      Provider<FreemiumOnboardViewModel.FactoryBuilder> viewModelsProvider,
      Provider<LogFoodsBottomSheetViewModel.FactoryBuilder> bottomSheetViewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
    this.bottomSheetViewModelsProvider = bottomSheetViewModelsProvider;
  }

  public static MembersInjector<FreemiumOnboardingActivity> create(
      Provider<FreemiumOnboardViewModel.FactoryBuilder> viewModelsProvider,
      Provider<LogFoodsBottomSheetViewModel.FactoryBuilder> bottomSheetViewModelsProvider) {
    return new FreemiumOnboardingActivity_MembersInjector(viewModelsProvider, bottomSheetViewModelsProvider);
  }

  @Override
  public void injectMembers(FreemiumOnboardingActivity instance) {
    injectViewModels(instance, viewModelsProvider.get());
    injectBottomSheetViewModels(instance, bottomSheetViewModelsProvider.get());
  }

  @InjectedFieldSignature("com.solveren.freemium.onboarding.FreemiumOnboardingActivity.viewModels")
  public static void injectViewModels(FreemiumOnboardingActivity instance,
      FreemiumOnboardViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }

  @InjectedFieldSignature("com.solveren.freemium.onboarding.FreemiumOnboardingActivity.bottomSheetViewModels")
  public static void injectBottomSheetViewModels(FreemiumOnboardingActivity instance,
      LogFoodsBottomSheetViewModel.FactoryBuilder bottomSheetViewModels) {
    instance.bottomSheetViewModels = bottomSheetViewModels;
  }
}
