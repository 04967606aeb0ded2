/*
 * Builds DayTaskProviderImpl objects for dependency injection. create stores three providers. Each
 * get call then pulls one value from each provider and passes the three values to newInstance,
 * which runs the constructor. Nothing here keeps the built object, so every get call returns a new
 * DayTaskProviderImpl.
 */
package com.solveren.programdelivery.tasks;

import com.solveren.analytics.StallMonitor;
import com.solveren.programdelivery.articles.UnstructuredContentRepo;
import com.solveren.usertasks.DayTaskReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty, so this class records no scope or qualifier for its result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DayTaskProviderImpl_Factory implements Factory<DayTaskProviderImpl> {
  private final Provider<DayTaskReader> dayTaskReaderProvider;

  /**
   * The name speaks of a generator, but the field holds a provider of UnstructuredContentRepo,
   * which always becomes the second constructor argument.
   */
  private final Provider<UnstructuredContentRepo> postCoreGeneratorProvider;

  private final Provider<StallMonitor> stallMonitorProvider;

  @Override
  public DayTaskProviderImpl get() {
    // Each provider is read once per call, in the order reader, content repo, monitor, and the
    // values are passed by position.
    return newInstance(dayTaskReaderProvider.get(), postCoreGeneratorProvider.get(), stallMonitorProvider.get());
  }

  public DayTaskProviderImpl_Factory(
      Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<UnstructuredContentRepo> postCoreGeneratorProvider,
      Provider<StallMonitor> stallMonitorProvider) {
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.postCoreGeneratorProvider = postCoreGeneratorProvider;
    this.stallMonitorProvider = stallMonitorProvider;
  }

  public static DayTaskProviderImpl_Factory create(
      Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<UnstructuredContentRepo> postCoreGeneratorProvider,
      Provider<StallMonitor> stallMonitorProvider) {
    return new DayTaskProviderImpl_Factory(dayTaskReaderProvider, postCoreGeneratorProvider, stallMonitorProvider);
  }

  public static DayTaskProviderImpl newInstance(DayTaskReader dayTaskReader,
      UnstructuredContentRepo postCoreGenerator, StallMonitor stallMonitor) {
    return new DayTaskProviderImpl(dayTaskReader, postCoreGenerator, stallMonitor);
  }
}
