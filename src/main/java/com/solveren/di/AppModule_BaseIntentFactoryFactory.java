/*
 * Provides BaseIntentFactory by passing a WebViewActivityLauncher, taken from its provider on each
 * get(), to AppModule.baseIntentFactory. The static baseIntentFactory(...) is the single place the
 * module is called. It is shared by get() and by any direct caller, and it refuses a null result.
 */
package com.solveren.di;

import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_BaseIntentFactoryFactory implements Factory<BaseIntentFactory> {
  private final AppModule module;

  /**
   * This is the only dependency. It is not resolved until get() runs, so building this factory
   * never touches the launcher.
   */
  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  public AppModule_BaseIntentFactoryFactory(AppModule module,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    this.module = module;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
  }

  @Override
  public BaseIntentFactory get() {
    return baseIntentFactory(module, webViewActivityLauncherProvider.get());
  }

  public static AppModule_BaseIntentFactoryFactory create(AppModule module,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    return new AppModule_BaseIntentFactoryFactory(module, webViewActivityLauncherProvider);
  }

  public static BaseIntentFactory baseIntentFactory(AppModule instance,
      WebViewActivityLauncher webViewActivityLauncher) {
    // A NullPointerException here means the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.baseIntentFactory(webViewActivityLauncher));
  }
}
