/*
 * Models a meal feedback illustration as either a raw-resource animation with optional configs or
 * a drawable image.
 */
package com.solveren.foodlogging.feedback

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.solveren.foodlogging.utils.AnimationConfig

private sealed class PrimaryMealFeedbackIllustration {

    data class Animation(
        @RawRes val id: Int,
        val config: List<AnimationConfig> = listOf(),
    ) : PrimaryMealFeedbackIllustration() {
        /**
         * Lets callers pass configs as varargs, which become the list for the primary constructor.
         */
        constructor(@RawRes id: Int, vararg config: AnimationConfig) : this(id, config.toList())
    }

    data class Image(@DrawableRes val id: Int) : PrimaryMealFeedbackIllustration()
}
