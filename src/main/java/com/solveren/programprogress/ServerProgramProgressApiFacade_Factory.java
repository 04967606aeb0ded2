/*
 * Builds ServerProgramProgressApiFacade objects, which need the Android platform, the network API
 * and JSON parsing. Nine providers are stored: a clock, the ProgramProgressApi from this package,
 * a Moshi JSON instance, a curriculum API runner, a user events repository, Parameters,
 * ParametersManager, an I/O coroutine dispatcher and an Android Context. Each get call reads all
 * nine in field order and passes them to newInstance, which calls the constructor. A new facade is
 * returned every time.
 */
package com.solveren.programprogress;

import android.content.Context;

import com.solveren.curriculumapi.CurriculumApiRunner;
import com.solveren.parameters.Parameters;
import com.solveren.parameters.ParametersManager;
import com.solveren.system.Clock;
import com.solveren.userevents.UserEventsRepo;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServerProgramProgressApiFacade_Factory implements Factory<ServerProgramProgressApiFacade> {
  private final Provider<Clock> clockProvider;

  /**
   * ProgramProgressApi sits in this package, so it needs no import, unlike the other dependencies.
   */
  private final Provider<ProgramProgressApi> apiProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<CurriculumApiRunner> curriculumApiRunnerProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  /**
   * Both Parameters and its manager are injected as separate arguments, sixth and eighth.
   */
  private final Provider<Parameters> parametersProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ParametersManager> parametersManagerProvider;

  /**
   * The Context comes last in every argument list. Which Context it is, application or otherwise,
   * is up to its provider, since no qualifier is recorded.
   */
  private final Provider<Context> contextProvider;

  @Override
  public ServerProgramProgressApiFacade get() {
    // The nine provider reads happen in the same order as the constructor parameters. Any of them
    // may itself build objects, so calling get more than once can repeat that work.
    return newInstance(clockProvider.get(), apiProvider.get(), moshiProvider.get(), curriculumApiRunnerProvider.get(), userEventsRepoProvider.get(), parametersProvider.get(), ioDispatcherProvider.get(), parametersManagerProvider.get(), contextProvider.get());
  }

  public ServerProgramProgressApiFacade_Factory(Provider<Clock> clockProvider,
      Provider<ProgramProgressApi> apiProvider, Provider<Moshi> moshiProvider,
      Provider<CurriculumApiRunner> curriculumApiRunnerProvider,
      Provider<UserEventsRepo> userEventsRepoProvider, Provider<Parameters> parametersProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ParametersManager> parametersManagerProvider, Provider<Context> contextProvider) {
    this.clockProvider = clockProvider;
    this.apiProvider = apiProvider;
    this.moshiProvider = moshiProvider;
    this.curriculumApiRunnerProvider = curriculumApiRunnerProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.parametersProvider = parametersProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.parametersManagerProvider = parametersManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static ServerProgramProgressApiFacade_Factory create(Provider<Clock> clockProvider,
      Provider<ProgramProgressApi> apiProvider, Provider<Moshi> moshiProvider,
      Provider<CurriculumApiRunner> curriculumApiRunnerProvider,
      Provider<UserEventsRepo> userEventsRepoProvider, Provider<Parameters> parametersProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ParametersManager> parametersManagerProvider, Provider<Context> contextProvider) {
    // create forwards the nine providers unchanged and does not read any of them yet.
    return new ServerProgramProgressApiFacade_Factory(clockProvider, apiProvider, moshiProvider, curriculumApiRunnerProvider, userEventsRepoProvider, parametersProvider, ioDispatcherProvider, parametersManagerProvider, contextProvider);
  }

  public static ServerProgramProgressApiFacade newInstance(Clock clock, ProgramProgressApi api,
      Moshi moshi, CurriculumApiRunner curriculumApiRunner, UserEventsRepo userEventsRepo,
      Parameters parameters, CoroutineDispatcher ioDispatcher,
      ParametersManager parametersManager, Context context) {
    // The constructor receives the values positionally, and because the nine types differ, a
    // reordering would not compile.
    return new ServerProgramProgressApiFacade(clock, api, moshi, curriculumApiRunner, userEventsRepo, parameters, ioDispatcher, parametersManager, context);
  }
}
