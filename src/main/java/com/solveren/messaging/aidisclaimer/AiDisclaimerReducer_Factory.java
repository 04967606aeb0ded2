/*
 * Builds AiDisclaimerReducer objects from a disclaimer repo and an analytics client. The
 * constructor and create only store the two providers. get resolves both providers and passes the
 * values, repo first, to newInstance, which calls the constructor. Each get therefore yields a new
 * reducer.
 */
package com.solveren.messaging.aidisclaimer;

import com.solveren.analytics.internal.InternalAnalyticsClient;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AiDisclaimerReducer_Factory implements Factory<AiDisclaimerReducer> {
  private final Provider<AiDisclaimerRepo> aiDisclaimerRepoProvider;

  private final Provider<InternalAnalyticsClient> analyticsClientProvider;

  public AiDisclaimerReducer_Factory(Provider<AiDisclaimerRepo> aiDisclaimerRepoProvider,
      Provider<InternalAnalyticsClient> analyticsClientProvider) {
    this.aiDisclaimerRepoProvider = aiDisclaimerRepoProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public AiDisclaimerReducer get() {
    // The repo provider is resolved before the analytics provider. If the repo provider throws,
    // the analytics provider is never called and no reducer is built.
    return newInstance(aiDisclaimerRepoProvider.get(), analyticsClientProvider.get());
  }

  public static AiDisclaimerReducer_Factory create(
      Provider<AiDisclaimerRepo> aiDisclaimerRepoProvider,
      Provider<InternalAnalyticsClient> analyticsClientProvider) {
    return new AiDisclaimerReducer_Factory(aiDisclaimerRepoProvider, analyticsClientProvider);
  }

  public static AiDisclaimerReducer newInstance(AiDisclaimerRepo aiDisclaimerRepo,
      InternalAnalyticsClient analyticsClient) {
    return new AiDisclaimerReducer(aiDisclaimerRepo, analyticsClient);
  }
}
