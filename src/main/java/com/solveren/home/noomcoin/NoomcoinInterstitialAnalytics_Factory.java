/*
 * Wires the interstitial analytics class from four dependencies: the coin analytics, treat-day
 * analytics, the treat-day repo and an internal analytics client. create keeps the four providers.
 * get resolves each one in constructor order, and newInstance calls the constructor with the
 * results.
 */
package com.solveren.home.noomcoin;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.noomcoin.analytics.Analytics;
import com.solveren.treatday.TreatDayRepo;
import com.solveren.treatday.analytics.TreatDayAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoomcoinInterstitialAnalytics_Factory implements Factory<NoomcoinInterstitialAnalytics> {
  // Typed by the bare Analytics class imported from the coin analytics package. It is a separate
  // dependency from the treat-day analytics held below.
  private final Provider<Analytics> noomcoinAnalyticsProvider;

  private final Provider<TreatDayAnalytics> treatDayAnalyticsProvider;

  // Unlike the other three providers, this one supplies a repo rather than an analytics type. It
  // is resolved on each get like the rest.
  private final Provider<TreatDayRepo> treatDayRepoProvider;

  // The internal analytics client is passed last to the constructor, after the treat-day repo.
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public NoomcoinInterstitialAnalytics_Factory(Provider<Analytics> noomcoinAnalyticsProvider,
      Provider<TreatDayAnalytics> treatDayAnalyticsProvider,
      Provider<TreatDayRepo> treatDayRepoProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.noomcoinAnalyticsProvider = noomcoinAnalyticsProvider;
    this.treatDayAnalyticsProvider = treatDayAnalyticsProvider;
    this.treatDayRepoProvider = treatDayRepoProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public NoomcoinInterstitialAnalytics get() {
    // All four providers are invoked on every call, and each call returns a new analytics object
    // because nothing here memoizes it.
    return newInstance(noomcoinAnalyticsProvider.get(), treatDayAnalyticsProvider.get(), treatDayRepoProvider.get(), internalAnalyticsClientProvider.get());
  }

  public static NoomcoinInterstitialAnalytics_Factory create(
      Provider<Analytics> noomcoinAnalyticsProvider,
      Provider<TreatDayAnalytics> treatDayAnalyticsProvider,
      Provider<TreatDayRepo> treatDayRepoProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new NoomcoinInterstitialAnalytics_Factory(noomcoinAnalyticsProvider, treatDayAnalyticsProvider, treatDayRepoProvider, internalAnalyticsClientProvider);
  }

  // Parameter order must stay aligned with the constructor: coin analytics, treat-day analytics,
  // treat-day repo, then the internal client.
  public static NoomcoinInterstitialAnalytics newInstance(Analytics noomcoinAnalytics,
      TreatDayAnalytics treatDayAnalytics, TreatDayRepo treatDayRepo,
      InternalAnalyticsClient internalAnalyticsClient) {
    return new NoomcoinInterstitialAnalytics(noomcoinAnalytics, treatDayAnalytics, treatDayRepo, internalAnalyticsClient);
  }
}
