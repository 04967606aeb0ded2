/*
 * Supplies WaterLoggingReducer.Reducer objects for dependency injection by combining three
 * reduction dependencies. The constructor or the static create stores one provider per dependency.
 * get asks each provider for a value in a fixed order and passes the three values to newInstance,
 * which calls the Reducer constructor. newInstance can also be called directly with ready values,
 * bypassing the providers.
 */
package com.solveren.waterlogging.logging;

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
public final class WaterLoggingReducer_Reducer_Factory implements Factory<WaterLoggingReducer.Reducer> {
  // Source of the save-progress step, read on every get call and never at construction.
  private final Provider<WaterLoggingReductions.SaveProgress> saveProgressProvider;

  private final Provider<WaterLoggingReductions.LoadDate> loadDateProvider;

  private final Provider<WaterLoggingReductions.LoadContent> loadContentProvider;

  public WaterLoggingReducer_Reducer_Factory(
      Provider<WaterLoggingReductions.SaveProgress> saveProgressProvider,
      Provider<WaterLoggingReductions.LoadDate> loadDateProvider,
      Provider<WaterLoggingReductions.LoadContent> loadContentProvider) {
    // Providers are stored without checks, so a null one surfaces as a NullPointerException only
    // when get runs.
    this.saveProgressProvider = saveProgressProvider;
    this.loadDateProvider = loadDateProvider;
    this.loadContentProvider = loadContentProvider;
  }

  @Override
  public WaterLoggingReducer.Reducer get() {
    // Java evaluates arguments left to right, so saveProgress, then loadDate, then loadContent are
    // requested; if one throws, later providers are not asked and no Reducer is built. Each call
    // makes a new Reducer.
    return newInstance(saveProgressProvider.get(), loadDateProvider.get(), loadContentProvider.get());
  }

  public static WaterLoggingReducer_Reducer_Factory create(
      Provider<WaterLoggingReductions.SaveProgress> saveProgressProvider,
      Provider<WaterLoggingReductions.LoadDate> loadDateProvider,
      Provider<WaterLoggingReductions.LoadContent> loadContentProvider) {
    return new WaterLoggingReducer_Reducer_Factory(saveProgressProvider, loadDateProvider, loadContentProvider);
  }

  // Argument order must match the Reducer constructor: saveProgress, loadDate, loadContent.
  public static WaterLoggingReducer.Reducer newInstance(
      WaterLoggingReductions.SaveProgress saveProgress, WaterLoggingReductions.LoadDate loadDate,
      WaterLoggingReductions.LoadContent loadContent) {
    return new WaterLoggingReducer.Reducer(saveProgress, loadDate, loadContent);
  }
}
