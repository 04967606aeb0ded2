/*
 * Creates SupportChatAnalyticsImpl from a MixpanelClient provider; nothing is cached here, so each
 * get() reads the provider and builds a new instance.
 */
package com.solveren.supportchat.ixreno;

import com.solveren.analytics.mixpanel.MixpanelClient;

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
public final class SupportChatAnalyticsImpl_Factory implements Factory<SupportChatAnalyticsImpl> {
  private final Provider<MixpanelClient> mixpanelClientProvider;

  // Stores the provider only; no client is fetched until get().
  public SupportChatAnalyticsImpl_Factory(Provider<MixpanelClient> mixpanelClientProvider) {
    this.mixpanelClientProvider = mixpanelClientProvider;
  }

  @Override
  public SupportChatAnalyticsImpl get() {
    return newInstance(mixpanelClientProvider.get());
  }

  public static SupportChatAnalyticsImpl_Factory create(Provider<MixpanelClient> mixpanelClientProvider) {
    return new SupportChatAnalyticsImpl_Factory(mixpanelClientProvider);
  }

  // Builds one from a client already in hand, skipping the provider.
  public static SupportChatAnalyticsImpl newInstance(MixpanelClient mixpanelClient) {
    return new SupportChatAnalyticsImpl(mixpanelClient);
  }
}
