/*
 * Exposes LauncherServiceImpl as LauncherService by routing it through AppModule.launcherService.
 * On every call, get() asks launcherServiceImplProvider for the impl and hands it to the static
 * helper, which null-checks the module's return value.
 */
package com.solveren.di;

import com.solveren.android.base.interfaces.LauncherService;
import com.solveren.service.startup.LauncherServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_LauncherServiceFactory implements Factory<LauncherService> {
  private final AppModule module;

  private final Provider<LauncherServiceImpl> launcherServiceImplProvider;

  public AppModule_LauncherServiceFactory(AppModule module,
      Provider<LauncherServiceImpl> launcherServiceImplProvider) {
    this.module = module;
    this.launcherServiceImplProvider = launcherServiceImplProvider;
  }

  @Override
  public LauncherService get() {
    // Nothing is cached here, so each get() repeats both the provider lookup and the module call.
    // Any reuse of one service depends on the provider that was passed in.
    return launcherService(module, launcherServiceImplProvider.get());
  }

  public static AppModule_LauncherServiceFactory create(AppModule module,
      Provider<LauncherServiceImpl> launcherServiceImplProvider) {
    return new AppModule_LauncherServiceFactory(module, launcherServiceImplProvider);
  }

  public static LauncherService launcherService(AppModule instance,
      LauncherServiceImpl launcherServiceImpl) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.launcherService(launcherServiceImpl));
  }
}
