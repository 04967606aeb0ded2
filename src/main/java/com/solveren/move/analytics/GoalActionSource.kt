/*
 * Identifies where a set-new-goal action came from; value becomes the analytics "source" property.
 */
package com.solveren.move.analytics

enum class GoalActionSource(internal val value: String) {
    Slides("story"),
    MoveDetails("moveList"),
    Interstitial("goalCompletedInterstitial"),
}
