/*
 * Supplies a zendesk ProfileProvider by resolving a Providers object and handing it to
 * SupportChatModule.Companion.profileProvider on each get().
 */
package com.solveren.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zendesk.chat.ProfileProvider;
import zendesk.chat.Providers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportChatModule_Companion_ProfileProviderFactory implements Factory<ProfileProvider> {
  private final Provider<Providers> providersProvider;

  public SupportChatModule_Companion_ProfileProviderFactory(Provider<Providers> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public ProfileProvider get() {
    // providersProvider.get() runs before the module method, so any failure building Providers
    // surfaces here first.
    return profileProvider(providersProvider.get());
  }

  public static SupportChatModule_Companion_ProfileProviderFactory create(
      Provider<Providers> providersProvider) {
    // create only wraps the given provider; nothing is resolved until get() is called.
    return new SupportChatModule_Companion_ProfileProviderFactory(providersProvider);
  }

  public static ProfileProvider profileProvider(Providers providers) {
    // A null ProfileProvider from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SupportChatModule.Companion.profileProvider(providers));
  }
}
