/*
 * Supplies CrashlyticsInitializer objects by pulling six dependencies from their providers and
 * passing them to its constructor. The providers are stored at construction and queried only
 * inside get(). On every call, get() resolves all six in parameter order (account repo, IO
 * scheduler, settings table, user app status repository, doze state flow, coroutine scope) and
 * returns a fresh instance. The static create method wraps the same constructor, and newInstance
 * is the single place the target constructor is invoked.
 */
package com.solveren.service.analytics;

import com.solveren.account.AccountRepo;
import com.solveren.android.doze.DozeStateFlow;
import com.solveren.datasync.settings.SettingsTableImpl;
import com.solveren.userappstatus.UserAppStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrashlyticsInitializer_Factory implements Factory<CrashlyticsInitializer> {
  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<SettingsTableImpl> settingsTableProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepositoryProvider;

  private final Provider<DozeStateFlow> dozeStateProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * No provider is called and none is checked for null here; a null provider surfaces as a
   * NullPointerException only when get() reaches it.
   */
  public CrashlyticsInitializer_Factory(Provider<AccountRepo> accountRepoProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<SettingsTableImpl> settingsTableProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<DozeStateFlow> dozeStateProvider, Provider<CoroutineScope> scopeProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.settingsTableProvider = settingsTableProvider;
    this.userAppStatusRepositoryProvider = userAppStatusRepositoryProvider;
    this.dozeStateProvider = dozeStateProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public CrashlyticsInitializer get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later ones are
    // never queried and no initializer is built.
    return newInstance(accountRepoProvider.get(), ioSchedulerProvider.get(), settingsTableProvider.get(), userAppStatusRepositoryProvider.get(), dozeStateProvider.get(), scopeProvider.get());
  }

  public static CrashlyticsInitializer_Factory create(Provider<AccountRepo> accountRepoProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<SettingsTableImpl> settingsTableProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<DozeStateFlow> dozeStateProvider, Provider<CoroutineScope> scopeProvider) {
    return new CrashlyticsInitializer_Factory(accountRepoProvider, ioSchedulerProvider, settingsTableProvider, userAppStatusRepositoryProvider, dozeStateProvider, scopeProvider);
  }

  /**
   * Takes resolved values, letting callers skip the providers entirely.
   */
  public static CrashlyticsInitializer newInstance(AccountRepo accountRepo, Scheduler ioScheduler,
      SettingsTableImpl settingsTable, UserAppStatusRepository userAppStatusRepository,
      DozeStateFlow dozeState, CoroutineScope scope) {
    return new CrashlyticsInitializer(accountRepo, ioScheduler, settingsTable, userAppStatusRepository, dozeState, scope);
  }
}
