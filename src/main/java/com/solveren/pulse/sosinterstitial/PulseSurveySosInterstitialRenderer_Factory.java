/*
 * Supplies PulseSurveySosInterstitialRenderer objects to Dagger by holding one provider for each
 * of the renderer's seven dependencies. These are the survey repository, saved-article repository,
 * clock, a coroutine scope, analytics, the article intent factory and an Android Context. get()
 * resolves all seven and forwards them through newInstance, the only method here that calls the
 * renderer constructor. create only wraps providers into a factory, and every get() builds a new
 * renderer.
 */
package com.solveren.pulse.sosinterstitial;

import android.content.Context;

import com.solveren.article.SavedArticleRepo;
import com.solveren.articlereader.ArticleIntentFactory;
import com.solveren.pulse.analytics.PulseAnalytics;
import com.solveren.pulse.repo.PulseRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PulseSurveySosInterstitialRenderer_Factory implements Factory<PulseSurveySosInterstitialRenderer> {
  private final Provider<PulseRepo> pulseRepoProvider;

  private final Provider<SavedArticleRepo> savedArticleRepoProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Supplies the scope passed as the renderer's ioScope argument. This class starts no coroutines
   * itself, so which dispatcher the renderer's work runs on is decided by the scope this provider
   * returns.
   */
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<PulseAnalytics> pulseAnalyticsProvider;

  private final Provider<ArticleIntentFactory> articleIntentFactoryProvider;

  /**
   * The Context is resolved like the other dependencies, once per get(). The renderer therefore
   * receives whichever Context this provider returns at that moment.
   */
  private final Provider<Context> contextProvider;

  public PulseSurveySosInterstitialRenderer_Factory(Provider<PulseRepo> pulseRepoProvider,
      Provider<SavedArticleRepo> savedArticleRepoProvider, Provider<Clock> clockProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<PulseAnalytics> pulseAnalyticsProvider,
      Provider<ArticleIntentFactory> articleIntentFactoryProvider,
      Provider<Context> contextProvider) {
    this.pulseRepoProvider = pulseRepoProvider;
    this.savedArticleRepoProvider = savedArticleRepoProvider;
    this.clockProvider = clockProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.pulseAnalyticsProvider = pulseAnalyticsProvider;
    this.articleIntentFactoryProvider = articleIntentFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PulseSurveySosInterstitialRenderer get() {
    // Providers are asked in parameter order. If one throws, construction stops and the providers
    // after it are never called.
    return newInstance(pulseRepoProvider.get(), savedArticleRepoProvider.get(), clockProvider.get(), ioScopeProvider.get(), pulseAnalyticsProvider.get(), articleIntentFactoryProvider.get(), contextProvider.get());
  }

  public static PulseSurveySosInterstitialRenderer_Factory create(
      Provider<PulseRepo> pulseRepoProvider, Provider<SavedArticleRepo> savedArticleRepoProvider,
      Provider<Clock> clockProvider, Provider<CoroutineScope> ioScopeProvider,
      Provider<PulseAnalytics> pulseAnalyticsProvider,
      Provider<ArticleIntentFactory> articleIntentFactoryProvider,
      Provider<Context> contextProvider) {
    return new PulseSurveySosInterstitialRenderer_Factory(pulseRepoProvider, savedArticleRepoProvider, clockProvider, ioScopeProvider, pulseAnalyticsProvider, articleIntentFactoryProvider, contextProvider);
  }

  public static PulseSurveySosInterstitialRenderer newInstance(PulseRepo pulseRepo,
      SavedArticleRepo savedArticleRepo, Clock clock, CoroutineScope ioScope,
      PulseAnalytics pulseAnalytics, ArticleIntentFactory articleIntentFactory, Context context) {
    return new PulseSurveySosInterstitialRenderer(pulseRepo, savedArticleRepo, clock, ioScope, pulseAnalytics, articleIntentFactory, context);
  }
}
