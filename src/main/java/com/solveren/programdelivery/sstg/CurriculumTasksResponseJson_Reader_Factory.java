/*
 * Dagger factory for the nested CurriculumTasksResponseJson.Reader, whose only dependency is a
 * Clock. Each get() asks the clock provider for a Clock and passes it to newInstance, which calls
 * the Reader constructor. No Reader is cached here, so every get() yields a new one.
 */
package com.solveren.programdelivery.sstg;

import com.solveren.system.Clock;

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
public final class CurriculumTasksResponseJson_Reader_Factory implements Factory<CurriculumTasksResponseJson.Reader> {
  private final Provider<Clock> clockProvider;

  public CurriculumTasksResponseJson_Reader_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public CurriculumTasksResponseJson.Reader get() {
    return newInstance(clockProvider.get());
  }

  public static CurriculumTasksResponseJson_Reader_Factory create(Provider<Clock> clockProvider) {
    return new CurriculumTasksResponseJson_Reader_Factory(clockProvider);
  }

  public static CurriculumTasksResponseJson.Reader newInstance(Clock clock) {
    return new CurriculumTasksResponseJson.Reader(clock);
  }
}
