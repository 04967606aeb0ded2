/*
 * Fills the three injectable fields of a TreatDayIntroFragment: its TreatDayAnalytics, its
 * TreatDayIntroViewModel.FactoryBuilder and its InternalAnalyticsClient. create stores one
 * provider per field. injectMembers asks each provider for a value and writes it through the
 * matching static inject method. Each inject method assigns the field directly, so the fields
 * cannot be private. The static methods can also be called on their own to set a single field
 * without the providers.
 */
package com.solveren.treatday.intro;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.treatday.analytics.TreatDayAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreatDayIntroFragment_MembersInjector implements MembersInjector<TreatDayIntroFragment> {
  private final Provider<TreatDayAnalytics> analyticsProvider;

  private final Provider<TreatDayIntroViewModel.FactoryBuilder> factoryProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public TreatDayIntroFragment_MembersInjector(Provider<TreatDayAnalytics> analyticsProvider,
      Provider<TreatDayIntroViewModel.FactoryBuilder> factoryProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  public static MembersInjector<TreatDayIntroFragment> create(
      Provider<TreatDayAnalytics> analyticsProvider,
      Provider<TreatDayIntroViewModel.FactoryBuilder> factoryProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new TreatDayIntroFragment_MembersInjector(analyticsProvider, factoryProvider, internalAnalyticsClientProvider);
  }

  @Override
  public void injectMembers(TreatDayIntroFragment instance) {
    // Fields are set in the order analytics, factory, internalAnalyticsClient. Each provider is
    // queried once per injectMembers call, so injecting a second fragment asks every provider
    // again.
    injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
  }

  // The annotation records the fully qualified name of the field this method writes.
  @InjectedFieldSignature("com.solveren.treatday.intro.TreatDayIntroFragment.analytics")
  public static void injectAnalytics(TreatDayIntroFragment instance, TreatDayAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.solveren.treatday.intro.TreatDayIntroFragment.factory")
  public static void injectFactory(TreatDayIntroFragment instance,
      TreatDayIntroViewModel.FactoryBuilder factory) {
    instance.factory = factory;
  }

  // There is no null check, so whatever value is passed is stored as it is, including null.
  @InjectedFieldSignature("com.solveren.treatday.intro.TreatDayIntroFragment.internalAnalyticsClient")
  public static void injectInternalAnalyticsClient(TreatDayIntroFragment instance,
      InternalAnalyticsClient internalAnalyticsClient) {
    instance.internalAnalyticsClient = internalAnalyticsClient;
  }
}
