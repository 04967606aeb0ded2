/*
 * Fills the injected fields of a TreatDaySchedulingFragment. injectMembers() takes one analytics
 * object and one view-model factory builder from its providers and writes them into the fragment's
 * fields. The static inject methods do the actual assignments and can also be called on their own
 * with ready values. Because they assign the fields directly from another class, those fields
 * cannot be private and must be visible within this package.
 */
package com.solveren.treatday.scheduling;

import com.solveren.treatday.analytics.TreatDayAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TreatDaySchedulingFragment_MembersInjector implements MembersInjector<TreatDaySchedulingFragment> {
  private final Provider<TreatDayAnalytics> analyticsProvider;

  private final Provider<TreatDaySchedulingViewModel.FactoryBuilder> factoryProvider;

  public TreatDaySchedulingFragment_MembersInjector(Provider<TreatDayAnalytics> analyticsProvider,
      Provider<TreatDaySchedulingViewModel.FactoryBuilder> factoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TreatDaySchedulingFragment> create(
      Provider<TreatDayAnalytics> analyticsProvider,
      Provider<TreatDaySchedulingViewModel.FactoryBuilder> factoryProvider) {
    return new TreatDaySchedulingFragment_MembersInjector(analyticsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(TreatDaySchedulingFragment instance) {
    // Analytics is set before the factory. Each call to injectMembers takes fresh values from both
    // providers and overwrites whatever the fields already held.
    injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.solveren.treatday.scheduling.TreatDaySchedulingFragment.analytics")
  public static void injectAnalytics(TreatDaySchedulingFragment instance,
      TreatDayAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.solveren.treatday.scheduling.TreatDaySchedulingFragment.factory")
  public static void injectFactory(TreatDaySchedulingFragment instance,
      TreatDaySchedulingViewModel.FactoryBuilder factory) {
    instance.factory = factory;
  }
}
