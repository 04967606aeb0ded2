/*
 * Supplies ExerciseUploaderImpl objects from three providers. get() resolves the upload API, the
 * account repo and the exercise repo, in that order, and passes them to newInstance, which calls
 * the uploader constructor. ExerciseUploadApi is taken from this package with no import, while
 * ExerciseRepo comes from another package. No uploader is kept, so each get() builds a fresh one.
 */
package com.solveren.repository.exercise;

import com.solveren.account.AccountRepo;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExerciseUploaderImpl_Factory implements Factory<ExerciseUploaderImpl> {
  private final Provider<ExerciseUploadApi> apiProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<ExerciseRepo> exerciseRepoProvider;

  public ExerciseUploaderImpl_Factory(final Provider<ExerciseUploadApi> apiProvider,
      final Provider<AccountRepo> accountRepoProvider,
      final Provider<ExerciseRepo> exerciseRepoProvider) {
    this.apiProvider = apiProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.exerciseRepoProvider = exerciseRepoProvider;
  }

  @Override
  public ExerciseUploaderImpl get() {
    // A failure in any provider stops the call before the uploader is constructed, and the
    // exception passes to the caller.
    return newInstance(apiProvider.get(), accountRepoProvider.get(), exerciseRepoProvider.get());
  }

  public static ExerciseUploaderImpl_Factory create(final Provider<ExerciseUploadApi> apiProvider,
      final Provider<AccountRepo> accountRepoProvider,
      final Provider<ExerciseRepo> exerciseRepoProvider) {
    return new ExerciseUploaderImpl_Factory(apiProvider, accountRepoProvider, exerciseRepoProvider);
  }

  public static ExerciseUploaderImpl newInstance(final ExerciseUploadApi api,
      final AccountRepo accountRepo, final ExerciseRepo exerciseRepo) {
    return new ExerciseUploaderImpl(api, accountRepo, exerciseRepo);
  }
}
