package com.lorbebex.CardioTrainer.exercisetype

import android.content.Context

/** The exercise type icons, which the move screens inject from this package. */
class ExerciseIcons(appContext: Context) : com.lorbebex.CardioTrainer.exercise.ExerciseIcons(appContext)
