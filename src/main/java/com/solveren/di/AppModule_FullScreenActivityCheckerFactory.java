/*
 * Supplies a FullscreenModalActivityChecker from AppModule.fullScreenActivityChecker, a module
 * method with no dependencies. get() forwards to the static fullScreenActivityChecker method,
 * which calls the module anew each time and throws NullPointerException if it returns null.
 */
package com.solveren.di;

import com.solveren.android.base.interfaces.FullscreenModalActivityChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_FullScreenActivityCheckerFactory implements Factory<FullscreenModalActivityChecker> {
  /**
   * The only state; it is needed on every call because the module method is an instance method.
   */
  private final AppModule module;

  public AppModule_FullScreenActivityCheckerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FullscreenModalActivityChecker get() {
    return fullScreenActivityChecker(module);
  }

  public static AppModule_FullScreenActivityCheckerFactory create(AppModule module) {
    return new AppModule_FullScreenActivityCheckerFactory(module);
  }

  public static FullscreenModalActivityChecker fullScreenActivityChecker(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.fullScreenActivityChecker());
  }
}
