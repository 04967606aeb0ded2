/*
 * Builds WebBuyflowPostPurchaseService objects by resolving six dependencies on each get(): a
 * BuyflowPostPurchaseService, a LegacyOnboardingProfileService, an AccountRepo, a
 * BuyflowConfigService, a WebBuyflowRepo and a WeightLossGoalService.
 * BuyflowPostPurchaseService_Factory builds the first of these from six more providers, so one
 * get() here can fan out to those as well, depending on how that type is bound. The factory caches
 * nothing and returns a new service every time.
 */
package com.solveren.service.upsell;

import com.solveren.account.AccountRepo;
import com.solveren.buyflow.BuyflowConfigService;
import com.solveren.buyflow.WebBuyflowRepo;
import com.solveren.goal.WeightLossGoalService;
import com.solveren.service.profile.LegacyOnboardingProfileService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebBuyflowPostPurchaseService_Factory implements Factory<WebBuyflowPostPurchaseService> {
  /**
   * A provider of the service is held rather than the service itself, so
   * BuyflowPostPurchaseService is not obtained until get() runs.
   */
  private final Provider<BuyflowPostPurchaseService> buyflowPostPurchaseServiceProvider;

  private final Provider<LegacyOnboardingProfileService> legacyOnboardingProfileServiceProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<BuyflowConfigService> buyflowConfigServiceProvider;

  private final Provider<WebBuyflowRepo> webBuyflowRepoProvider;

  private final Provider<WeightLossGoalService> weightLossGoalServiceProvider;

  /**
   * No argument is checked here; a null provider fails only at get() time with a
   * NullPointerException.
   */
  public WebBuyflowPostPurchaseService_Factory(
      Provider<BuyflowPostPurchaseService> buyflowPostPurchaseServiceProvider,
      Provider<LegacyOnboardingProfileService> legacyOnboardingProfileServiceProvider,
      Provider<AccountRepo> accountRepoProvider,
      Provider<BuyflowConfigService> buyflowConfigServiceProvider,
      Provider<WebBuyflowRepo> webBuyflowRepoProvider,
      Provider<WeightLossGoalService> weightLossGoalServiceProvider) {
    this.buyflowPostPurchaseServiceProvider = buyflowPostPurchaseServiceProvider;
    this.legacyOnboardingProfileServiceProvider = legacyOnboardingProfileServiceProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.buyflowConfigServiceProvider = buyflowConfigServiceProvider;
    this.webBuyflowRepoProvider = webBuyflowRepoProvider;
    this.weightLossGoalServiceProvider = weightLossGoalServiceProvider;
  }

  @Override
  public WebBuyflowPostPurchaseService get() {
    // Resolution runs left to right, so BuyflowPostPurchaseService is obtained before the other
    // five; if any provider throws, the rest are skipped and nothing is returned.
    return newInstance(buyflowPostPurchaseServiceProvider.get(), legacyOnboardingProfileServiceProvider.get(), accountRepoProvider.get(), buyflowConfigServiceProvider.get(), webBuyflowRepoProvider.get(), weightLossGoalServiceProvider.get());
  }

  public static WebBuyflowPostPurchaseService_Factory create(
      Provider<BuyflowPostPurchaseService> buyflowPostPurchaseServiceProvider,
      Provider<LegacyOnboardingProfileService> legacyOnboardingProfileServiceProvider,
      Provider<AccountRepo> accountRepoProvider,
      Provider<BuyflowConfigService> buyflowConfigServiceProvider,
      Provider<WebBuyflowRepo> webBuyflowRepoProvider,
      Provider<WeightLossGoalService> weightLossGoalServiceProvider) {
    return new WebBuyflowPostPurchaseService_Factory(buyflowPostPurchaseServiceProvider, legacyOnboardingProfileServiceProvider, accountRepoProvider, buyflowConfigServiceProvider, webBuyflowRepoProvider, weightLossGoalServiceProvider);
  }

  /**
   * The order must mirror the WebBuyflowPostPurchaseService constructor; the six types are
   * distinct, so a reordering breaks compilation instead of silently swapping values.
   */
  public static WebBuyflowPostPurchaseService newInstance(
      BuyflowPostPurchaseService buyflowPostPurchaseService,
      LegacyOnboardingProfileService legacyOnboardingProfileService, AccountRepo accountRepo,
      BuyflowConfigService buyflowConfigService, WebBuyflowRepo webBuyflowRepo,
      WeightLossGoalService weightLossGoalService) {
    return new WebBuyflowPostPurchaseService(buyflowPostPurchaseService, legacyOnboardingProfileService, accountRepo, buyflowConfigService, webBuyflowRepo, weightLossGoalService);
  }
}
