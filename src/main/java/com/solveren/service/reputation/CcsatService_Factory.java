/*
 * Supplies CcsatService instances for Dagger from seven providers, among them an account repo, two
 * repositories, the user app status repository, a messaging service, a coaching API and
 * parameters. get resolves all seven in constructor order and passes them to newInstance, which
 * calls the constructor. create wraps the same providers in a new factory. newInstance also allows
 * direct construction without providers. The factory keeps no instance, so each get builds a
 * separate service.
 */
package com.solveren.service.reputation;

import com.solveren.account.AccountRepo;
import com.solveren.coaching.data.net.CoachingApi;
import com.solveren.parameters.Parameters;
import com.solveren.repository.program.LegacyProgramRepository;
import com.solveren.repository.reputation.CcsatRepository;
import com.solveren.service.messaging.UserMessagesService;
import com.solveren.userappstatus.UserAppStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CcsatService_Factory implements Factory<CcsatService> {
  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<CcsatRepository> ccsatRepositoryProvider;

  /**
   * This field holds a LegacyProgramRepository provider despite its shorter name. The newInstance
   * parameter follows the same naming.
   */
  private final Provider<LegacyProgramRepository> programRepositoryProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepositoryProvider;

  private final Provider<UserMessagesService> userMessagesServiceProvider;

  /**
   * The coaching API is received like any other dependency. Which client the service talks to
   * depends entirely on the CoachingApi binding.
   */
  private final Provider<CoachingApi> coachingApiProvider;

  private final Provider<Parameters> parametersProvider;

  public CcsatService_Factory(Provider<AccountRepo> accountRepoProvider,
      Provider<CcsatRepository> ccsatRepositoryProvider,
      Provider<LegacyProgramRepository> programRepositoryProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<UserMessagesService> userMessagesServiceProvider,
      Provider<CoachingApi> coachingApiProvider, Provider<Parameters> parametersProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.ccsatRepositoryProvider = ccsatRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.userAppStatusRepositoryProvider = userAppStatusRepositoryProvider;
    this.userMessagesServiceProvider = userMessagesServiceProvider;
    this.coachingApiProvider = coachingApiProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public CcsatService get() {
    // Seven lookups happen per call, strictly in parameter order. Because every type is distinct,
    // reordering arguments without matching the constructor breaks compilation instead of wiring
    // the wrong object.
    return newInstance(accountRepoProvider.get(), ccsatRepositoryProvider.get(), programRepositoryProvider.get(), userAppStatusRepositoryProvider.get(), userMessagesServiceProvider.get(), coachingApiProvider.get(), parametersProvider.get());
  }

  public static CcsatService_Factory create(Provider<AccountRepo> accountRepoProvider,
      Provider<CcsatRepository> ccsatRepositoryProvider,
      Provider<LegacyProgramRepository> programRepositoryProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<UserMessagesService> userMessagesServiceProvider,
      Provider<CoachingApi> coachingApiProvider, Provider<Parameters> parametersProvider) {
    return new CcsatService_Factory(accountRepoProvider, ccsatRepositoryProvider, programRepositoryProvider, userAppStatusRepositoryProvider, userMessagesServiceProvider, coachingApiProvider, parametersProvider);
  }

  /**
   * This static path skips the providers and calls the constructor directly with the seven
   * collaborators supplied by the caller.
   */
  public static CcsatService newInstance(AccountRepo accountRepo,
      CcsatRepository ccsatRepository, LegacyProgramRepository programRepository,
      UserAppStatusRepository userAppStatusRepository, UserMessagesService userMessagesService,
      CoachingApi coachingApi, Parameters parameters) {
    return new CcsatService(accountRepo, ccsatRepository, programRepository, userAppStatusRepository, userMessagesService, coachingApi, parameters);
  }
}
