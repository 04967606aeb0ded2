/*
 * Builds a SupporterPlanArticleHandler for Dagger from five providers: an account repository,
 * Iterable analytics, a Mixpanel client, Moshi and SharedPreferences. Each call to get reads every
 * provider once, in the order of the handler's constructor, and passes the values to newInstance.
 * The factory holds only the providers and caches no handler, so each get returns a new one.
 * Whether the dependencies are shared comes entirely from how each provider is bound.
 */
package com.lorbebex.noom.trainer.goals.contentdata;

import android.content.SharedPreferences;

import com.solveren.account.AccountRepo;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.iterable.analytics.IterableAnalytics;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupporterPlanArticleHandler_Factory implements Factory<SupporterPlanArticleHandler> {
  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<IterableAnalytics> iterableAnalyticsProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Supplies the SharedPreferences instance handed to the handler; which preferences file it reads
   * is decided where the provider is bound.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public SupporterPlanArticleHandler_Factory(
      Provider<AccountRepo> accountRepoProvider,
      Provider<IterableAnalytics> iterableAnalyticsProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.iterableAnalyticsProvider = iterableAnalyticsProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.moshiProvider = moshiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SupporterPlanArticleHandler get() {
    // Argument order must stay aligned with the constructor: account repo, Iterable analytics,
    // Mixpanel client, Moshi, then preferences.
    return newInstance(
        accountRepoProvider.get(),
        iterableAnalyticsProvider.get(),
        mixpanelClientProvider.get(),
        moshiProvider.get(),
        preferencesProvider.get());
  }

  /**
   * Static entry point that wraps the five providers without reading any of them yet.
   */
  public static SupporterPlanArticleHandler_Factory create(
      Provider<AccountRepo> accountRepoProvider,
      Provider<IterableAnalytics> iterableAnalyticsProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new SupporterPlanArticleHandler_Factory(
        accountRepoProvider,
        iterableAnalyticsProvider,
        mixpanelClientProvider,
        moshiProvider,
        preferencesProvider);
  }

  /**
   * Builds a handler from already-resolved values, skipping the providers.
   */
  public static SupporterPlanArticleHandler newInstance(
      AccountRepo accountRepo,
      IterableAnalytics iterableAnalytics,
      MixpanelClient mixpanelClient,
      Moshi moshi,
      SharedPreferences preferences) {
    return new SupporterPlanArticleHandler(
        accountRepo, iterableAnalytics, mixpanelClient, moshi, preferences);
  }
}
