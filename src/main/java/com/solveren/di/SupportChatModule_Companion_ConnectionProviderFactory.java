/*
 * Supplies a zendesk ConnectionProvider by reading Providers from its upstream provider on each
 * get() and passing it to SupportChatModule.Companion.connectionProvider.
 */
package com.solveren.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zendesk.chat.ConnectionProvider;
import zendesk.chat.Providers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportChatModule_Companion_ConnectionProviderFactory implements Factory<ConnectionProvider> {
  private final Provider<Providers> providersProvider;

  public SupportChatModule_Companion_ConnectionProviderFactory(
      Provider<Providers> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public ConnectionProvider get() {
    // Nothing is cached here: every get() asks providersProvider again and re-runs the module
    // method, so any sharing of instances depends on how the upstream binding is scoped.
    return connectionProvider(providersProvider.get());
  }

  public static SupportChatModule_Companion_ConnectionProviderFactory create(
      Provider<Providers> providersProvider) {
    return new SupportChatModule_Companion_ConnectionProviderFactory(providersProvider);
  }

  public static ConnectionProvider connectionProvider(Providers providers) {
    // A null from the module method becomes a NullPointerException at this point instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(SupportChatModule.Companion.connectionProvider(providers));
  }
}
