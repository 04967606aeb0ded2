/*
 * Provides the ProgramProgressModuleRepo by handing a local repo provider, a network repo provider
 * and Parameters to the InternalProgramProgressModule companion. Only Parameters is resolved in
 * get; both repo providers are passed on unresolved, so neither repo is built by this factory and
 * the module decides which one to obtain. A null result from the module is rejected. Nothing is
 * cached, so each get calls the module again.
 */
package com.solveren.programprogress.di;

import com.solveren.parameters.Parameters;
import com.solveren.programprogress.repo.LocalProgramProgressModuleRepo;
import com.solveren.programprogress.repo.NetworkProgramProgressModuleRepo;
import com.solveren.programprogress.repo.ProgramProgressModuleRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternalProgramProgressModule_Companion_ProgramProgressModuleRepoFactory implements Factory<ProgramProgressModuleRepo> {
  /**
   * Never read by get; only the provider object itself is forwarded.
   */
  private final Provider<LocalProgramProgressModuleRepo> localProvider;

  private final Provider<NetworkProgramProgressModuleRepo> networkProvider;

  private final Provider<Parameters> parametersProvider;

  public InternalProgramProgressModule_Companion_ProgramProgressModuleRepoFactory(
      Provider<LocalProgramProgressModuleRepo> localProvider,
      Provider<NetworkProgramProgressModuleRepo> networkProvider,
      Provider<Parameters> parametersProvider) {
    this.localProvider = localProvider;
    this.networkProvider = networkProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public ProgramProgressModuleRepo get() {
    // Parameters is fetched on every call, while the two repo providers go across as they are.
    return programProgressModuleRepo(localProvider, networkProvider, parametersProvider.get());
  }

  public static InternalProgramProgressModule_Companion_ProgramProgressModuleRepoFactory create(
      Provider<LocalProgramProgressModuleRepo> localProvider,
      Provider<NetworkProgramProgressModuleRepo> networkProvider,
      Provider<Parameters> parametersProvider) {
    return new InternalProgramProgressModule_Companion_ProgramProgressModuleRepoFactory(localProvider, networkProvider, parametersProvider);
  }

  /**
   * The parameters are javax.inject.Provider, yet get passes the dagger.internal.Provider fields;
   * that compiles only because the latter type is a subtype of the former.
   */
  public static ProgramProgressModuleRepo programProgressModuleRepo(
      javax.inject.Provider<LocalProgramProgressModuleRepo> local,
      javax.inject.Provider<NetworkProgramProgressModuleRepo> network, Parameters parameters) {
    // A null returned by the module method throws here and never reaches the caller.
    return Preconditions.checkNotNullFromProvides(InternalProgramProgressModule.Companion.programProgressModuleRepo(local, network, parameters));
  }
}
