/*
 * Produces LogFoodsBottomSheetReducer instances. It pulls a card config helper, an
 * InternalAnalyticsClient and a meal logging method selector service from three providers and
 * passes them, in that order, to the reducer constructor. create only stores the providers, so
 * nothing is resolved until get runs. get builds a new reducer on every call and keeps no
 * instance.
 */
package com.solveren.freemium.bottomsheet;

import com.solveren.analytics.internal.InternalAnalyticsClient;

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
public final class LogFoodsBottomSheetReducer_Factory implements Factory<LogFoodsBottomSheetReducer> {
  private final Provider<LoggingOptionCardConfigHelper> cardConfigHelperProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<MealLoggingMethodSelectorService> mealLoggingMethodSelectorServiceProvider;

  public LogFoodsBottomSheetReducer_Factory(
      Provider<LoggingOptionCardConfigHelper> cardConfigHelperProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<MealLoggingMethodSelectorService> mealLoggingMethodSelectorServiceProvider) {
    this.cardConfigHelperProvider = cardConfigHelperProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.mealLoggingMethodSelectorServiceProvider = mealLoggingMethodSelectorServiceProvider;
  }

  @Override
  public LogFoodsBottomSheetReducer get() {
    // The three providers are queried in argument order on every call. If one of them throws,
    // construction stops before the reducer exists and the later providers are not asked.
    return newInstance(cardConfigHelperProvider.get(), internalAnalyticsClientProvider.get(), mealLoggingMethodSelectorServiceProvider.get());
  }

  public static LogFoodsBottomSheetReducer_Factory create(
      Provider<LoggingOptionCardConfigHelper> cardConfigHelperProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<MealLoggingMethodSelectorService> mealLoggingMethodSelectorServiceProvider) {
    return new LogFoodsBottomSheetReducer_Factory(cardConfigHelperProvider, internalAnalyticsClientProvider, mealLoggingMethodSelectorServiceProvider);
  }

  // Takes ready objects instead of providers, so callers that already hold all three can build a
  // reducer directly.
  public static LogFoodsBottomSheetReducer newInstance(LoggingOptionCardConfigHelper cardConfigHelper,
      InternalAnalyticsClient internalAnalyticsClient,
      MealLoggingMethodSelectorService mealLoggingMethodSelectorService) {
    return new LogFoodsBottomSheetReducer(cardConfigHelper, internalAnalyticsClient, mealLoggingMethodSelectorService);
  }
}
