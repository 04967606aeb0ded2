/*
 * Builds the top-level VoiceLoggingReducer from three parts: a BottomSheetBridgeReducer, an
 * InputReducer and a PageReducer. get reads each provider once per call and passes the values to
 * newInstance, so every call gives a new VoiceLoggingReducer whose parts come from whatever those
 * providers return. VoiceLoggingActivity_MembersInjector takes a VoiceLoggingReducer provider to
 * fill the activity's reducer field.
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
public final class VoiceLoggingReducer_Factory implements Factory<VoiceLoggingReducer> {
  // This field holds a Provider of BottomSheetBridgeReducer, not of a plain BottomSheetReducer.
  // That reducer combines the bottom-sheet, feature-info, onboarding and change-ingredient
  // reducers.
  private final Provider<BottomSheetBridgeReducer> bottomSheetReducerProvider;

  private final Provider<InputReducer> inputReducerProvider;

  private final Provider<PageReducer> pageReducerProvider;

  public VoiceLoggingReducer_Factory(
      Provider<BottomSheetBridgeReducer> bottomSheetReducerProvider,
      Provider<InputReducer> inputReducerProvider, Provider<PageReducer> pageReducerProvider) {
    this.bottomSheetReducerProvider = bottomSheetReducerProvider;
    this.inputReducerProvider = inputReducerProvider;
    this.pageReducerProvider = pageReducerProvider;
  }

  @Override
  public VoiceLoggingReducer get() {
    return newInstance(bottomSheetReducerProvider.get(), inputReducerProvider.get(), pageReducerProvider.get());
  }

  public static VoiceLoggingReducer_Factory create(
      Provider<BottomSheetBridgeReducer> bottomSheetReducerProvider,
      Provider<InputReducer> inputReducerProvider, Provider<PageReducer> pageReducerProvider) {
    return new VoiceLoggingReducer_Factory(bottomSheetReducerProvider, inputReducerProvider, pageReducerProvider);
  }

  public static VoiceLoggingReducer newInstance(BottomSheetBridgeReducer bottomSheetReducer,
      InputReducer inputReducer, PageReducer pageReducer) {
    return new VoiceLoggingReducer(bottomSheetReducer, inputReducer, pageReducer);
  }
}
