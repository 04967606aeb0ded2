/*
 * Supplies the MultiDayTaskAssigner returned by CurriculumModule.Companion.multiDayAssigner, which
 * receives a ParametersManager together with a client-side and a server-side assigner
 * implementation. get() resolves all three providers and passes them to the static
 * multiDayAssigner, which rejects a null result. Any choice between the two implementations
 * belongs to the companion method; this factory only gathers its inputs.
 */
package com.solveren.di;

import com.solveren.parameters.ParametersManager;
import com.solveren.repository.usertasks.multiday.ClientMultiDayTaskAssignerImpl;
import com.solveren.repository.usertasks.multiday.ServerMultiDayTaskAssignerImpl;
import com.solveren.usertasks.multiday.MultiDayTaskAssigner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class CurriculumModule_Companion_MultiDayAssignerFactory implements Factory<MultiDayTaskAssigner> {
  private final Provider<ParametersManager> parametersProvider;

  private final Provider<ClientMultiDayTaskAssignerImpl> clientProvider;

  private final Provider<ServerMultiDayTaskAssignerImpl> serverProvider;

  public CurriculumModule_Companion_MultiDayAssignerFactory(
      Provider<ParametersManager> parametersProvider,
      Provider<ClientMultiDayTaskAssignerImpl> clientProvider,
      Provider<ServerMultiDayTaskAssignerImpl> serverProvider) {
    this.parametersProvider = parametersProvider;
    this.clientProvider = clientProvider;
    this.serverProvider = serverProvider;
  }

  @Override
  public MultiDayTaskAssigner get() {
    // All three providers are asked on every call, in the order parameters, client, server. Both
    // implementations are therefore obtained before the companion method runs, whichever one it
    // ends up using.
    return multiDayAssigner(parametersProvider.get(), clientProvider.get(), serverProvider.get());
  }

  public static CurriculumModule_Companion_MultiDayAssignerFactory create(
      Provider<ParametersManager> parametersProvider,
      Provider<ClientMultiDayTaskAssignerImpl> clientProvider,
      Provider<ServerMultiDayTaskAssignerImpl> serverProvider) {
    return new CurriculumModule_Companion_MultiDayAssignerFactory(parametersProvider, clientProvider, serverProvider);
  }

  public static MultiDayTaskAssigner multiDayAssigner(ParametersManager parameters,
      ClientMultiDayTaskAssignerImpl client, ServerMultiDayTaskAssignerImpl server) {
    // A null from the companion surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CurriculumModule.Companion.multiDayAssigner(parameters, client, server));
  }
}
