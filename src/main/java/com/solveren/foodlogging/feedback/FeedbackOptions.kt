/*
 * Options a user can pick when rating feedback; each entry holds the string resource id of its
 * label.
 */
package com.solveren.foodlogging.feedback

import com.solveren.foodlogging.R

enum class FeedbackOptions(val text: Int) {
    MISSING_INGREDIENTS(R.string.rate_feedback_options_missing_ingredients),
    INCORRECT_INGREDIENTS(R.string.rate_feedback_options_incorrect_ingredients),
    INACCURATE_PORTIONS(R.string.rate_feedback_options_inaccurate_portions),
    SLOW_LOADING_TIME(R.string.rate_feedback_options_slow_loading_time),
}
