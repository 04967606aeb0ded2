/*
 * Supplies PhotoLoggingReducer objects to Dagger. Each one is built around a PageReducer taken
 * from pageReducerProvider when get() runs, and newInstance always calls the constructor.
 */
package com.solveren.foodlogging.ai.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoLoggingReducer_Factory implements Factory<PhotoLoggingReducer> {
  private final Provider<PageReducer> pageReducerProvider;

  public PhotoLoggingReducer_Factory(Provider<PageReducer> pageReducerProvider) {
    this.pageReducerProvider = pageReducerProvider;
  }

  @Override
  public PhotoLoggingReducer get() {
    // The PageReducer is fetched on every get() call, so each new PhotoLoggingReducer gets
    // whatever that provider returns at the time.
    return newInstance(pageReducerProvider.get());
  }

  public static PhotoLoggingReducer_Factory create(Provider<PageReducer> pageReducerProvider) {
    return new PhotoLoggingReducer_Factory(pageReducerProvider);
  }

  public static PhotoLoggingReducer newInstance(PageReducer pageReducer) {
    return new PhotoLoggingReducer(pageReducer);
  }
}
