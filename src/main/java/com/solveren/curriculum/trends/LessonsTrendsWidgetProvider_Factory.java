/*
 * Builds LessonsTrendsWidgetProvider objects for dependency injection. Each provider combines the
 * lessons trends data repo, a Context, a TrendsIntentFactory, the program repo, a clock and the
 * program config repo. The constructor stores six providers, and get() resolves each once, in
 * constructor order, before newInstance calls new. The data repo type also has its own factory in
 * this package. Whether widget providers share one data repo depends on the provider passed in
 * here, since this class keeps no instance.
 */
package com.solveren.curriculum.trends;

import android.content.Context;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.progress.api.TrendsIntentFactory;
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
    "rawtypes"
})
public final class LessonsTrendsWidgetProvider_Factory implements Factory<LessonsTrendsWidgetProvider> {
  // Supplies the LessonsTrendsDataRepo; a new repo or a shared one is decided by this provider,
  // not by this class.
  private final Provider<LessonsTrendsDataRepo> lessonsTrendsDataRepoProvider;

  // The Context is resolved per get() call along with the other five dependencies.
  private final Provider<Context> contextProvider;

  private final Provider<TrendsIntentFactory> trendsIntentFactoryProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  // The clock is passed to the widget provider through get(), like every other dependency.
  private final Provider<Clock> clockProvider;

  private final Provider<ProgramConfigRepo> programConfigRepoProvider;

  // Only stores the six providers; no dependency is created until get().
  public LessonsTrendsWidgetProvider_Factory(Provider<LessonsTrendsDataRepo> lessonsTrendsDataRepoProvider,
      Provider<Context> contextProvider,
      Provider<TrendsIntentFactory> trendsIntentFactoryProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<Clock> clockProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider) {
    this.lessonsTrendsDataRepoProvider = lessonsTrendsDataRepoProvider;
    this.contextProvider = contextProvider;
    this.trendsIntentFactoryProvider = trendsIntentFactoryProvider;
    this.programRepoProvider = programRepoProvider;
    this.clockProvider = clockProvider;
    this.programConfigRepoProvider = programConfigRepoProvider;
  }

  @Override
  public LessonsTrendsWidgetProvider get() {
    // Six lookups in constructor order: data repo, context, intent factory, program repo, clock,
    // config repo. Every parameter type differs, so a misordered call would not compile.
    return newInstance(lessonsTrendsDataRepoProvider.get(), contextProvider.get(), trendsIntentFactoryProvider.get(), programRepoProvider.get(), clockProvider.get(), programConfigRepoProvider.get());
  }

  // Static wrapper around the constructor with the same six providers.
  public static LessonsTrendsWidgetProvider_Factory create(Provider<LessonsTrendsDataRepo> lessonsTrendsDataRepoProvider,
      Provider<Context> contextProvider,
      Provider<TrendsIntentFactory> trendsIntentFactoryProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<Clock> clockProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider) {
    return new LessonsTrendsWidgetProvider_Factory(lessonsTrendsDataRepoProvider, contextProvider, trendsIntentFactoryProvider, programRepoProvider, clockProvider, programConfigRepoProvider);
  }

  // Builds the widget provider directly from already resolved dependencies, without providers.
  public static LessonsTrendsWidgetProvider newInstance(LessonsTrendsDataRepo lessonsTrendsDataRepo, Context context, TrendsIntentFactory trendsIntentFactory, ProgramRepo programRepo, Clock clock, ProgramConfigRepo programConfigRepo) {
    return new LessonsTrendsWidgetProvider(lessonsTrendsDataRepo, context, trendsIntentFactory, programRepo, clock, programConfigRepo);
  }
}
