/*
 * Supplies WebActivityIntentProvider by fetching WebActivityIntentProviderImpl from the navigation
 * package and passing it through AppModule.webActivityIntentProvider. The get() path and the
 * static helper end in the same module call.
 */
package com.solveren.di;

import com.solveren.android.common.webview.WebActivityIntentProvider;
import com.solveren.android.navigation.WebActivityIntentProviderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_WebActivityIntentProviderFactory implements Factory<WebActivityIntentProvider> {
  private final AppModule module;

  private final Provider<WebActivityIntentProviderImpl> implProvider;

  public AppModule_WebActivityIntentProviderFactory(AppModule module,
      Provider<WebActivityIntentProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public WebActivityIntentProvider get() {
    // The impl is looked up on each call, so changes in what implProvider returns show up on the
    // next get().
    return webActivityIntentProvider(module, implProvider.get());
  }

  public static AppModule_WebActivityIntentProviderFactory create(AppModule module,
      Provider<WebActivityIntentProviderImpl> implProvider) {
    return new AppModule_WebActivityIntentProviderFactory(module, implProvider);
  }

  public static WebActivityIntentProvider webActivityIntentProvider(AppModule instance,
      WebActivityIntentProviderImpl impl) {
    // Turns a null module result into a NullPointerException instead of handing null to
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.webActivityIntentProvider(impl));
  }
}
