/*
 * Creates IxrenoInitializer instances from seven providers. Each get() takes fresh values from six
 * of them. The support chat repo provider is instead wrapped in DoubleCheck.lazy, so that repo is
 * requested only when the initializer first asks for it and is then reused within that
 * initializer. newInstance builds one from values already in hand.
 */
package com.solveren.supportchat.ixreno;

import com.solveren.account.AccountRepo;
import com.solveren.android.navigation.Router;
import com.solveren.profile.ProfileSettings;
import com.solveren.supportchat.SupportChatRepo;
import com.solveren.system.SystemRepo;
import kotlinx.coroutines.CoroutineScope;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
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
public final class IxrenoInitializer_Factory implements Factory<IxrenoInitializer> {
  private final Provider<SystemRepo> systemRepoProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<ProfileSettings> profileSettingsProvider;

  private final Provider<Router> routerProvider;

  // Kept as a provider rather than resolved, because get() passes it to DoubleCheck.lazy.
  private final Provider<SupportChatRepo> supportChatRepoProvider;

  private final Provider<SupportChatAnalytics> analyticsProvider;

  private final Provider<CoroutineScope> scopeProvider;

  // Only stores the providers; none is called until get().
  public IxrenoInitializer_Factory(Provider<SystemRepo> systemRepoProvider, Provider<AccountRepo> accountRepoProvider, Provider<ProfileSettings> profileSettingsProvider, Provider<Router> routerProvider, Provider<SupportChatRepo> supportChatRepoProvider, Provider<SupportChatAnalytics> analyticsProvider, Provider<CoroutineScope> scopeProvider) {
    this.systemRepoProvider = systemRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.profileSettingsProvider = profileSettingsProvider;
    this.routerProvider = routerProvider;
    this.supportChatRepoProvider = supportChatRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public IxrenoInitializer get() {
    // Each call makes a new Lazy, so two initializers built here memoize separately: each calls
    // supportChatRepoProvider.get() at most once, and only on first use.
    return newInstance(systemRepoProvider.get(), accountRepoProvider.get(), profileSettingsProvider.get(), routerProvider.get(), DoubleCheck.lazy(supportChatRepoProvider), analyticsProvider.get(), scopeProvider.get());
  }

  // Same as the constructor, with nothing resolved yet.
  public static IxrenoInitializer_Factory create(Provider<SystemRepo> systemRepoProvider, Provider<AccountRepo> accountRepoProvider, Provider<ProfileSettings> profileSettingsProvider, Provider<Router> routerProvider, Provider<SupportChatRepo> supportChatRepoProvider, Provider<SupportChatAnalytics> analyticsProvider, Provider<CoroutineScope> scopeProvider) {
    return new IxrenoInitializer_Factory(systemRepoProvider, accountRepoProvider, profileSettingsProvider, routerProvider, supportChatRepoProvider, analyticsProvider, scopeProvider);
  }

  // Takes the repo already wrapped in Lazy, so the caller's wrapper decides when it resolves.
  public static IxrenoInitializer newInstance(SystemRepo systemRepo, AccountRepo accountRepo, ProfileSettings profileSettings, Router router, Lazy<SupportChatRepo> supportChatRepo, SupportChatAnalytics analytics, CoroutineScope scope) {
    return new IxrenoInitializer(systemRepo, accountRepo, profileSettings, router, supportChatRepo, analytics, scope);
  }
}
