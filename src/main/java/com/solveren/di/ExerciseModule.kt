/*
 * Binds the exercise tracker, repository, type repository and uploader interfaces to their
 * implementations as singletons. A companion object holds the two bindings that need construction
 * code: the icon holder, built from the Context, and the upload API, created from the
 * authenticated Retrofit.
 */
package com.solveren.di

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.solveren.network.di.AuthenticatedRetrofit
import com.solveren.repository.exercise.ExerciseRepoImpl
import com.solveren.repository.exercise.ExerciseTrackerImpl
import com.solveren.repository.exercise.ExerciseTypeRepoImpl
import com.solveren.repository.exercise.ExerciseUploadApi
import com.solveren.repository.exercise.ExerciseUploader
import com.solveren.repository.exercise.ExerciseUploaderImpl
import com.lorbebex.CardioTrainer.ExerciseTracker
import com.lorbebex.CardioTrainer.exercisetype.ExerciseIcons
import com.lorbebex.CardioTrainer.exercisetype.ExerciseRepo
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeRepo

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@StabilityInferred(parameters = 0)
abstract class ExerciseModule {

  @Binds
  @Singleton
  abstract fun exerciseTracker(impl: ExerciseTrackerImpl): ExerciseTracker

  @Binds
  @Singleton
  abstract fun exerciseRepo(impl: ExerciseRepoImpl): ExerciseRepo

  @Binds
  @Singleton
  abstract fun exerciseTypeRepo(impl: ExerciseTypeRepoImpl): ExerciseTypeRepo

  @Binds
  @Singleton
  abstract fun exerciseUploader(impl: ExerciseUploaderImpl): ExerciseUploader

  companion object {

    @Provides
    @Singleton
    fun exerciseIcons(context: Context) = ExerciseIcons(context)

    @Provides
    @Singleton
    fun exerciseUploadApi(@AuthenticatedRetrofit retrofit: Retrofit): ExerciseUploadApi =
      retrofit.create(ExerciseUploadApi::class.java)
  }
}
