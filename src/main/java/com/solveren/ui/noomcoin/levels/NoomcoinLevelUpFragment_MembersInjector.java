/*
 * Fills three fields of a NoomcoinLevelUpFragment: an analytics client, a progress intent factory
 * and a NoomcoinLevelUpViewModel.FactoryBuilder. injectMembers takes one value from each provider
 * in that order. It passes each value to the matching static setter, which assigns the fragment
 * field directly. The builder it hands over is the type that
 * NoomcoinLevelUpViewModel_FactoryBuilder_Factory constructs from a reducer and an effect runner.
 */
package com.solveren.ui.noomcoin.levels;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.progress.api.ProgressIntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NoomcoinLevelUpFragment_MembersInjector implements MembersInjector<NoomcoinLevelUpFragment> {
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<ProgressIntentFactory> progressIntentFactoryProvider;

  /**
   * Supplies a FactoryBuilder, not a ViewModelProvider.Factory, even though the fragment field it
   * fills is named viewModelFactory.
   */
  private final Provider<NoomcoinLevelUpViewModel.FactoryBuilder> viewModelFactoryProvider;

  public NoomcoinLevelUpFragment_MembersInjector(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<ProgressIntentFactory> progressIntentFactoryProvider,
      Provider<NoomcoinLevelUpViewModel.FactoryBuilder> viewModelFactoryProvider) {
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.progressIntentFactoryProvider = progressIntentFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NoomcoinLevelUpFragment> create(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<ProgressIntentFactory> progressIntentFactoryProvider,
      Provider<NoomcoinLevelUpViewModel.FactoryBuilder> viewModelFactoryProvider) {
    return new NoomcoinLevelUpFragment_MembersInjector(internalAnalyticsClientProvider, progressIntentFactoryProvider, viewModelFactoryProvider);
  }

  /**
   * Every call fetches fresh values. Calling it twice on one fragment overwrites all three fields
   * with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(NoomcoinLevelUpFragment instance) {
    injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    injectProgressIntentFactory(instance, progressIntentFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain assignment with no null check; usable on its own to set just this field without touching
   * the other two.
   */
  @InjectedFieldSignature("com.solveren.ui.noomcoin.levels.NoomcoinLevelUpFragment.internalAnalyticsClient")
  public static void injectInternalAnalyticsClient(NoomcoinLevelUpFragment instance,
      InternalAnalyticsClient internalAnalyticsClient) {
    instance.internalAnalyticsClient = internalAnalyticsClient;
  }

  @InjectedFieldSignature("com.solveren.ui.noomcoin.levels.NoomcoinLevelUpFragment.progressIntentFactory")
  public static void injectProgressIntentFactory(NoomcoinLevelUpFragment instance,
      ProgressIntentFactory progressIntentFactory) {
    instance.progressIntentFactory = progressIntentFactory;
  }

  @InjectedFieldSignature("com.solveren.ui.noomcoin.levels.NoomcoinLevelUpFragment.viewModelFactory")
  public static void injectViewModelFactory(NoomcoinLevelUpFragment instance,
      NoomcoinLevelUpViewModel.FactoryBuilder viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
