/*
 * Fills four fields of a DoMoreFragment: a view-model factory builder, a feature blocker and two
 * analytics clients. The constructor or create stores one provider per field. injectMembers then
 * takes one value from each provider and passes it to the matching static inject method, which
 * writes it straight into the field. The fields are set in a fixed order: view models, feature
 * blocker, then the two analytics clients. If a provider throws, the fields after it are left
 * unset on that instance.
 */
package com.solveren.ui.domore;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.featureblocking.FeatureBlocker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DoMoreFragment_MembersInjector implements MembersInjector<DoMoreFragment> {
  /**
   * Providers are stored instead of values, so every injectMembers call asks each provider again
   * and one injector can serve many fragment instances.
   */
  private final Provider<DoMoreViewModel.FactoryBuilder> viewModelsProvider;

  private final Provider<FeatureBlocker> featureBlockerProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public DoMoreFragment_MembersInjector(
      Provider<DoMoreViewModel.FactoryBuilder> viewModelsProvider,
      Provider<FeatureBlocker> featureBlockerProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.viewModelsProvider = viewModelsProvider;
    this.featureBlockerProvider = featureBlockerProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  /**
   * Static entry point that does exactly what the constructor does. It performs no caching, so
   * each call returns a new injector.
   */
  public static MembersInjector<DoMoreFragment> create(
      Provider<DoMoreViewModel.FactoryBuilder> viewModelsProvider,
      Provider<FeatureBlocker> featureBlockerProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new DoMoreFragment_MembersInjector(viewModelsProvider, featureBlockerProvider, mixpanelClientProvider, internalAnalyticsClientProvider);
  }

  @Override
  public void injectMembers(DoMoreFragment instance) {
    // Each provider is asked for its value only when that step runs, so one provider that throws
    // stops every later step.
    injectViewModels(instance, viewModelsProvider.get());
    injectFeatureBlocker(instance, featureBlockerProvider.get());
    injectMixpanelClient(instance, mixpanelClientProvider.get());
    injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
  }

  /**
   * The annotation holds the fully qualified name of the field being written. The direct
   * assignment needs that field to be non-private and in this package.
   */
  @InjectedFieldSignature("com.solveren.ui.domore.DoMoreFragment.viewModels")
  public static void injectViewModels(DoMoreFragment instance,
      DoMoreViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }

  @InjectedFieldSignature("com.solveren.ui.domore.DoMoreFragment.featureBlocker")
  public static void injectFeatureBlocker(DoMoreFragment instance, FeatureBlocker featureBlocker) {
    instance.featureBlocker = featureBlocker;
  }

  @InjectedFieldSignature("com.solveren.ui.domore.DoMoreFragment.mixpanelClient")
  public static void injectMixpanelClient(DoMoreFragment instance, MixpanelClient mixpanelClient) {
    instance.mixpanelClient = mixpanelClient;
  }

  @InjectedFieldSignature("com.solveren.ui.domore.DoMoreFragment.internalAnalyticsClient")
  public static void injectInternalAnalyticsClient(DoMoreFragment instance,
      InternalAnalyticsClient internalAnalyticsClient) {
    instance.internalAnalyticsClient = internalAnalyticsClient;
  }
}
