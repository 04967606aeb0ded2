/*
 * Drives a customer-satisfaction rating dialog as a reducer: each Action maps the current State to
 * a new one, and the two closing actions also start a CSATRepo call as a side effect. A rating
 * change uses the threshold to pick the title, placeholder and description strings from the
 * Context. A comment edit stores the text. Close and Sumbit report the survey id to the repository
 * and switch to DialogClose. Every action expects the current state to be Content.
 */
package com.solveren.messaging.sendbird.csat

import android.content.Context

import com.solveren.messaging.R
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.reducers.Reducer

import java.net.URI

import javax.inject.Inject

private const val MINIMUM_NEGATIVE_RATING = 3 // Ratings below this are negative

/**
 * Each branch rebinds state to its cast Content form under the same name.
 */
@Suppress("NAME_SHADOWING")
class CSATReducer @Inject constructor(
    val repo: CSATRepo,
    val context: Context,
) : Reducer<CSATReducer.State, CSATReducer.Action> {
    sealed interface Action {
        data object Close : Action
        data object Sumbit : Action

        data class RatingUpdated(val newRating: Int) : Action

        data class CommentUpdate(val comment: String) : Action
    }

    sealed interface State {
        data object DialogClose : State

        /**
         * Before any rating, the defaults hide the comment input and submit button and keep rating
         * at 0.
         */
        data class Content(
            val id: String,

            val title: String,
            val avatarUrl: URI,
            val coachName: String,
            val header: String?,
            val privacyMessage: String?,

            val description: String? = null,
            val commentInputShown: Boolean = false,
            val commentInputPlaceholder: String?,
            val comment: String = "",
            val rating: Int = 0,
            val submitButtonShown: Boolean = false,
        ) : State
    }

    override fun EffectBuilder<Action>.reduce(
        state: State,
        action: Action,
    ): State = when (action) {
        is Action.RatingUpdated -> {
            val postRating = action.newRating
            // For example, a rating of 2 gets the negative placeholder, while 4 gets the positive
            // one.
            val commentInputPlaceholder = if (postRating >= MINIMUM_NEGATIVE_RATING) {
                context.getString(R.string.csat_feedback_positive)
            } else {
                context.getString(R.string.csat_feedback_negative)
            }

            // The title and the placeholder both use >=, so a rating of 3 gets the positive
            // title with the positive placeholder.
            val titleText = if (action.newRating >= MINIMUM_NEGATIVE_RATING) {
                context.getString(R.string.csat_title_feedback_positive)
            } else {
                context.getString(R.string.csat_title_feedback_negative)
            }
            // Only ratings of 2 or below get a description; any rating of 3 or more clears it to
            // null.
            val subHeader = if (action.newRating < MINIMUM_NEGATIVE_RATING) {
                context.getString(R.string.csat_description_feedback_negative)
            } else {
                null
            }

            // The cast throws if the dialog is already DialogClose.
            val state = state as State.Content
            // Once any rating is picked, the header and privacy message are cleared and the
            // comment input and submit button are shown.
            state.copy(
                description = subHeader,
                header = null,
                privacyMessage = null,
                commentInputShown = true,
                commentInputPlaceholder = commentInputPlaceholder,
                rating = action.newRating,
                submitButtonShown = true,
                title = titleText
            )
        }
        is Action.CommentUpdate -> {
            val state = state as State.Content
            // Typing also forces the input visible, even if no rating has been set yet.
            state.copy(commentInputShown = true, comment = action.comment)
        }
        Action.Close -> {
            // The lambda captures the Content state from before this action, so the id is still
            // available after DialogClose is returned.
            fireAndForget {
                val state = state as State.Content
                repo.dismissCSATScore(state.id)
            }
            State.DialogClose
        }
        Action.Sumbit -> {
            fireAndForget {
                val state = state as State.Content
                // Sends the last rating and comment stored in state; the comment is an empty
                // string if it was never edited.
                repo.submitCSATScore(state.id, state.rating, state.comment)
            }
            State.DialogClose
        }
    }
}
