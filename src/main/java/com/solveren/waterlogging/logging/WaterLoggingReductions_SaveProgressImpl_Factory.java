/*
 * Supplies WaterLoggingReductions.SaveProgressImpl objects that wrap a SaveProgressUseCase. The
 * provider is stored at construction and resolved on each get. The resulting use case is passed
 * through newInstance to the SaveProgressImpl constructor.
 */
package com.solveren.waterlogging.logging;

import com.solveren.waterlogging.data.SaveProgressUseCase;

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
public final class WaterLoggingReductions_SaveProgressImpl_Factory implements Factory<WaterLoggingReductions.SaveProgressImpl> {
  // Despite its name, this provider yields the SaveProgressUseCase, not a SaveProgress reduction.
  private final Provider<SaveProgressUseCase> saveProgressProvider;

  public WaterLoggingReductions_SaveProgressImpl_Factory(
      Provider<SaveProgressUseCase> saveProgressProvider) {
    this.saveProgressProvider = saveProgressProvider;
  }

  @Override
  public WaterLoggingReductions.SaveProgressImpl get() {
    // Every call builds a fresh SaveProgressImpl, and a null provider stored by the constructor
    // fails here with a NullPointerException.
    return newInstance(saveProgressProvider.get());
  }

  public static WaterLoggingReductions_SaveProgressImpl_Factory create(
      Provider<SaveProgressUseCase> saveProgressProvider) {
    return new WaterLoggingReductions_SaveProgressImpl_Factory(saveProgressProvider);
  }

  public static WaterLoggingReductions.SaveProgressImpl newInstance(
      SaveProgressUseCase saveProgress) {
    return new WaterLoggingReductions.SaveProgressImpl(saveProgress);
  }
}
