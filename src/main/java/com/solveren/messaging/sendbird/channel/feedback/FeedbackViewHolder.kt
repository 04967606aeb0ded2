/*
 * Drives a pair of good and bad feedback buttons inside one message row and reports the user's
 * choice through a callback. Clicks on either container go through feedbackClicked, which repaints
 * the buttons via updateUiState and then notifies feedbackUpdated. A bad rating first opens a
 * comment dialog and reports only once that dialog is dismissed. The private feedback field is the
 * only shared state: updateUiState is its only writer, and each click listener reads it to decide
 * whether a click selects or clears. showFeedback sets the state from outside without firing the
 * callback.
 */
package com.solveren.messaging.sendbird.channel.feedback

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.google.android.material.textfield.TextInputEditText
import com.solveren.messaging.R
import com.sendbird.uikit.R as SendbirdR
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.common.android.ui.simpledialog.simpleDialog

/**
 * View Holder for SendBird bad and good feedback buttons.
 */
class FeedbackViewHolder(
    private val feedbackView: View
) {

    /**
     * Current selection; null means neither button is selected.
     */
    private var feedback: Feedback? = null

    /**
     * Called only for user clicks, with null when a selection is toggled off; showFeedback and
     * init never call it.
     */
    var feedbackUpdated: ((feedback: Feedback?) -> Unit)? = null

    private val positiveContainer = feedbackView.findViewById<View>(SendbirdR.id.goodFeedbackLayout)
    private val positiveImageView = feedbackView.findViewById<View>(SendbirdR.id.ivGoodFeedback)
    private val negativeContainer = feedbackView.findViewById<View>(SendbirdR.id.badFeedbackLayout)
    private val negativeImageView = feedbackView.findViewById<View>(SendbirdR.id.ivBadFeedback)

    init {
        setupPositiveFeedbackClickListener()
        setupNegativeFeedbackListener()
        // Starts with both buttons unselected until showFeedback supplies a stored state.
        updateUiState(null)
    }

    private fun feedbackClicked(newFeedback: Feedback?) {
        updateUiState(newFeedback)
        feedbackUpdated?.invoke(newFeedback)
    }

    private fun setupNegativeFeedbackListener() {
        negativeContainer?.setOnClickListener {
            // If not selected we show the dialog, and we don't update the listener until the dialog is complete.
            if (this.feedback is Feedback.Negative) {
                feedbackClicked(null)
            } else {
                // Declared before the button listeners so their lambdas can dismiss the dialog
                // assigned below; they only run after show, when it has been set.
                var dialog: SimpleDialog? = null
                val context = feedbackView.context
                val dialogView = LayoutInflater.from(context).inflate(
                    R.layout.additional_feedback_view,
                    null,
                    false
                )
                val commentInput = dialogView.findViewById<TextInputEditText>(R.id.comment)
                val buttonDone = dialogView.findViewById<Button?>(R.id.button_done)
                buttonDone?.setOnClickListener {
                    dialog?.dismiss()
                }
                dialogView.findViewById<View?>(R.id.button_close)?.setOnClickListener {
                    dialog?.dismiss()
                }
                // Closing with the close button still records a Negative rating, with whatever
                // comment was typed, trimmed.
                dialog = context.simpleDialog(
                    customView = dialogView,
                    // The dialog shows no buttons of its own; done and close dismiss it, and the
                    // comment is sent when it goes away.
                    onDismiss = {
                        val comment = commentInput?.text?.toString()?.trim()
                        feedbackClicked(Feedback.Negative(comment))
                    }
                ).withScrollViewTopMargin(0).withButtonsEnabled(false)
                dialog.show()
            }
        }
    }

    private fun setupPositiveFeedbackClickListener() {
        positiveContainer?.setOnClickListener {
            // Toggles: clicking good while it is selected clears to null; otherwise it selects
            // Positive, replacing any Negative.
            feedbackClicked(
                if (this.feedback == Feedback.Positive) {
                    null
                } else {
                    Feedback.Positive
                }
            )
        }
    }

    private fun updateUiState(feedback: Feedback?) {
        this.feedback = feedback

        // For example, Negative gives (false, true), so only the bad container and its icon show
        // as selected.
        val (positiveSelected, negativeSelected) = when (feedback) {
            null -> false to false
            is Feedback.Positive -> true to false
            is Feedback.Negative -> false to true
        }

        positiveContainer.apply {
            isEnabled = true
            isSelected = positiveSelected
        }
        positiveImageView.apply {
            isEnabled = true
            isSelected = positiveSelected
        }
        negativeContainer.apply {
            isEnabled = true
            isSelected = negativeSelected
        }
        negativeImageView.apply {
            isEnabled = true
            isSelected = negativeSelected
        }
    }

    fun hideFeedback() {
        feedbackView.visibility = View.GONE
    }

    fun showFeedback(feedback: Feedback?) {
        feedbackView.visibility = View.VISIBLE
        updateUiState(feedback)
    }
}
