/*
 * Builds InAppMessageRepoImpl from eight collaborators: a clock, the program, program config and
 * experiment repos, the message storage repo, parameters, the user app status repository and a
 * coroutine scope. One provider per collaborator is stored at construction. Each get() resolves
 * all eight in constructor order and calls newInstance, which passes them positionally to the
 * constructor.
 */
package com.solveren.inappmessages.data;

import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.program.experiment.ExperimentRepo;
import com.solveren.system.Clock;
import com.solveren.userappstatus.UserAppStatusRepository;
import kotlinx.coroutines.CoroutineScope;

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
    "rawtypes"
})
public final class InAppMessageRepoImpl_Factory implements Factory<InAppMessageRepoImpl> {
  private final Provider<Clock> clockProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<ProgramConfigRepo> programConfigRepoProvider;

  private final Provider<ExperimentRepo> experimentRepoProvider;

  private final Provider<InAppMessageStorageRepo> inAppMessageStorageRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepositoryProvider;

  // The repo receives this scope instead of creating its own, so the lifetime of any coroutines it
  // starts is set by whoever binds the scope.
  private final Provider<CoroutineScope> scopeProvider;

  public InAppMessageRepoImpl_Factory(Provider<Clock> clockProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<ExperimentRepo> experimentRepoProvider,
      Provider<InAppMessageStorageRepo> inAppMessageStorageRepoProvider,
      Provider<Parameters> parametersProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    // The constructor only captures providers; none of them is asked for a value until get() runs.
    this.clockProvider = clockProvider;
    this.programRepoProvider = programRepoProvider;
    this.programConfigRepoProvider = programConfigRepoProvider;
    this.experimentRepoProvider = experimentRepoProvider;
    this.inAppMessageStorageRepoProvider = inAppMessageStorageRepoProvider;
    this.parametersProvider = parametersProvider;
    this.userAppStatusRepositoryProvider = userAppStatusRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public InAppMessageRepoImpl get() {
    // Providers are queried left to right on every call, so if an early one throws, the later ones
    // are never asked. Each call returns a new InAppMessageRepoImpl.
    return newInstance(clockProvider.get(), programRepoProvider.get(), programConfigRepoProvider.get(), experimentRepoProvider.get(), inAppMessageStorageRepoProvider.get(), parametersProvider.get(), userAppStatusRepositoryProvider.get(), scopeProvider.get());
  }

  // Static wrapper around the constructor that Dagger uses to obtain the factory. Like the
  // constructor, it resolves nothing.
  public static InAppMessageRepoImpl_Factory create(Provider<Clock> clockProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<ExperimentRepo> experimentRepoProvider,
      Provider<InAppMessageStorageRepo> inAppMessageStorageRepoProvider,
      Provider<Parameters> parametersProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new InAppMessageRepoImpl_Factory(clockProvider, programRepoProvider, programConfigRepoProvider, experimentRepoProvider, inAppMessageStorageRepoProvider, parametersProvider, userAppStatusRepositoryProvider, scopeProvider);
  }

  // Lets code that already holds resolved values build the repo without providers. The arguments
  // go to the constructor in the same order they are declared here.
  public static InAppMessageRepoImpl newInstance(Clock clock, ProgramRepo programRepo, ProgramConfigRepo programConfigRepo, ExperimentRepo experimentRepo, InAppMessageStorageRepo inAppMessageStorageRepo, Parameters parameters, UserAppStatusRepository userAppStatusRepository, CoroutineScope scope) {
    return new InAppMessageRepoImpl(clock, programRepo, programConfigRepo, experimentRepo, inAppMessageStorageRepo, parameters, userAppStatusRepository, scope);
  }
}
