/*
 * Builds MixpanelNotificationUtil objects for Dagger from a provider of MixpanelClient. The
 * injector either holds a factory made by create and calls get, or calls newInstance directly when
 * it already has the client; both routes end in the same constructor call.
 */
package com.solveren.notifications;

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
    "rawtypes"
})
public final class MixpanelNotificationUtil_Factory implements Factory<MixpanelNotificationUtil> {
  // Asked once per get call, so each built object receives whatever this provider yields at that
  // moment.
  private final Provider<MixpanelClient> mixpanelClientProvider;

  public MixpanelNotificationUtil_Factory(Provider<MixpanelClient> mixpanelClientProvider) {
    this.mixpanelClientProvider = mixpanelClientProvider;
  }

  @Override
  public MixpanelNotificationUtil get() {
    return newInstance(mixpanelClientProvider.get());
  }

  public static MixpanelNotificationUtil_Factory create(Provider<MixpanelClient> mixpanelClientProvider) {
    return new MixpanelNotificationUtil_Factory(mixpanelClientProvider);
  }

  public static MixpanelNotificationUtil newInstance(MixpanelClient mixpanelClient) {
    return new MixpanelNotificationUtil(mixpanelClient);
  }
}
