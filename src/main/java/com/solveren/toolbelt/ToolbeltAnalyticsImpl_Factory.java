/*
 * Builds ToolbeltAnalyticsImpl objects for Dagger. get() asks the stored provider for a
 * MixpanelClient at call time and passes it to the static newInstance, which only calls the
 * constructor.
 */
package com.solveren.toolbelt;

import com.solveren.analytics.mixpanel.MixpanelClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolbeltAnalyticsImpl_Factory implements Factory<ToolbeltAnalyticsImpl> {
  private final Provider<MixpanelClient> mixpanelClientProvider;

  public ToolbeltAnalyticsImpl_Factory(Provider<MixpanelClient> mixpanelClientProvider) {
    this.mixpanelClientProvider = mixpanelClientProvider;
  }

  @Override
  public ToolbeltAnalyticsImpl get() {
    // The provider is read on every call, and each call builds a new ToolbeltAnalyticsImpl, so
    // whether one client is shared depends on how that provider is scoped.
    return newInstance(mixpanelClientProvider.get());
  }

  public static ToolbeltAnalyticsImpl_Factory create(
      Provider<MixpanelClient> mixpanelClientProvider) {
    return new ToolbeltAnalyticsImpl_Factory(mixpanelClientProvider);
  }

  public static ToolbeltAnalyticsImpl newInstance(MixpanelClient mixpanelClient) {
    return new ToolbeltAnalyticsImpl(mixpanelClient);
  }
}
