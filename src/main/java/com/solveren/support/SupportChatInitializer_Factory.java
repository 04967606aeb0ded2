/*
 * Builds SupportChatInitializer objects from a Context, AccountRepo, ProfileSettings and
 * CoroutineScope. The providers are stored at construction and read only when get runs. get then
 * resolves all four in argument order and passes them to newInstance, which calls the
 * SupportChatInitializer constructor, so every get yields a separate instance.
 */
package com.solveren.support;

import android.content.Context;

import com.solveren.account.AccountRepo;
import com.solveren.profile.ProfileSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportChatInitializer_Factory implements Factory<SupportChatInitializer> {
  // The Context provider is resolved on each get, so the Context passed along is whatever the
  // graph binds at that moment, not one captured when the factory was made.
  private final Provider<Context> contextProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<ProfileSettings> profileSettingsProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public SupportChatInitializer_Factory(Provider<Context> contextProvider,
      Provider<AccountRepo> accountRepoProvider, Provider<ProfileSettings> profileSettingsProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.profileSettingsProvider = profileSettingsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SupportChatInitializer get() {
    return newInstance(contextProvider.get(), accountRepoProvider.get(), profileSettingsProvider.get(), scopeProvider.get());
  }

  public static SupportChatInitializer_Factory create(Provider<Context> contextProvider,
      Provider<AccountRepo> accountRepoProvider, Provider<ProfileSettings> profileSettingsProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new SupportChatInitializer_Factory(contextProvider, accountRepoProvider, profileSettingsProvider, scopeProvider);
  }

  // Constructs from already resolved values; get goes through here, so both paths build the object
  // the same way.
  public static SupportChatInitializer newInstance(Context context, AccountRepo accountRepo,
      ProfileSettings profileSettings, CoroutineScope scope) {
    return new SupportChatInitializer(context, accountRepo, profileSettings, scope);
  }
}
