/*
 * Supplies ReadingGoalProgressRepoImpl objects built from curriculum content and user events.
 * get() resolves both providers, content first, and passes them to newInstance, which calls the
 * repo constructor. create is a static shortcut for the constructor and takes the providers in the
 * same order.
 */
package com.solveren.repository.goal;

import com.solveren.curriculum.CurriculumContentRepo;
import com.solveren.userevents.UserEventsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadingGoalProgressRepoImpl_Factory implements Factory<ReadingGoalProgressRepoImpl> {
  private final Provider<CurriculumContentRepo> curriculumContentRepoProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  public ReadingGoalProgressRepoImpl_Factory(
      Provider<CurriculumContentRepo> curriculumContentRepoProvider,
      Provider<UserEventsRepo> userEventsRepoProvider) {
    this.curriculumContentRepoProvider = curriculumContentRepoProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
  }

  @Override
  public ReadingGoalProgressRepoImpl get() {
    // Each call builds a new repo. If either provider throws, no repo is made and the exception
    // propagates.
    return newInstance(curriculumContentRepoProvider.get(), userEventsRepoProvider.get());
  }

  public static ReadingGoalProgressRepoImpl_Factory create(
      Provider<CurriculumContentRepo> curriculumContentRepoProvider,
      Provider<UserEventsRepo> userEventsRepoProvider) {
    return new ReadingGoalProgressRepoImpl_Factory(curriculumContentRepoProvider, userEventsRepoProvider);
  }

  /**
   * Takes dependencies already in hand, for callers that bypass the providers.
   */
  public static ReadingGoalProgressRepoImpl newInstance(
      CurriculumContentRepo curriculumContentRepo, UserEventsRepo userEventsRepo) {
    return new ReadingGoalProgressRepoImpl(curriculumContentRepo, userEventsRepo);
  }
}
