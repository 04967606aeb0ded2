/*
 * Supplies FreemiumUpsellAdHomeItemsProvider to Dagger from four providers: the freemium user
 * service, the upsell ad repo, the internal analytics client and the unit type repo. create()
 * wraps the providers once, and get() then asks each of them for a value in constructor order and
 * builds a new items provider every time it is called. newInstance() is the plain constructor
 * call, usable without any providers.
 */
package com.solveren.upsell.ads.home;

import com.lorbebex.noom.preferences.units.UnitTypeRepo;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.program.internal.FreemiumUserService;
import com.solveren.upsell.ads.UpsellAdRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No qualifiers are recorded, so each parameter is resolved by its type alone; UpsellAdRepo is
 * requested as the interface, and which implementation arrives is up to its binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FreemiumUpsellAdHomeItemsProvider_Factory implements Factory<FreemiumUpsellAdHomeItemsProvider> {
  private final Provider<FreemiumUserService> freemiumUserServiceProvider;

  private final Provider<UpsellAdRepo> upsellAdRepoProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<UnitTypeRepo> unitTypeRepoProvider;

  public FreemiumUpsellAdHomeItemsProvider_Factory(Provider<FreemiumUserService> freemiumUserServiceProvider, Provider<UpsellAdRepo> upsellAdRepoProvider, Provider<InternalAnalyticsClient> internalAnalyticsClientProvider, Provider<UnitTypeRepo> unitTypeRepoProvider) {
    this.freemiumUserServiceProvider = freemiumUserServiceProvider;
    this.upsellAdRepoProvider = upsellAdRepoProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.unitTypeRepoProvider = unitTypeRepoProvider;
  }

  @Override
  public FreemiumUpsellAdHomeItemsProvider get() {
    // If any provider throws, the later ones are not called and no items provider is built.
    return newInstance(freemiumUserServiceProvider.get(), upsellAdRepoProvider.get(), internalAnalyticsClientProvider.get(), unitTypeRepoProvider.get());
  }

  public static FreemiumUpsellAdHomeItemsProvider_Factory create(Provider<FreemiumUserService> freemiumUserServiceProvider, Provider<UpsellAdRepo> upsellAdRepoProvider, Provider<InternalAnalyticsClient> internalAnalyticsClientProvider, Provider<UnitTypeRepo> unitTypeRepoProvider) {
    return new FreemiumUpsellAdHomeItemsProvider_Factory(freemiumUserServiceProvider, upsellAdRepoProvider, internalAnalyticsClientProvider, unitTypeRepoProvider);
  }

  // Parameter order mirrors the constructor; each type is distinct, so a reordering is a compile
  // error.
  public static FreemiumUpsellAdHomeItemsProvider newInstance(FreemiumUserService freemiumUserService, UpsellAdRepo upsellAdRepo, InternalAnalyticsClient internalAnalyticsClient, UnitTypeRepo unitTypeRepo) {
    return new FreemiumUpsellAdHomeItemsProvider(freemiumUserService, upsellAdRepo, internalAnalyticsClient, unitTypeRepo);
  }
}
