/*
 * Binds SuccessKitArticleLauncher to the result of AppModule.successKitArticleLauncher, given a
 * SuccessKitArticleLauncherImpl from a provider. The module is the single place that decides which
 * object stands for the launcher type, and this class rejects a null result from it.
 */
package com.solveren.di;

import com.solveren.activities.domain.start.SuccessKitArticleLauncher;
import com.solveren.activities.domain.start.SuccessKitArticleLauncherImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AppModule_SuccessKitArticleLauncherFactory implements Factory<SuccessKitArticleLauncher> {
  private final AppModule module;

  // Read on each get(); this factory adds no reuse of its own.
  private final Provider<SuccessKitArticleLauncherImpl> implProvider;

  public AppModule_SuccessKitArticleLauncherFactory(AppModule module,
      Provider<SuccessKitArticleLauncherImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SuccessKitArticleLauncher get() {
    // Resolves the implementation, then delegates to the static helper so both call paths share
    // one null check.
    return successKitArticleLauncher(module, implProvider.get());
  }

  public static AppModule_SuccessKitArticleLauncherFactory create(AppModule module,
      Provider<SuccessKitArticleLauncherImpl> implProvider) {
    return new AppModule_SuccessKitArticleLauncherFactory(module, implProvider);
  }

  // Throws when the module returns null.
  public static SuccessKitArticleLauncher successKitArticleLauncher(AppModule instance,
      SuccessKitArticleLauncherImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.successKitArticleLauncher(impl));
  }
}
