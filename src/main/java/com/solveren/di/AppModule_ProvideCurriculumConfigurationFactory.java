/*
 * Supplies CurriculumConfiguration by passing the Context from contextProvider to
 * AppModule.provideCurriculumConfiguration. Nothing is stored between calls, so each get()
 * resolves the Context and calls the module method anew, repeating whatever work that method does.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.program.curriculum.CurriculumConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideCurriculumConfigurationFactory implements Factory<CurriculumConfiguration> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideCurriculumConfigurationFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CurriculumConfiguration get() {
    // The Context is resolved first; a failing provider stops the module call.
    return provideCurriculumConfiguration(module, contextProvider.get());
  }

  public static AppModule_ProvideCurriculumConfigurationFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideCurriculumConfigurationFactory(module, contextProvider);
  }

  public static CurriculumConfiguration provideCurriculumConfiguration(AppModule instance,
      Context context) {
    // The result is null-checked, and a null from the module makes checkNotNullFromProvides throw
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCurriculumConfiguration(context));
  }
}
