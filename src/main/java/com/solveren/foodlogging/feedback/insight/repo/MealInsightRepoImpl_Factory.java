/*
 * Dagger factory for MealInsightRepoImpl, which needs five collaborators: an insight settings
 * repo, a GraphQL service, an access code, a meal review repo and an internal analytics client.
 * create() and the constructor only store the five providers. get() resolves all of them in one
 * fixed order and forwards them to newInstance, which calls the MealInsightRepoImpl constructor
 * and does nothing else. The factory keeps no built repo between calls, so each get() constructs a
 * new one.
 */
package com.solveren.foodlogging.feedback.insight.repo;

import com.solveren.account.AccessCode;
import com.solveren.ai.insights.settings.AiInsightSettingsRepo;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.foodlogging.review.repo.MealReviewRepo;
import com.solveren.graphql.GraphqlService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MealInsightRepoImpl_Factory implements Factory<MealInsightRepoImpl> {
  // The five provider fields are final and set once in the constructor, so a factory stays bound
  // to the providers given to create() for its whole life.
  private final Provider<AiInsightSettingsRepo> insightSettingsRepoProvider;

  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<AccessCode> accessCodeProvider;

  private final Provider<MealReviewRepo> mealReviewRepoProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public MealInsightRepoImpl_Factory(Provider<AiInsightSettingsRepo> insightSettingsRepoProvider,
      Provider<GraphqlService> graphqlServiceProvider, Provider<AccessCode> accessCodeProvider,
      Provider<MealReviewRepo> mealReviewRepoProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.insightSettingsRepoProvider = insightSettingsRepoProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.accessCodeProvider = accessCodeProvider;
    this.mealReviewRepoProvider = mealReviewRepoProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public MealInsightRepoImpl get() {
    // The argument order must match MealInsightRepoImpl's constructor: settings, GraphQL, access
    // code, review repo, analytics. If any provider's get() throws, no repo is built and the
    // exception leaves this method.
    return newInstance(insightSettingsRepoProvider.get(), graphqlServiceProvider.get(), accessCodeProvider.get(), mealReviewRepoProvider.get(), internalAnalyticsClientProvider.get());
  }

  public static MealInsightRepoImpl_Factory create(
      Provider<AiInsightSettingsRepo> insightSettingsRepoProvider,
      Provider<GraphqlService> graphqlServiceProvider, Provider<AccessCode> accessCodeProvider,
      Provider<MealReviewRepo> mealReviewRepoProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new MealInsightRepoImpl_Factory(insightSettingsRepoProvider, graphqlServiceProvider, accessCodeProvider, mealReviewRepoProvider, internalAnalyticsClientProvider);
  }

  // This static entry point lets a repo be built directly from ready values, with no providers
  // involved.
  public static MealInsightRepoImpl newInstance(AiInsightSettingsRepo insightSettingsRepo,
      GraphqlService graphqlService, AccessCode accessCode, MealReviewRepo mealReviewRepo,
      InternalAnalyticsClient internalAnalyticsClient) {
    return new MealInsightRepoImpl(insightSettingsRepo, graphqlService, accessCode, mealReviewRepo, internalAnalyticsClient);
  }
}
