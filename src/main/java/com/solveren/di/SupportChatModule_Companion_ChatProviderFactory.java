/*
 * Supplies a zendesk ChatProvider for injection: get() pulls a Providers object from
 * providersProvider and hands it to SupportChatModule.Companion.chatProvider, whose result is
 * returned.
 */
package com.solveren.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zendesk.chat.ChatProvider;
import zendesk.chat.Providers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportChatModule_Companion_ChatProviderFactory implements Factory<ChatProvider> {
  /**
   * The Providers source is read inside get(), and this class keeps no Providers or ChatProvider
   * instance of its own.
   */
  private final Provider<Providers> providersProvider;

  public SupportChatModule_Companion_ChatProviderFactory(Provider<Providers> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public ChatProvider get() {
    return chatProvider(providersProvider.get());
  }

  public static SupportChatModule_Companion_ChatProviderFactory create(
      Provider<Providers> providersProvider) {
    return new SupportChatModule_Companion_ChatProviderFactory(providersProvider);
  }

  public static ChatProvider chatProvider(Providers providers) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null ChatProvider reaches the injection site.
    return Preconditions.checkNotNullFromProvides(SupportChatModule.Companion.chatProvider(providers));
  }
}
