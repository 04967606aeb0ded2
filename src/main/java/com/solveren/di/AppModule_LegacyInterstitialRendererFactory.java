/*
 * Binds LegacyInterstitialRenderService: the implementation from implProvider is passed through
 * AppModule.legacyInterstitialRenderer, and the result is checked for null. The factory holds only
 * the module and the provider, both fixed at construction. Each get() calls the provider and then
 * the module, in that order.
 */
package com.solveren.di;

import com.solveren.interstitials.LegacyInterstitialRenderService;
import com.solveren.ui.home.interstitial.LegacyInterstitialRenderServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_LegacyInterstitialRendererFactory implements Factory<LegacyInterstitialRenderService> {
  private final AppModule module;

  private final Provider<LegacyInterstitialRenderServiceImpl> implProvider;

  public AppModule_LegacyInterstitialRendererFactory(AppModule module,
      Provider<LegacyInterstitialRenderServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LegacyInterstitialRenderService get() {
    return legacyInterstitialRenderer(module, implProvider.get());
  }

  /**
   * Static form of the constructor. It stores the same two references and checks neither, so a
   * null module only fails later inside get().
   */
  public static AppModule_LegacyInterstitialRendererFactory create(AppModule module,
      Provider<LegacyInterstitialRenderServiceImpl> implProvider) {
    return new AppModule_LegacyInterstitialRendererFactory(module, implProvider);
  }

  public static LegacyInterstitialRenderService legacyInterstitialRenderer(AppModule instance,
      LegacyInterstitialRenderServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.legacyInterstitialRenderer(impl));
  }
}
