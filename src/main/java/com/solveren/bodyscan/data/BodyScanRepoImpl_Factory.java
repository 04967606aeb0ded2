/*
 * Builds BodyScanRepoImpl objects from thirteen dependencies. They include a Clock, access code
 * and weight lookups, GraphQL and body scan API clients, data sync and a background
 * CoroutineScope. The rest are body scan preferences, user sex and user policy repositories, a
 * freemium user service, an app lifecycle service and a doze state flow. The providers are stored
 * in the constructor. Each get() reads every one of them once, in a fixed order, and passes the
 * values to the BodyScanRepoImpl constructor through newInstance. No built repo is kept, so each
 * get() yields a new repo; whether the underlying dependencies are shared is decided by their own
 * providers.
 */
package com.solveren.bodyscan.data;

import com.solveren.android.doze.DozeStateFlow;
import com.solveren.android.lifecycle.AppLifecycleService;
import com.solveren.bodyscan.api.BodyScanApi;
import com.solveren.datasync.DataSyncService;
import com.solveren.graphql.GraphqlService;
import com.solveren.policy.consent.repo.UserPolicyRepo;
import com.solveren.program.internal.FreemiumUserService;
import com.solveren.system.Clock;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BodyScanRepoImpl_Factory implements Factory<BodyScanRepoImpl> {
  // Provider fields follow the same order as the parameters of the constructor, create and
  // newInstance, so adding or removing a dependency means changing the fields, constructor, get,
  // create and newInstance together.
  private final Provider<Clock> clockProvider;

  private final Provider<GetAccessCode> getAccessCodeProvider;

  private final Provider<GetWeight> getWeightProvider;

  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<BodyScanApi> apiProvider;

  private final Provider<DataSyncService> dataSyncServiceProvider;

  // Supplies the CoroutineScope handed to the repo as its background scope.
  private final Provider<CoroutineScope> backgroundScopeProvider;

  private final Provider<BodyScanPreferencesRepo> prefsProvider;

  private final Provider<UserSexRepository> userSexRepositoryProvider;

  private final Provider<UserPolicyRepo> userPolicyRepoProvider;

  private final Provider<FreemiumUserService> freemiumUserServiceProvider;

  private final Provider<AppLifecycleService> appLifecycleServiceProvider;

  private final Provider<DozeStateFlow> dozeStateFlowProvider;

  // Stores each provider without calling it, so no dependency is created until get() runs.
  public BodyScanRepoImpl_Factory(Provider<Clock> clockProvider,
      Provider<GetAccessCode> getAccessCodeProvider, Provider<GetWeight> getWeightProvider,
      Provider<GraphqlService> graphqlServiceProvider, Provider<BodyScanApi> apiProvider,
      Provider<DataSyncService> dataSyncServiceProvider,
      Provider<CoroutineScope> backgroundScopeProvider,
      Provider<BodyScanPreferencesRepo> prefsProvider,
      Provider<UserSexRepository> userSexRepositoryProvider,
      Provider<UserPolicyRepo> userPolicyRepoProvider,
      Provider<FreemiumUserService> freemiumUserServiceProvider,
      Provider<AppLifecycleService> appLifecycleServiceProvider,
      Provider<DozeStateFlow> dozeStateFlowProvider) {
    this.clockProvider = clockProvider;
    this.getAccessCodeProvider = getAccessCodeProvider;
    this.getWeightProvider = getWeightProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.apiProvider = apiProvider;
    this.dataSyncServiceProvider = dataSyncServiceProvider;
    this.backgroundScopeProvider = backgroundScopeProvider;
    this.prefsProvider = prefsProvider;
    this.userSexRepositoryProvider = userSexRepositoryProvider;
    this.userPolicyRepoProvider = userPolicyRepoProvider;
    this.freemiumUserServiceProvider = freemiumUserServiceProvider;
    this.appLifecycleServiceProvider = appLifecycleServiceProvider;
    this.dozeStateFlowProvider = dozeStateFlowProvider;
  }

  @Override
  public BodyScanRepoImpl get() {
    // Each call asks all thirteen providers again, in declaration order. Any provider that builds
    // a fresh value each time does so here, so the cost of one get() includes building those
    // values.
    return newInstance(clockProvider.get(), getAccessCodeProvider.get(), getWeightProvider.get(), graphqlServiceProvider.get(), apiProvider.get(), dataSyncServiceProvider.get(), backgroundScopeProvider.get(), prefsProvider.get(), userSexRepositoryProvider.get(), userPolicyRepoProvider.get(), freemiumUserServiceProvider.get(), appLifecycleServiceProvider.get(), dozeStateFlowProvider.get());
  }

  public static BodyScanRepoImpl_Factory create(Provider<Clock> clockProvider,
      Provider<GetAccessCode> getAccessCodeProvider, Provider<GetWeight> getWeightProvider,
      Provider<GraphqlService> graphqlServiceProvider, Provider<BodyScanApi> apiProvider,
      Provider<DataSyncService> dataSyncServiceProvider,
      Provider<CoroutineScope> backgroundScopeProvider,
      Provider<BodyScanPreferencesRepo> prefsProvider,
      Provider<UserSexRepository> userSexRepositoryProvider,
      Provider<UserPolicyRepo> userPolicyRepoProvider,
      Provider<FreemiumUserService> freemiumUserServiceProvider,
      Provider<AppLifecycleService> appLifecycleServiceProvider,
      Provider<DozeStateFlow> dozeStateFlowProvider) {
    // Uses the same argument order as the constructor. The thirteen provider types all differ, so
    // a misordered argument fails to compile instead of wiring the wrong dependency.
    return new BodyScanRepoImpl_Factory(clockProvider, getAccessCodeProvider, getWeightProvider, graphqlServiceProvider, apiProvider, dataSyncServiceProvider, backgroundScopeProvider, prefsProvider, userSexRepositoryProvider, userPolicyRepoProvider, freemiumUserServiceProvider, appLifecycleServiceProvider, dozeStateFlowProvider);
  }

  public static BodyScanRepoImpl newInstance(Clock clock, GetAccessCode getAccessCode,
      GetWeight getWeight, GraphqlService graphqlService, BodyScanApi api,
      DataSyncService dataSyncService, CoroutineScope backgroundScope,
      BodyScanPreferencesRepo prefs, UserSexRepository userSexRepository,
      UserPolicyRepo userPolicyRepo, FreemiumUserService freemiumUserService,
      AppLifecycleService appLifecycleService, DozeStateFlow dozeStateFlow) {
    // Arguments go to the BodyScanRepoImpl constructor in the order received. Since all thirteen
    // types differ, a mismatch between this call and the constructor shows up as a compile error
    // rather than as a swapped dependency.
    return new BodyScanRepoImpl(clock, getAccessCode, getWeight, graphqlService, api, dataSyncService, backgroundScope, prefs, userSexRepository, userPolicyRepo, freemiumUserService, appLifecycleService, dozeStateFlow);
  }
}
