/*
 * Creates StandaloneContentRepoImpl objects for injection from seven providers: a day task reader,
 * a user events repo, an IO coroutine scope, a GraphQL service, an access code repo, a program
 * date provider and a clock. get asks every provider for a value on each call and passes the
 * values to newInstance, which calls the constructor, so each get yields a new repo. create wraps
 * given providers in a factory, while newInstance takes ready objects and needs no providers.
 */
package com.solveren.standalonecontent;

import com.solveren.account.AccessCodeRepo;
import com.solveren.graphql.GraphqlService;
import com.solveren.program.ProgramDateProvider;
import com.solveren.system.Clock;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usertasks.DayTaskReader;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata means this binding has no scope: nothing here keeps an instance, and
 * reuse can only come from elsewhere. The empty qualifier metadata means no parameter carries a
 * qualifier.
 */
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
public final class StandaloneContentRepoImpl_Factory implements Factory<StandaloneContentRepoImpl> {
  private final Provider<DayTaskReader> dayTaskReaderProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<ProgramDateProvider> programDateProviderProvider;

  private final Provider<Clock> clockProvider;

  // The providers are only stored, and none is asked for a value until get runs.
  public StandaloneContentRepoImpl_Factory(Provider<DayTaskReader> dayTaskReaderProvider, Provider<UserEventsRepo> userEventsRepoProvider, Provider<CoroutineScope> ioScopeProvider, Provider<GraphqlService> graphqlServiceProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<ProgramDateProvider> programDateProviderProvider, Provider<Clock> clockProvider) {
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.programDateProviderProvider = programDateProviderProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public StandaloneContentRepoImpl get() {
    // The arguments must follow the constructor's parameter order. Java evaluates them left to
    // right, so if one provider throws, the providers after it are never called and no repo is
    // built.
    return newInstance(dayTaskReaderProvider.get(), userEventsRepoProvider.get(), ioScopeProvider.get(), graphqlServiceProvider.get(), accessCodeRepoProvider.get(), programDateProviderProvider.get(), clockProvider.get());
  }

  public static StandaloneContentRepoImpl_Factory create(Provider<DayTaskReader> dayTaskReaderProvider, Provider<UserEventsRepo> userEventsRepoProvider, Provider<CoroutineScope> ioScopeProvider, Provider<GraphqlService> graphqlServiceProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<ProgramDateProvider> programDateProviderProvider, Provider<Clock> clockProvider) {
    return new StandaloneContentRepoImpl_Factory(dayTaskReaderProvider, userEventsRepoProvider, ioScopeProvider, graphqlServiceProvider, accessCodeRepoProvider, programDateProviderProvider, clockProvider);
  }

  // Calls the constructor directly, so a repo can be built from plain objects without any
  // providers.
  public static StandaloneContentRepoImpl newInstance(DayTaskReader dayTaskReader, UserEventsRepo userEventsRepo, CoroutineScope ioScope, GraphqlService graphqlService, AccessCodeRepo accessCodeRepo, ProgramDateProvider programDateProvider, Clock clock) {
    return new StandaloneContentRepoImpl(dayTaskReader, userEventsRepo, ioScope, graphqlService, accessCodeRepo, programDateProvider, clock);
  }
}
