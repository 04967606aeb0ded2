/*
 * Holds three composable lambdas as fields of a singleton object, so each lambda is built once and
 * the same instance is reused wherever it is referenced. One renders MoveSlidesScreen with a fixed
 * content state holding a single survey slide, and the other two draw the left and right arrow
 * drawables.
 */
package com.solveren.move.slides

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.solveren.move.R
import com.solveren.move.model.Interest
import com.solveren.move.slides.MoveSlidesState.Slide.Survey.Answer

/**
 * The preview survey is single choice, with three answers and one preselected answer; that
 * selected entry is a separately built Answer that repeats the type and title of the second option
 * rather than referring to the same instance.
 */
object ComposableSingletonsMoveSlidesScreenKt {

    // Sample survey slide shown in the screen preview; actions are ignored.
    internal val slidesPreview: @Composable () -> Unit = {
        MoveSlidesScreen(
            state = MoveSlidesState.Content(
                slides = listOf(
                    MoveSlidesState.Slide.Survey(
                        type = Interest::class.java,
                        title = "How interested are you in incorporating movement into your weekly routine?",
                        answers = listOf(
                            Answer(
                                type = Interest.ActiveStepUp,
                                title = "I'm currently active and looking to step up my routine.",
                            ),
                            Answer(
                                type = Interest.ActiveMaintain,
                                title = "I'm currently active and want to continue my healthy habit.",
                            ),
                            Answer(
                                type = Interest.InterestedConfident,
                                title = "I'm interested and confident in my ability to get started."
                            )
                        ),
                        isMultipleChoice = false,
                        selectedAnswers = listOf(
                            Answer(
                                type = Interest.ActiveMaintain,
                                title = "I'm currently active and want to continue my healthy habit.",
                            )
                        ),
                    )
                )
            )
        ) {}
    }

    /**
     * Passing null as contentDescription marks the arrow as decorative, so accessibility services
     * do not announce it.
     */
    internal val arrowLeftImage: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_move_arrow_left),
            contentDescription = null
        )
    }

    /**
     * Mirrors the left arrow with the right-pointing drawable and is likewise left unlabelled for
     * accessibility.
     */
    internal val arrowRightImage: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_move_arrow_right),
            contentDescription = null
        )
    }
}
