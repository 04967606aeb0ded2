/*
 * Builds AiChatProfileReducer objects from an analytics client. get asks the stored provider for a
 * client and passes it to newInstance, which calls the constructor. Each get therefore returns a
 * new reducer, even when the provider hands back the same client. newInstance can also build a
 * reducer from a client the caller already holds.
 */
package com.solveren.messaging.aichatprofile;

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
public final class AiChatProfileReducer_Factory implements Factory<AiChatProfileReducer> {
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public AiChatProfileReducer_Factory(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public AiChatProfileReducer get() {
    return newInstance(internalAnalyticsClientProvider.get());
  }

  public static AiChatProfileReducer_Factory create(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new AiChatProfileReducer_Factory(internalAnalyticsClientProvider);
  }

  public static AiChatProfileReducer newInstance(InternalAnalyticsClient internalAnalyticsClient) {
    return new AiChatProfileReducer(internalAnalyticsClient);
  }
}
