/*
 * Supplies a Boolean binding by asking AppModule.provideBuildConfigDebug, which takes no
 * dependencies, so the only state held is the module itself.
 */
package com.solveren.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideBuildConfigDebugFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_ProvideBuildConfigDebugFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideBuildConfigDebug(module);
  }

  public static AppModule_ProvideBuildConfigDebugFactory create(AppModule module) {
    return new AppModule_ProvideBuildConfigDebugFactory(module);
  }

  /**
   * Returns a primitive boolean, which cannot be null, so no null check is made; get() autoboxes
   * it to Boolean.
   */
  public static boolean provideBuildConfigDebug(AppModule instance) {
    return instance.provideBuildConfigDebug();
  }
}
