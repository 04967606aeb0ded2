/*
 * Fills five fields of a MoodGraphFragmentTemplate: analytics, the Mixpanel client, graph
 * resources, the navigation intent factory and the view-model factory builder. injectMembers reads
 * each provider once per fragment, in the order the fields are listed, and passes each value to
 * its own static setter. Each setter only assigns one field, so they can also be called on their
 * own. Because the target is named as a template, any fragment class that extends it gets these
 * five fields through the same setters.
 */
package com.solveren.moodlogging.ui.graph;

import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.moodlogging.data.Analytics;
import com.solveren.moodlogging.ui.MoodLoggingIntentFactory;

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
public final class MoodGraphFragmentTemplate_MembersInjector implements MembersInjector<MoodGraphFragmentTemplate> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<MoodGraphResources> moodGraphResourcesProvider;

  private final Provider<MoodLoggingIntentFactory> navigationProvider;

  private final Provider<MoodGraphViewModel.FactoryBuilder> viewModelsProvider;

  // The constructor only stores the providers; none is called until injectMembers runs.
  public MoodGraphFragmentTemplate_MembersInjector(Provider<Analytics> analyticsProvider, Provider<MixpanelClient> mixpanelClientProvider, Provider<MoodGraphResources> moodGraphResourcesProvider, Provider<MoodLoggingIntentFactory> navigationProvider, Provider<MoodGraphViewModel.FactoryBuilder> viewModelsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.moodGraphResourcesProvider = moodGraphResourcesProvider;
    this.navigationProvider = navigationProvider;
    this.viewModelsProvider = viewModelsProvider;
  }

  public static MembersInjector<MoodGraphFragmentTemplate> create(Provider<Analytics> analyticsProvider, Provider<MixpanelClient> mixpanelClientProvider, Provider<MoodGraphResources> moodGraphResourcesProvider, Provider<MoodLoggingIntentFactory> navigationProvider, Provider<MoodGraphViewModel.FactoryBuilder> viewModelsProvider) {
    return new MoodGraphFragmentTemplate_MembersInjector(analyticsProvider, mixpanelClientProvider, moodGraphResourcesProvider, navigationProvider, viewModelsProvider);
  }

  @Override
  public void injectMembers(MoodGraphFragmentTemplate instance) {
    // Providers run in a fixed order: analytics, Mixpanel, resources, navigation, view models. If
    // the third provider throws, analytics and mixpanelClient are already set but the last three
    // stay unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectMixpanelClient(instance, mixpanelClientProvider.get());
    injectMoodGraphResources(instance, moodGraphResourcesProvider.get());
    // The navigation field gets a MoodLoggingIntentFactory, so intents for leaving the graph come
    // from that factory.
    injectNavigation(instance, navigationProvider.get());
    injectViewModels(instance, viewModelsProvider.get());
  }

  @InjectedFieldSignature("com.solveren.moodlogging.ui.graph.MoodGraphFragmentTemplate.analytics")
  public static void injectAnalytics(MoodGraphFragmentTemplate instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.solveren.moodlogging.ui.graph.MoodGraphFragmentTemplate.mixpanelClient")
  public static void injectMixpanelClient(MoodGraphFragmentTemplate instance, MixpanelClient mixpanelClient) {
    instance.mixpanelClient = mixpanelClient;
  }

  @InjectedFieldSignature("com.solveren.moodlogging.ui.graph.MoodGraphFragmentTemplate.moodGraphResources")
  public static void injectMoodGraphResources(MoodGraphFragmentTemplate instance, MoodGraphResources moodGraphResources) {
    instance.moodGraphResources = moodGraphResources;
  }

  @InjectedFieldSignature("com.solveren.moodlogging.ui.graph.MoodGraphFragmentTemplate.navigation")
  public static void injectNavigation(MoodGraphFragmentTemplate instance, MoodLoggingIntentFactory navigation) {
    instance.navigation = navigation;
  }

  @InjectedFieldSignature("com.solveren.moodlogging.ui.graph.MoodGraphFragmentTemplate.viewModels")
  public static void injectViewModels(MoodGraphFragmentTemplate instance, MoodGraphViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
