/*
 * Holds a name and a verb string resource ID; ExerciseStrings[type] delegates to the type's
 * strings() extension lookup.
 */
package com.lorbebex.CardioTrainer.exercisetype

import androidx.annotation.StringRes
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

data class ExerciseStrings (
        

        @StringRes @JvmField val name: Int,
        @StringRes @JvmField val verb: Int){


    companion object {
        @JvmStatic
        operator fun get(type: ExerciseType): ExerciseStrings {
            return type.strings()
        }
    }
}
