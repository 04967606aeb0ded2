/*
 * Builds BuyflowUserDataAggregatorService objects from a LocaleService, an AccountRepo, a
 * UserProfileRepository and a WeightLossRepository, each drawn from its own provider when get()
 * runs. No value is kept between calls, so every get() produces a new aggregator over whatever
 * instances the providers return.
 */
package com.solveren.service.upsell;

import com.solveren.account.AccountRepo;
import com.solveren.repository.weightloss.WeightLossRepository;
import com.solveren.system.LocaleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyflowUserDataAggregatorService_Factory implements Factory<BuyflowUserDataAggregatorService> {
  /**
   * Despite its name, this provider yields a LocaleService, which is passed as the first
   * constructor argument.
   */
  private final Provider<LocaleService> localeProvider;

  private final Provider<AccountRepo> userAccountRepoProvider;

  /**
   * This requests the same UserProfileRepository type that WebBuyflowTracking takes; whether both
   * receive one shared instance depends on that type's binding.
   */
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<WeightLossRepository> weightLossRepositoryProvider;

  public BuyflowUserDataAggregatorService_Factory(Provider<LocaleService> localeProvider,
      Provider<AccountRepo> userAccountRepoProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<WeightLossRepository> weightLossRepositoryProvider) {
    this.localeProvider = localeProvider;
    this.userAccountRepoProvider = userAccountRepoProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.weightLossRepositoryProvider = weightLossRepositoryProvider;
  }

  @Override
  public BuyflowUserDataAggregatorService get() {
    // The providers are called in parameter order, locale first; if one throws, no service is
    // built and the later providers are not called.
    return newInstance(localeProvider.get(), userAccountRepoProvider.get(), userProfileRepositoryProvider.get(), weightLossRepositoryProvider.get());
  }

  public static BuyflowUserDataAggregatorService_Factory create(
      Provider<LocaleService> localeProvider, Provider<AccountRepo> userAccountRepoProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<WeightLossRepository> weightLossRepositoryProvider) {
    return new BuyflowUserDataAggregatorService_Factory(localeProvider, userAccountRepoProvider, userProfileRepositoryProvider, weightLossRepositoryProvider);
  }

  public static BuyflowUserDataAggregatorService newInstance(LocaleService locale,
      AccountRepo userAccountRepo, UserProfileRepository userProfileRepository,
      WeightLossRepository weightLossRepository) {
    return new BuyflowUserDataAggregatorService(locale, userAccountRepo, userProfileRepository, weightLossRepository);
  }
}
