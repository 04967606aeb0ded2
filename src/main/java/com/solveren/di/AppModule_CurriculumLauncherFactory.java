/*
 * Supplies a CurriculumLauncher from the module's no-argument curriculumLauncher method. get() and
 * the static method differ only in where the module comes from: this factory's field, or the
 * caller.
 */
package com.solveren.di;

import com.solveren.android.CurriculumLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_CurriculumLauncherFactory implements Factory<CurriculumLauncher> {
  private final AppModule module;

  public AppModule_CurriculumLauncherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CurriculumLauncher get() {
    return curriculumLauncher(module);
  }

  public static AppModule_CurriculumLauncherFactory create(AppModule module) {
    return new AppModule_CurriculumLauncherFactory(module);
  }

  public static CurriculumLauncher curriculumLauncher(AppModule instance) {
    // A null from the module becomes a NullPointerException here rather than reaching the class
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.curriculumLauncher());
  }
}
