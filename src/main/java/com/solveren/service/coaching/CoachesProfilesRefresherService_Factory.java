/*
 * Supplies CoachesProfilesRefresherService objects through dependency injection. The four
 * providers given to the constructor or to create are stored unchanged. Each get() pulls one value
 * from every provider and passes them through newInstance to the service constructor, so every
 * call yields a new service object.
 */
package com.solveren.service.coaching;

import com.solveren.account.AccountRepo;
import com.solveren.coaching.data.net.CoachingApi;
import com.solveren.wlc.coaching.data.storage.CoachingSettings;
import com.solveren.repository.coaching.CoachesProfilesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoachesProfilesRefresherService_Factory implements Factory<CoachesProfilesRefresherService> {
  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<CoachingApi> coachingApiProvider;

  private final Provider<CoachingSettings> coachingSettingsProvider;

  private final Provider<CoachesProfilesRepository> coachesProfilesRepositoryProvider;

  public CoachesProfilesRefresherService_Factory(Provider<AccountRepo> accountRepoProvider,
      Provider<CoachingApi> coachingApiProvider,
      Provider<CoachingSettings> coachingSettingsProvider,
      Provider<CoachesProfilesRepository> coachesProfilesRepositoryProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.coachingApiProvider = coachingApiProvider;
    this.coachingSettingsProvider = coachingSettingsProvider;
    this.coachesProfilesRepositoryProvider = coachesProfilesRepositoryProvider;
  }

  @Override
  public CoachesProfilesRefresherService get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If one
    // throws, the later ones are not called and no service is built.
    return newInstance(accountRepoProvider.get(), coachingApiProvider.get(), coachingSettingsProvider.get(), coachesProfilesRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor, as a static call that only wraps the four providers in a new
   * factory.
   */
  public static CoachesProfilesRefresherService_Factory create(
      Provider<AccountRepo> accountRepoProvider, Provider<CoachingApi> coachingApiProvider,
      Provider<CoachingSettings> coachingSettingsProvider,
      Provider<CoachesProfilesRepository> coachesProfilesRepositoryProvider) {
    return new CoachesProfilesRefresherService_Factory(accountRepoProvider, coachingApiProvider, coachingSettingsProvider, coachesProfilesRepositoryProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the service without providers. The
   * argument order must match the service constructor exactly.
   */
  public static CoachesProfilesRefresherService newInstance(AccountRepo accountRepo,
      CoachingApi coachingApi, CoachingSettings coachingSettings,
      CoachesProfilesRepository coachesProfilesRepository) {
    return new CoachesProfilesRefresherService(accountRepo, coachingApi, coachingSettings, coachesProfilesRepository);
  }
}
