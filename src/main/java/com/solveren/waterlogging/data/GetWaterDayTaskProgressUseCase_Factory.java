/*
 * Builds GetWaterDayTaskProgressUseCase instances for Dagger from a single DayTaskReader provider.
 * get() asks the provider for a reader and hands it to newInstance, which calls the constructor,
 * and create() wraps a provider in a new factory.
 */
package com.solveren.waterlogging.data;

import com.solveren.usertasks.DayTaskReader;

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
public final class GetWaterDayTaskProgressUseCase_Factory implements Factory<GetWaterDayTaskProgressUseCase> {
  private final Provider<DayTaskReader> dayTaskReaderProvider;

  public GetWaterDayTaskProgressUseCase_Factory(Provider<DayTaskReader> dayTaskReaderProvider) {
    this.dayTaskReaderProvider = dayTaskReaderProvider;
  }

  // No instance is kept between calls, so each get() returns a new use case, though the reader it
  // receives may be shared if its provider is scoped.
  @Override
  public GetWaterDayTaskProgressUseCase get() {
    return newInstance(dayTaskReaderProvider.get());
  }

  public static GetWaterDayTaskProgressUseCase_Factory create(
      Provider<DayTaskReader> dayTaskReaderProvider) {
    return new GetWaterDayTaskProgressUseCase_Factory(dayTaskReaderProvider);
  }

  public static GetWaterDayTaskProgressUseCase newInstance(DayTaskReader dayTaskReader) {
    return new GetWaterDayTaskProgressUseCase(dayTaskReader);
  }
}
