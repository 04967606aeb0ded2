/*
 * Dagger Factory for SupportChatReducer. get() reads the SupportChatRepo and AccountRepo providers
 * in that order and hands both values to newInstance, which calls the two-argument constructor.
 */
package com.solveren.supportchat;

import com.solveren.account.AccountRepo;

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
public final class SupportChatReducer_Factory implements Factory<SupportChatReducer> {
  private final Provider<SupportChatRepo> supportChatRepoProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  public SupportChatReducer_Factory(Provider<SupportChatRepo> supportChatRepoProvider,
      Provider<AccountRepo> accountRepoProvider) {
    this.supportChatRepoProvider = supportChatRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  // Builds a new reducer on every call; whether the two repositories are shared across calls is
  // decided by the providers, not here.
  @Override
  public SupportChatReducer get() {
    return newInstance(supportChatRepoProvider.get(), accountRepoProvider.get());
  }

  public static SupportChatReducer_Factory create(
      Provider<SupportChatRepo> supportChatRepoProvider, Provider<AccountRepo> accountRepoProvider) {
    return new SupportChatReducer_Factory(supportChatRepoProvider, accountRepoProvider);
  }

  // Direct construction for callers that already hold both repositories, with no provider
  // involved.
  public static SupportChatReducer newInstance(SupportChatRepo supportChatRepo,
      AccountRepo accountRepo) {
    return new SupportChatReducer(supportChatRepo, accountRepo);
  }
}
