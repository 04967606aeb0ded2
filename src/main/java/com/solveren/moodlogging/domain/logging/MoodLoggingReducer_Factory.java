/*
 * Supplies MoodLoggingReducer objects to Dagger by combining a ScreenReducer, a NavigationReducer
 * and an Analytics. The factory stores one provider per dependency; get() queries all three, left
 * to right, and passes them to newInstance(), which calls the MoodLoggingReducer constructor in
 * that same order. create() wraps the three providers in a new factory.
 */
package com.solveren.moodlogging.domain.logging;

import com.solveren.moodlogging.data.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoodLoggingReducer_Factory implements Factory<MoodLoggingReducer> {
  /**
   * Supplies the ScreenReducer that becomes the first constructor argument of MoodLoggingReducer.
   */
  private final Provider<ScreenReducer> moodLoggingReducerProvider;

  private final Provider<NavigationReducer> navigationReducerProvider;

  private final Provider<Analytics> analyticsProvider;

  @Override
  public MoodLoggingReducer get() {
    return newInstance(moodLoggingReducerProvider.get(), navigationReducerProvider.get(), analyticsProvider.get());
  }

  public MoodLoggingReducer_Factory(Provider<ScreenReducer> moodLoggingReducerProvider,
      Provider<NavigationReducer> navigationReducerProvider,
      Provider<Analytics> analyticsProvider) {
    this.moodLoggingReducerProvider = moodLoggingReducerProvider;
    this.navigationReducerProvider = navigationReducerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MoodLoggingReducer_Factory create(
      Provider<ScreenReducer> moodLoggingReducerProvider,
      Provider<NavigationReducer> navigationReducerProvider,
      Provider<Analytics> analyticsProvider) {
    return new MoodLoggingReducer_Factory(moodLoggingReducerProvider, navigationReducerProvider, analyticsProvider);
  }

  /**
   * Lets a caller holding the three dependencies build a reducer directly, bypassing the
   * providers.
   */
  public static MoodLoggingReducer newInstance(ScreenReducer moodLoggingReducer,
      NavigationReducer navigationReducer, Analytics analytics) {
    return new MoodLoggingReducer(moodLoggingReducer, navigationReducer, analytics);
  }
}
