/*
 * Dagger module installed by MoveComponent that maps five interfaces to their Impl classes with
 * @Binds. Injection sites ask for the interface and Dagger builds the implementation. Because it
 * holds only abstract @Binds methods, it is declared as an interface and Dagger never needs an
 * instance of it.
 */
package com.solveren.move

import com.solveren.move.slides.MoveSlidesResources
import com.solveren.move.slides.MoveSlidesResourcesImpl
import com.solveren.move.workoutvideo.details.GetVideoPlayDuration
import com.solveren.move.workoutvideo.details.GetVideoPlayDurationImpl
import com.solveren.move.workoutvideo.details.GetWeight
import com.solveren.move.workoutvideo.details.GetWeightImpl
import com.solveren.move.workoutvideo.details.TrackExercise
import com.solveren.move.workoutvideo.details.TrackExerciseImpl
import com.solveren.move.workoutvideo.library.GetWorkoutLibraryName
import com.solveren.move.workoutvideo.library.GetWorkoutLibraryNameImpl
import dagger.Binds
import dagger.Module

@Module
internal interface InternalModule {
    @Binds fun getVideoPlayDuration(impl: GetVideoPlayDurationImpl): GetVideoPlayDuration

    @Binds fun getWeight(impl: GetWeightImpl): GetWeight

    @Binds fun moveSlidesResources(impl: MoveSlidesResourcesImpl): MoveSlidesResources

    @Binds fun trackExercise(impl: TrackExerciseImpl): TrackExercise

    @Binds fun workoutLibraryName(impl: GetWorkoutLibraryNameImpl): GetWorkoutLibraryName
}
