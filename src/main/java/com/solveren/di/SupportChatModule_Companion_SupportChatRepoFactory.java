/*
 * Assembles a SupportChatRepo from three zendesk chat providers (connection, chat, profile), a
 * SharedPreferences instance and a CoroutineScope. Each get() resolves all five inputs from their
 * providers and passes them, in that fixed order, to SupportChatModule.Companion.supportChatRepo.
 * The ConnectionProvider, ChatProvider and ProfileProvider inputs match the types the other
 * SupportChatModule factories in this package produce, each from a zendesk Providers object.
 */
package com.solveren.di;

import android.content.SharedPreferences;

import com.solveren.supportchat.SupportChatRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

import zendesk.chat.ChatProvider;
import zendesk.chat.ConnectionProvider;
import zendesk.chat.ProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportChatModule_Companion_SupportChatRepoFactory implements Factory<SupportChatRepo> {
  /**
   * The five Provider fields map one-to-one onto the parameters of supportChatRepo and are read
   * only inside get().
   */
  private final Provider<ConnectionProvider> connectionProvider;

  private final Provider<ChatProvider> chatProvider;

  private final Provider<ProfileProvider> profileProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public SupportChatModule_Companion_SupportChatRepoFactory(
      Provider<ConnectionProvider> connectionProvider, Provider<ChatProvider> chatProvider,
      Provider<ProfileProvider> profileProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.connectionProvider = connectionProvider;
    this.chatProvider = chatProvider;
    this.profileProvider = profileProvider;
    this.preferencesProvider = preferencesProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public SupportChatRepo get() {
    // All five dependencies are resolved eagerly in argument order (connection, chat, profile,
    // preferences, scope) before the module method runs; if any upstream get() throws, the repo is
    // never built and later providers are not asked.
    return supportChatRepo(connectionProvider.get(), chatProvider.get(), profileProvider.get(), preferencesProvider.get(), coroutineScopeProvider.get());
  }

  public static SupportChatModule_Companion_SupportChatRepoFactory create(
      Provider<ConnectionProvider> connectionProvider, Provider<ChatProvider> chatProvider,
      Provider<ProfileProvider> profileProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    // create does no resolution; it only captures the five providers for later get() calls.
    return new SupportChatModule_Companion_SupportChatRepoFactory(connectionProvider, chatProvider, profileProvider, preferencesProvider, coroutineScopeProvider);
  }

  public static SupportChatRepo supportChatRepo(ConnectionProvider connectionProvider,
      ChatProvider chatProvider, ProfileProvider profileProvider, SharedPreferences preferences,
      CoroutineScope coroutineScope) {
    // Only a null SupportChatRepo is rejected, with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SupportChatModule.Companion.supportChatRepo(connectionProvider, chatProvider, profileProvider, preferences, coroutineScope));
  }
}
