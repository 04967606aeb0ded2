/*
 * Builds AutoOpenArticleHandler objects for Dagger from five Providers kept in fields. create
 * wraps the providers in a factory. get asks each provider for a value and passes the five results
 * to newInstance. newInstance calls the handler's constructor directly, so code that already holds
 * the dependencies can skip the providers. Each get call produces a fresh handler, and the factory
 * keeps no handler of its own.
 */
package com.solveren.ui.home.interstitial;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.mediaplayer.AudioResourceResolver;
import com.solveren.mediaplayer.MediaPlayerLauncher;
import com.solveren.program.ProgramDateProvider;
import com.solveren.repository.curriculum.AutoOpenInterstitialRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoOpenArticleHandler_Factory implements Factory<AutoOpenArticleHandler> {
  /**
   * The five provider fields are set once in the constructor and never replaced. Whether a
   * provider hands back a shared or a new dependency depends on that provider's own binding, not
   * on this factory.
   */
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<AudioResourceResolver> audioResourceResolverProvider;

  private final Provider<MediaPlayerLauncher> audioServiceLauncherProvider;

  private final Provider<AutoOpenInterstitialRepo> autoOpenInterstitialRepoProvider;

  private final Provider<ProgramDateProvider> programDateProvider;

  public AutoOpenArticleHandler_Factory(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<AudioResourceResolver> audioResourceResolverProvider,
      Provider<MediaPlayerLauncher> audioServiceLauncherProvider,
      Provider<AutoOpenInterstitialRepo> autoOpenInterstitialRepoProvider,
      Provider<ProgramDateProvider> programDateProvider) {
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.audioResourceResolverProvider = audioResourceResolverProvider;
    this.audioServiceLauncherProvider = audioServiceLauncherProvider;
    this.autoOpenInterstitialRepoProvider = autoOpenInterstitialRepoProvider;
    this.programDateProvider = programDateProvider;
  }

  /**
   * The providers are queried in field order: analytics, resource resolver, launcher, repo, date
   * provider. If any provider throws, the handler's constructor never runs.
   */
  @Override
  public AutoOpenArticleHandler get() {
    return newInstance(internalAnalyticsClientProvider.get(), audioResourceResolverProvider.get(), audioServiceLauncherProvider.get(), autoOpenInterstitialRepoProvider.get(), programDateProvider.get());
  }

  public static AutoOpenArticleHandler_Factory create(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<AudioResourceResolver> audioResourceResolverProvider,
      Provider<MediaPlayerLauncher> audioServiceLauncherProvider,
      Provider<AutoOpenInterstitialRepo> autoOpenInterstitialRepoProvider,
      Provider<ProgramDateProvider> programDateProvider) {
    return new AutoOpenArticleHandler_Factory(internalAnalyticsClientProvider, audioResourceResolverProvider, audioServiceLauncherProvider, autoOpenInterstitialRepoProvider, programDateProvider);
  }

  /**
   * The parameter order must match the AutoOpenArticleHandler constructor. The launcher argument
   * is typed MediaPlayerLauncher even though its name is audioServiceLauncher.
   */
  public static AutoOpenArticleHandler newInstance(
      InternalAnalyticsClient internalAnalyticsClient,
      AudioResourceResolver audioResourceResolver, MediaPlayerLauncher audioServiceLauncher,
      AutoOpenInterstitialRepo autoOpenInterstitialRepo, ProgramDateProvider programDateProvider) {
    return new AutoOpenArticleHandler(internalAnalyticsClient, audioResourceResolver, audioServiceLauncher, autoOpenInterstitialRepo, programDateProvider);
  }
}
