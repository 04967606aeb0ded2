/*
 * Builds EventingRepoImpl from twelve collaborators: the eventing API, access codes, a clock, an
 * Android context, a coroutine scope, OS version, stored event queries, parameters, MMP
 * properties, installation and session UUID providers, and a doze state flow. The factory keeps
 * one provider per constructor argument, resolves them all when get() runs, and calls the
 * constructor through newInstance. No module method sits in between, so unlike the module
 * factories there is no null check on the result.
 */
package com.solveren.eventing;

import android.content.Context;
import com.solveren.account.AccessCodeRepo;
import com.solveren.analytics.InstallationUuidProvider;
import com.solveren.analytics.SessionUuidProvider;
import com.solveren.analytics.internal.MMPPropertiesProvider;
import com.solveren.android.doze.DozeStateFlow;
import com.solveren.eventing.data.sql.EventsQueries;
import com.solveren.parameters.Parameters;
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
    "rawtypes"
})
public final class EventingRepoImpl_Factory implements Factory<EventingRepoImpl> {
  // Field order mirrors the constructor's parameter order, and newInstance passes arguments by
  // position, so any reordering must be made in both places.
  private final Provider<EventingApi> eventingApiProvider;
  private final Provider<AccessCodeRepo> accessCodeRepoProvider;
  private final Provider<Clock> clockProvider;
  private final Provider<Context> contextProvider;
  private final Provider<CoroutineScope> coroutineScopeProvider;
  private final Provider<OsVersionProvider> versionProviderProvider;
  private final Provider<EventsQueries> queriesProvider;
  private final Provider<Parameters> parametersProvider;
  private final Provider<MMPPropertiesProvider> mmpPropertiesProviderProvider;
  private final Provider<InstallationUuidProvider> installationUuidProviderProvider;
  private final Provider<SessionUuidProvider> sessionUuidProviderProvider;
  private final Provider<DozeStateFlow> dozeStateFlowProvider;

  public EventingRepoImpl_Factory(Provider<EventingApi> eventingApiProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<Clock> clockProvider, Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<OsVersionProvider> versionProviderProvider, Provider<EventsQueries> queriesProvider, Provider<Parameters> parametersProvider, Provider<MMPPropertiesProvider> mmpPropertiesProviderProvider, Provider<InstallationUuidProvider> installationUuidProviderProvider, Provider<SessionUuidProvider> sessionUuidProviderProvider, Provider<DozeStateFlow> dozeStateFlowProvider) {
    this.eventingApiProvider = eventingApiProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.clockProvider = clockProvider;
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.versionProviderProvider = versionProviderProvider;
    this.queriesProvider = queriesProvider;
    this.parametersProvider = parametersProvider;
    this.mmpPropertiesProviderProvider = mmpPropertiesProviderProvider;
    this.installationUuidProviderProvider = installationUuidProviderProvider;
    this.sessionUuidProviderProvider = sessionUuidProviderProvider;
    this.dozeStateFlowProvider = dozeStateFlowProvider;
  }

  @Override
  public EventingRepoImpl get() {
    // Each get() asks all twelve providers in declaration order before the constructor runs. An
    // exception from any provider stops the chain, and the later providers are not called.
    return newInstance(eventingApiProvider.get(), accessCodeRepoProvider.get(), clockProvider.get(), contextProvider.get(), coroutineScopeProvider.get(), versionProviderProvider.get(), queriesProvider.get(), parametersProvider.get(), mmpPropertiesProviderProvider.get(), installationUuidProviderProvider.get(), sessionUuidProviderProvider.get(), dozeStateFlowProvider.get());
  }

  // create only stores the providers; nothing is resolved until get().
  public static EventingRepoImpl_Factory create(Provider<EventingApi> eventingApiProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<Clock> clockProvider, Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<OsVersionProvider> versionProviderProvider, Provider<EventsQueries> queriesProvider, Provider<Parameters> parametersProvider, Provider<MMPPropertiesProvider> mmpPropertiesProviderProvider, Provider<InstallationUuidProvider> installationUuidProviderProvider, Provider<SessionUuidProvider> sessionUuidProviderProvider, Provider<DozeStateFlow> dozeStateFlowProvider) {
    return new EventingRepoImpl_Factory(eventingApiProvider, accessCodeRepoProvider, clockProvider, contextProvider, coroutineScopeProvider, versionProviderProvider, queriesProvider, parametersProvider, mmpPropertiesProviderProvider, installationUuidProviderProvider, sessionUuidProviderProvider, dozeStateFlowProvider);
  }

  // Callers that already hold the twelve objects can use this directly. Arguments pass through
  // without null checks, so a null provider result reaches the EventingRepoImpl constructor as it
  // is.
  public static EventingRepoImpl newInstance(EventingApi eventingApi, AccessCodeRepo accessCodeRepo, Clock clock, Context context, CoroutineScope coroutineScope, OsVersionProvider versionProvider, EventsQueries queries, Parameters parameters, MMPPropertiesProvider mmpPropertiesProvider, InstallationUuidProvider installationUuidProvider, SessionUuidProvider sessionUuidProvider, DozeStateFlow dozeStateFlow) {
    return new EventingRepoImpl(eventingApi, accessCodeRepo, clock, context, coroutineScope, versionProvider, queries, parameters, mmpPropertiesProvider, installationUuidProvider, sessionUuidProvider, dozeStateFlow);
  }
}
