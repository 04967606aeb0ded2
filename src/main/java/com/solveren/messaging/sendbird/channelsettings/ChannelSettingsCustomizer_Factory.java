/*
 * Builds ChannelSettingsCustomizer objects for Dagger. The constructor stores a provider of
 * Parameters, and each get() asks that provider for a Parameters value and passes it to the
 * constructor through newInstance.
 */
package com.solveren.messaging.sendbird.channelsettings;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelSettingsCustomizer_Factory implements Factory<ChannelSettingsCustomizer> {
  private final Provider<Parameters> parametersProvider;

  public ChannelSettingsCustomizer_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public ChannelSettingsCustomizer get() {
    // The provider is asked on every call, not when the factory is built. So each get() returns a
    // new customizer made with whatever Parameters the provider returns at that moment.
    return newInstance(parametersProvider.get());
  }

  public static ChannelSettingsCustomizer_Factory create(Provider<Parameters> parametersProvider) {
    return new ChannelSettingsCustomizer_Factory(parametersProvider);
  }

  public static ChannelSettingsCustomizer newInstance(Parameters parameters) {
    return new ChannelSettingsCustomizer(parameters);
  }
}
