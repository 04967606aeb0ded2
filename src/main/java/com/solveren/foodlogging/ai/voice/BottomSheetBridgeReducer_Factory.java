/*
 * Builds BottomSheetBridgeReducer objects for Dagger from four reducer providers: bottom-sheet,
 * feature-info, onboarding and change-ingredient. create wraps those providers in a new factory.
 * get pulls one value from each provider and hands them to newInstance, which calls the
 * constructor in the same argument order. The resulting reducer is one of the three parts that
 * VoiceLoggingReducer_Factory takes.
 */
package com.solveren.foodlogging.ai.voice;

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
public final class BottomSheetBridgeReducer_Factory implements Factory<BottomSheetBridgeReducer> {
  private final Provider<BottomSheetReducer> bottomSheetReducerProvider;

  private final Provider<FeatureInfoReducer> featureInfoReducerProvider;

  private final Provider<OnboardingReducer> onboardingReducerProvider;

  private final Provider<ChangeIngredientReducer> changeIngredientReducerProvider;

  public BottomSheetBridgeReducer_Factory(
      Provider<BottomSheetReducer> bottomSheetReducerProvider,
      Provider<FeatureInfoReducer> featureInfoReducerProvider,
      Provider<OnboardingReducer> onboardingReducerProvider,
      Provider<ChangeIngredientReducer> changeIngredientReducerProvider) {
    this.bottomSheetReducerProvider = bottomSheetReducerProvider;
    this.featureInfoReducerProvider = featureInfoReducerProvider;
    this.onboardingReducerProvider = onboardingReducerProvider;
    this.changeIngredientReducerProvider = changeIngredientReducerProvider;
  }

  @Override
  public BottomSheetBridgeReducer get() {
    // Each provider is read once per get, in constructor order. Every call therefore yields a new
    // BottomSheetBridgeReducer, and its four parts are shared with earlier calls only if the
    // providers return shared objects.
    return newInstance(bottomSheetReducerProvider.get(), featureInfoReducerProvider.get(), onboardingReducerProvider.get(), changeIngredientReducerProvider.get());
  }

  public static BottomSheetBridgeReducer_Factory create(
      Provider<BottomSheetReducer> bottomSheetReducerProvider,
      Provider<FeatureInfoReducer> featureInfoReducerProvider,
      Provider<OnboardingReducer> onboardingReducerProvider,
      Provider<ChangeIngredientReducer> changeIngredientReducerProvider) {
    return new BottomSheetBridgeReducer_Factory(bottomSheetReducerProvider, featureInfoReducerProvider, onboardingReducerProvider, changeIngredientReducerProvider);
  }

  public static BottomSheetBridgeReducer newInstance(BottomSheetReducer bottomSheetReducer,
      FeatureInfoReducer featureInfoReducer, OnboardingReducer onboardingReducer,
      ChangeIngredientReducer changeIngredientReducer) {
    // newInstance skips the providers entirely, so callers that already hold all four reducers can
    // build the bridge directly with the same constructor.
    return new BottomSheetBridgeReducer(bottomSheetReducer, featureInfoReducer, onboardingReducer, changeIngredientReducer);
  }
}
