/*
 * Two states of the feedback screen: taking input, and finished.
 */
package com.solveren.foodlogging.featurefeedback.ui

enum class FeedbackScreenState {
    Input, Finished
}
