/*
 * Fills the three injectable fields of a ChannelProfileFragment that already exists, rather than
 * passing the values through a constructor. injectMembers resolves each provider and hands the
 * value to a static setter for that field, which assigns it directly. The setters can also be
 * called on their own. Fields are written in this order: web intent provider, premium upgrade
 * provider, then the view model factory builder. Each @InjectedFieldSignature string names its
 * target field by full path, so renaming a field in ChannelProfileFragment means changing its
 * setter and signature string together.
 */
package com.solveren.messaging.sendbird.userprofile;

import com.solveren.android.common.webview.WebActivityIntentProvider;
import com.solveren.premium.upgrade.PremiumUpgradeIntentProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChannelProfileFragment_MembersInjector implements MembersInjector<ChannelProfileFragment> {
  private final Provider<WebActivityIntentProvider> webActivityIntentProvider;

  private final Provider<PremiumUpgradeIntentProvider> premiumUpgradeIntentProvider;

  /**
   * Yields a ChannelProfileViewModel.FactoryBuilder, which the fragment keeps in its viewModels
   * field, rather than a ChannelProfileViewModel itself.
   */
  private final Provider<ChannelProfileViewModel.FactoryBuilder> viewModelsProvider;

  public ChannelProfileFragment_MembersInjector(
      Provider<WebActivityIntentProvider> webActivityIntentProvider,
      Provider<PremiumUpgradeIntentProvider> premiumUpgradeIntentProvider,
      Provider<ChannelProfileViewModel.FactoryBuilder> viewModelsProvider) {
    this.webActivityIntentProvider = webActivityIntentProvider;
    this.premiumUpgradeIntentProvider = premiumUpgradeIntentProvider;
    this.viewModelsProvider = viewModelsProvider;
  }

  public static MembersInjector<ChannelProfileFragment> create(
      Provider<WebActivityIntentProvider> webActivityIntentProvider,
      Provider<PremiumUpgradeIntentProvider> premiumUpgradeIntentProvider,
      Provider<ChannelProfileViewModel.FactoryBuilder> viewModelsProvider) {
    return new ChannelProfileFragment_MembersInjector(webActivityIntentProvider, premiumUpgradeIntentProvider, viewModelsProvider);
  }

  @Override
  public void injectMembers(ChannelProfileFragment instance) {
    injectWebActivityIntentProvider(instance, webActivityIntentProvider.get());
    injectPremiumUpgradeIntentProvider(instance, premiumUpgradeIntentProvider.get());
    injectViewModels(instance, viewModelsProvider.get());
  }

  @InjectedFieldSignature("com.solveren.messaging.sendbird.userprofile.ChannelProfileFragment.premiumUpgradeIntentProvider")
  public static void injectPremiumUpgradeIntentProvider(ChannelProfileFragment instance,
      PremiumUpgradeIntentProvider premiumUpgradeIntentProvider) {
    // The setter assigns the field from another class in the same package, so the field must not
    // be private in ChannelProfileFragment.
    instance.premiumUpgradeIntentProvider = premiumUpgradeIntentProvider;
  }

  @InjectedFieldSignature("com.solveren.messaging.sendbird.userprofile.ChannelProfileFragment.viewModels")
  public static void injectViewModels(ChannelProfileFragment instance,
      ChannelProfileViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }

  @InjectedFieldSignature("com.solveren.messaging.sendbird.userprofile.ChannelProfileFragment.webActivityIntentProvider")
  public static void injectWebActivityIntentProvider(ChannelProfileFragment instance,
      WebActivityIntentProvider webActivityIntentProvider) {
    instance.webActivityIntentProvider = webActivityIntentProvider;
  }
}
