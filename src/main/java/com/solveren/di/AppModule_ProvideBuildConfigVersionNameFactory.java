/*
 * Supplies a String binding from AppModule.provideBuildConfigVersionName, which needs no
 * dependencies; each get() calls the module method again.
 */
package com.solveren.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideBuildConfigVersionNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideBuildConfigVersionNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBuildConfigVersionName(module);
  }

  public static AppModule_ProvideBuildConfigVersionNameFactory create(AppModule module) {
    return new AppModule_ProvideBuildConfigVersionNameFactory(module);
  }

  public static String provideBuildConfigVersionName(AppModule instance) {
    // Unlike a primitive binding, a String can be null, so the result passes through
    // checkNotNullFromProvides, which throws a NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideBuildConfigVersionName());
  }
}
