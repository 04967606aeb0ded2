package com.solveren.articles;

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
    "rawtypes"
})
public final class ArticlesAnalytics_Factory implements Factory<ArticlesAnalytics> {
  private final Provider<InternalAnalyticsClient> analyticsClientProvider;

  public ArticlesAnalytics_Factory(Provider<InternalAnalyticsClient> analyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public ArticlesAnalytics get() {
    return newInstance(analyticsClientProvider.get());
  }

  public static ArticlesAnalytics_Factory create(Provider<InternalAnalyticsClient> analyticsClientProvider) {
    return new ArticlesAnalytics_Factory(analyticsClientProvider);
  }

  public static ArticlesAnalytics newInstance(InternalAnalyticsClient analyticsClient) {
    return new ArticlesAnalytics(analyticsClient);
  }
}
