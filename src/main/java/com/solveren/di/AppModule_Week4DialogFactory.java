/*
 * Supplies Week4Dialog from AppModule.week4Dialog, which takes no dependencies, so this class
 * holds only the module.
 */
package com.solveren.di;

import com.solveren.foodlogging.utils.Week4Dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_Week4DialogFactory implements Factory<Week4Dialog> {
  private final AppModule module;

  public AppModule_Week4DialogFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Week4Dialog get() {
    return week4Dialog(module);
  }

  public static AppModule_Week4DialogFactory create(AppModule module) {
    return new AppModule_Week4DialogFactory(module);
  }

  /**
   * Each call reaches the module method again; any reuse of one dialog depends on that method or
   * on a wrapping provider. A null result throws a NullPointerException.
   */
  public static Week4Dialog week4Dialog(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.week4Dialog());
  }
}
