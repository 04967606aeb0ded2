package com.solveren.freemium.onboarding;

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
public final class FreemiumOnboardingAnalyticsImpl_Factory implements Factory<FreemiumOnboardingAnalyticsImpl> {
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public FreemiumOnboardingAnalyticsImpl_Factory(Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public FreemiumOnboardingAnalyticsImpl get() {
    return newInstance(internalAnalyticsClientProvider.get());
  }

  public static FreemiumOnboardingAnalyticsImpl_Factory create(Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new FreemiumOnboardingAnalyticsImpl_Factory(internalAnalyticsClientProvider);
  }

  public static FreemiumOnboardingAnalyticsImpl newInstance(InternalAnalyticsClient internalAnalyticsClient) {
    return new FreemiumOnboardingAnalyticsImpl(internalAnalyticsClient);
  }
}
