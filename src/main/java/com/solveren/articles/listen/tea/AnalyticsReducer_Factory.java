/*
 * Builds AnalyticsReducer instances for Dagger by pulling its four dependencies from providers and
 * passing them to the constructor. The constructor or create() stores the providers, and each
 * get() resolves all four and routes them through newInstance. That keeps a single construction
 * path for both the provider route and any direct caller. The provider order is fixed as
 * analytics, audio interaction analytics, player repository, then main dispatcher, and it must
 * match the AnalyticsReducer constructor.
 */
package com.solveren.articles.listen.tea;

import com.solveren.articles.ArticlesAnalytics;
import com.solveren.mediaplayer.AudioInteractionAnalytics;
import com.solveren.mediaplayer.MediaPlayerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsReducer_Factory implements Factory<AnalyticsReducer> {
  private final Provider<ArticlesAnalytics> analyticsProvider;

  private final Provider<AudioInteractionAnalytics> audioInteractionAnalyticsProvider;

  private final Provider<MediaPlayerRepository> playerRepoProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public AnalyticsReducer_Factory(Provider<ArticlesAnalytics> analyticsProvider,
      Provider<AudioInteractionAnalytics> audioInteractionAnalyticsProvider,
      Provider<MediaPlayerRepository> playerRepoProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.analyticsProvider = analyticsProvider;
    this.audioInteractionAnalyticsProvider = audioInteractionAnalyticsProvider;
    this.playerRepoProvider = playerRepoProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  /**
   * Calls each provider once per call, so whether two reducers share a repository or dispatcher
   * depends on how those providers are bound, not on this factory.
   */
  @Override
  public AnalyticsReducer get() {
    return newInstance(analyticsProvider.get(), audioInteractionAnalyticsProvider.get(), playerRepoProvider.get(), mainDispatcherProvider.get());
  }

  public static AnalyticsReducer_Factory create(Provider<ArticlesAnalytics> analyticsProvider,
      Provider<AudioInteractionAnalytics> audioInteractionAnalyticsProvider,
      Provider<MediaPlayerRepository> playerRepoProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new AnalyticsReducer_Factory(analyticsProvider, audioInteractionAnalyticsProvider, playerRepoProvider, mainDispatcherProvider);
  }

  /**
   * Static so a caller that already holds the four dependencies can build a reducer without going
   * through providers.
   */
  public static AnalyticsReducer newInstance(ArticlesAnalytics analytics,
      AudioInteractionAnalytics audioInteractionAnalytics,
      MediaPlayerRepository playerRepo, CoroutineDispatcher mainDispatcher) {
    return new AnalyticsReducer(analytics, audioInteractionAnalytics, playerRepo, mainDispatcher);
  }
}
