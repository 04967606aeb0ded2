/*
 * Exposes a GenerationScheduler by resolving the nested
 * ContentGenerationWorker.GenerationSchedulerImpl type and passing it to
 * AppModule.generationScheduler. get() asks the implementation provider on each call and hands the
 * result to the static generationScheduler method, which does the module call and the null check.
 */
package com.solveren.di;

import com.solveren.programdelivery.GenerationScheduler;
import com.solveren.service.tasks.ContentGenerationWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_GenerationSchedulerFactory implements Factory<GenerationScheduler> {
  private final AppModule module;

  /**
   * Resolved only inside get(); the factory itself never builds the implementation.
   */
  private final Provider<ContentGenerationWorker.GenerationSchedulerImpl> implProvider;

  public AppModule_GenerationSchedulerFactory(AppModule module,
      Provider<ContentGenerationWorker.GenerationSchedulerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GenerationScheduler get() {
    return generationScheduler(module, implProvider.get());
  }

  public static AppModule_GenerationSchedulerFactory create(AppModule module,
      Provider<ContentGenerationWorker.GenerationSchedulerImpl> implProvider) {
    return new AppModule_GenerationSchedulerFactory(module, implProvider);
  }

  /**
   * Callable with an implementation already in hand, skipping the Provider.
   */
  public static GenerationScheduler generationScheduler(AppModule instance,
      ContentGenerationWorker.GenerationSchedulerImpl impl) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.generationScheduler(impl));
  }
}
