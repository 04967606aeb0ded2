/*
 * Builds JourneyInReview.JourneyInReviewReducer instances, the type that
 * JourneyInReviewActivity_MembersInjector stores in the activity's reducer field. The reducer's
 * loader is typed as JourneyInReviewDataLoader rather than JourneyInReviewDataLoaderImpl, so which
 * loader it receives depends on the binding behind loaderProvider.
 */
package com.solveren.maintenancemode.journeyinreview;

import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.sustainabilityphase.SustainabilityPhaseRepo;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JourneyInReview_JourneyInReviewReducer_Factory implements Factory<JourneyInReview.JourneyInReviewReducer> {
  private final Provider<JourneyInReviewDataLoader> loaderProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<SustainabilityPhaseRepo> sustainabilityPhaseRepoProvider;

  public JourneyInReview_JourneyInReviewReducer_Factory(
      Provider<JourneyInReviewDataLoader> loaderProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<SustainabilityPhaseRepo> sustainabilityPhaseRepoProvider) {
    this.loaderProvider = loaderProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.sustainabilityPhaseRepoProvider = sustainabilityPhaseRepoProvider;
  }

  @Override
  public JourneyInReview.JourneyInReviewReducer get() {
    // Resolves the loader, the mixpanelClient dependency and the sustainability-phase repository
    // in that order, and returns a new reducer on every call.
    return newInstance(loaderProvider.get(), mixpanelClientProvider.get(), sustainabilityPhaseRepoProvider.get());
  }

  public static JourneyInReview_JourneyInReviewReducer_Factory create(
      Provider<JourneyInReviewDataLoader> loaderProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<SustainabilityPhaseRepo> sustainabilityPhaseRepoProvider) {
    return new JourneyInReview_JourneyInReviewReducer_Factory(loaderProvider, mixpanelClientProvider, sustainabilityPhaseRepoProvider);
  }

  // Argument order is loader, client, repository, matching the reducer's constructor. All three
  // types differ, so a misordered call does not compile.
  public static JourneyInReview.JourneyInReviewReducer newInstance(
      JourneyInReviewDataLoader loader, MixpanelClient mixpanelClient,
      SustainabilityPhaseRepo sustainabilityPhaseRepo) {
    return new JourneyInReview.JourneyInReviewReducer(loader, mixpanelClient, sustainabilityPhaseRepo);
  }
}
