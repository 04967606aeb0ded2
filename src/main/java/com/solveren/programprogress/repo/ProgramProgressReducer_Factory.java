/*
 * Supplies ProgramProgressReducer, which takes nine collaborators: clock, access codes, user
 * events, the progress API facade, last-reached state, programs, day tasks, curriculum reset and
 * the user model. Each is held as a provider and resolved only inside get, which forwards them to
 * newInstance in a fixed order. create and the constructor take the same nine providers in that
 * same order, and newInstance mirrors the reducer constructor. All four parameter lists must
 * therefore be kept aligned.
 */
package com.solveren.programprogress.repo;

import com.solveren.account.AccessCodeRepo;
import com.solveren.curriculum.CurriculumResetService;
import com.solveren.program.ProgramRepo;
import com.solveren.programprogress.LastReachedRepo;
import com.solveren.programprogress.ProgramProgressApiFacade;
import com.solveren.system.Clock;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usermodel.UserModelService;
import com.solveren.usertasks.DayTaskReader;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProgramProgressReducer_Factory implements Factory<ProgramProgressReducer> {
  // The nine provider fields are final and set once in the constructor, and only get reads them.
  private final Provider<Clock> clockProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  // Named apiProvider although its type is ProgramProgressApiFacade. It feeds the reducer
  // parameter named api.
  private final Provider<ProgramProgressApiFacade> apiProvider;

  private final Provider<LastReachedRepo> lastReachedRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<DayTaskReader> dayTaskReaderProvider;

  private final Provider<CurriculumResetService> curriculumResetServiceProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  // Stores the providers without calling them, so building the factory never constructs any
  // dependency.
  public ProgramProgressReducer_Factory(Provider<Clock> clockProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<ProgramProgressApiFacade> apiProvider,
      Provider<LastReachedRepo> lastReachedRepoProvider,
      Provider<ProgramRepo> programRepoProvider, Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<CurriculumResetService> curriculumResetServiceProvider,
      Provider<UserModelService> userModelServiceProvider) {
    this.clockProvider = clockProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.apiProvider = apiProvider;
    this.lastReachedRepoProvider = lastReachedRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.curriculumResetServiceProvider = curriculumResetServiceProvider;
    this.userModelServiceProvider = userModelServiceProvider;
  }

  @Override
  public ProgramProgressReducer get() {
    // Resolves all nine providers left to right and builds a fresh reducer on every call. If one
    // provider throws, the providers after it are never asked and no reducer is made.
    return newInstance(clockProvider.get(), accessCodeRepoProvider.get(), userEventsRepoProvider.get(), apiProvider.get(), lastReachedRepoProvider.get(), programRepoProvider.get(), dayTaskReaderProvider.get(), curriculumResetServiceProvider.get(), userModelServiceProvider.get());
  }

  public static ProgramProgressReducer_Factory create(Provider<Clock> clockProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<ProgramProgressApiFacade> apiProvider,
      Provider<LastReachedRepo> lastReachedRepoProvider,
      Provider<ProgramRepo> programRepoProvider, Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<CurriculumResetService> curriculumResetServiceProvider,
      Provider<UserModelService> userModelServiceProvider) {
    return new ProgramProgressReducer_Factory(clockProvider, accessCodeRepoProvider, userEventsRepoProvider, apiProvider, lastReachedRepoProvider, programRepoProvider, dayTaskReaderProvider, curriculumResetServiceProvider, userModelServiceProvider);
  }

  // Direct construction path for callers that already hold the nine dependencies; it bypasses the
  // providers entirely.
  public static ProgramProgressReducer newInstance(Clock clock, AccessCodeRepo accessCodeRepo,
      UserEventsRepo userEventsRepo, ProgramProgressApiFacade api, LastReachedRepo lastReachedRepo,
      ProgramRepo programRepo, DayTaskReader dayTaskReader,
      CurriculumResetService curriculumResetService, UserModelService userModelService) {
    return new ProgramProgressReducer(clock, accessCodeRepo, userEventsRepo, api, lastReachedRepo, programRepo, dayTaskReader, curriculumResetService, userModelService);
  }
}
