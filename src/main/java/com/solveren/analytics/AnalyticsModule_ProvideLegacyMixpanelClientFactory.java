/*
 * Builds the MixpanelClient binding through AnalyticsModule.provideLegacyMixpanelClient. Each
 * get() pulls a Context, a MixpanelConfig and a Clock from their providers and hands them, with
 * the stored module, to the static helper. That helper calls the module and throws
 * NullPointerException if the module returns null. create() only stores the four arguments; no
 * provider is asked for anything until get().
 */
package com.solveren.analytics;

import android.content.Context;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.analytics.mixpanel.MixpanelConfig;
import com.solveren.system.Clock;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AnalyticsModule_ProvideLegacyMixpanelClientFactory implements Factory<MixpanelClient> {
  private final AnalyticsModule module;
  private final Provider<Context> contextProvider;
  private final Provider<MixpanelConfig> configProvider;
  private final Provider<Clock> clockProvider;

  public AnalyticsModule_ProvideLegacyMixpanelClientFactory(AnalyticsModule module, Provider<Context> contextProvider, Provider<MixpanelConfig> configProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public MixpanelClient get() {
    // Nothing is cached here, so every call requests all three dependencies again, in argument
    // order, and calls the module method again.
    return provideLegacyMixpanelClient(module, contextProvider.get(), configProvider.get(), clockProvider.get());
  }

  public static AnalyticsModule_ProvideLegacyMixpanelClientFactory create(AnalyticsModule module, Provider<Context> contextProvider, Provider<MixpanelConfig> configProvider, Provider<Clock> clockProvider) {
    return new AnalyticsModule_ProvideLegacyMixpanelClientFactory(module, contextProvider, configProvider, clockProvider);
  }

  // An entry point that skips the providers, for callers that already hold the context, config and
  // clock.
  public static MixpanelClient provideLegacyMixpanelClient(AnalyticsModule instance, Context context, MixpanelConfig config, Clock clock) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyMixpanelClient(context, config, clock));
  }
}
