/*
 * Creates MedicationRemindersPromptAnalytics objects, each wrapping the InternalAnalyticsClient
 * that the provider supplies when get is called.
 */
package com.solveren.telehealth.remindersprompt;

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
    "KotlinInternalInJava"
})
public final class MedicationRemindersPromptAnalytics_Factory implements Factory<MedicationRemindersPromptAnalytics> {
  private final Provider<InternalAnalyticsClient> analyticsProvider;

  public MedicationRemindersPromptAnalytics_Factory(
      Provider<InternalAnalyticsClient> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MedicationRemindersPromptAnalytics get() {
    // The client is resolved here and not in the constructor, so building this factory does not
    // need the client to exist yet.
    return newInstance(analyticsProvider.get());
  }

  public static MedicationRemindersPromptAnalytics_Factory create(
      Provider<InternalAnalyticsClient> analyticsProvider) {
    return new MedicationRemindersPromptAnalytics_Factory(analyticsProvider);
  }

  // Skips the provider, for callers that already hold a client; the argument is passed through
  // unchanged.
  public static MedicationRemindersPromptAnalytics newInstance(InternalAnalyticsClient analytics) {
    return new MedicationRemindersPromptAnalytics(analytics);
  }
}
