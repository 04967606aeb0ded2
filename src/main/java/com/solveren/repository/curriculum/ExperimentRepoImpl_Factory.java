/*
 * Dagger factory for ExperimentRepoImpl, which takes ten dependencies. They are an Android
 * Context, experiment JSON storage, the user-app-status service, a Moshi instance, the experiment
 * assignment API, the account repo, Parameters, ParametersManager, a CoroutineScope and a
 * FlowEffectRunner. create() only records the ten providers. get() resolves each one in
 * declaration order and passes the results positionally to newInstance(), which calls the
 * constructor. Because nothing is cached here, each get() makes a new repo instance.
 */
package com.solveren.repository.curriculum;

import android.content.Context;

import com.solveren.account.AccountRepo;
import com.solveren.experiment.storage.ExperimentJsonStorage;
import com.solveren.parameters.Parameters;
import com.solveren.parameters.ParametersManager;
import com.solveren.program.data.experiment.ExperimentAssignmentApi;
import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.userappstatus.UserAppStatusService;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExperimentRepoImpl_Factory implements Factory<ExperimentRepoImpl> {
  /**
   * Context is resolved like any other binding; which Context it yields is set by the component
   * that supplies this provider, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ExperimentJsonStorage> storageProvider;

  private final Provider<UserAppStatusService> userAppStatusServiceProvider;

  /**
   * The Moshi instance is passed through as-is; this factory adds no adapters of its own.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<ExperimentAssignmentApi> experimentAssignmentApiProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  /**
   * Parameters and ParametersManager are injected as two separate bindings, so the repo receives
   * both objects rather than one being derived from the other here.
   */
  private final Provider<Parameters> parametersProvider;

  private final Provider<ParametersManager> parametersManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Runner handed to the repo as the last constructor argument; this factory only forwards it.
   */
  private final Provider<FlowEffectRunner> flowEffectRunnerProvider;

  public ExperimentRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<ExperimentJsonStorage> storageProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider, Provider<Moshi> moshiProvider,
      Provider<ExperimentAssignmentApi> experimentAssignmentApiProvider,
      Provider<AccountRepo> accountRepoProvider, Provider<Parameters> parametersProvider,
      Provider<ParametersManager> parametersManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FlowEffectRunner> flowEffectRunnerProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.userAppStatusServiceProvider = userAppStatusServiceProvider;
    this.moshiProvider = moshiProvider;
    this.experimentAssignmentApiProvider = experimentAssignmentApiProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.parametersProvider = parametersProvider;
    this.parametersManagerProvider = parametersManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.flowEffectRunnerProvider = flowEffectRunnerProvider;
  }

  @Override
  public ExperimentRepoImpl get() {
    // All ten provider calls run before the constructor does, so each dependency is created or
    // fetched at this point rather than when the repo first uses it. If any provider throws, no
    // repo is built.
    return newInstance(contextProvider.get(), storageProvider.get(), userAppStatusServiceProvider.get(), moshiProvider.get(), experimentAssignmentApiProvider.get(), accountRepoProvider.get(), parametersProvider.get(), parametersManagerProvider.get(), coroutineScopeProvider.get(), flowEffectRunnerProvider.get());
  }

  public static ExperimentRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<ExperimentJsonStorage> storageProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider, Provider<Moshi> moshiProvider,
      Provider<ExperimentAssignmentApi> experimentAssignmentApiProvider,
      Provider<AccountRepo> accountRepoProvider, Provider<Parameters> parametersProvider,
      Provider<ParametersManager> parametersManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FlowEffectRunner> flowEffectRunnerProvider) {
    return new ExperimentRepoImpl_Factory(contextProvider, storageProvider, userAppStatusServiceProvider, moshiProvider, experimentAssignmentApiProvider, accountRepoProvider, parametersProvider, parametersManagerProvider, coroutineScopeProvider, flowEffectRunnerProvider);
  }

  /**
   * Lets a caller that already holds all ten dependencies build the repo without providers; get()
   * goes through this same call.
   */
  public static ExperimentRepoImpl newInstance(Context context, ExperimentJsonStorage storage,
      UserAppStatusService userAppStatusService, Moshi moshi,
      ExperimentAssignmentApi experimentAssignmentApi, AccountRepo accountRepo,
      Parameters parameters, ParametersManager parametersManager, CoroutineScope coroutineScope,
      FlowEffectRunner flowEffectRunner) {
    return new ExperimentRepoImpl(context, storage, userAppStatusService, moshi, experimentAssignmentApi, accountRepo, parameters, parametersManager, coroutineScope, flowEffectRunner);
  }
}
