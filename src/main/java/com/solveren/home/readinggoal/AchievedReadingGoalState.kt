/*
 * Two flags: play the achieved-goal animation, and show extra credit articles.
 */
package com.solveren.home.readinggoal

data class AchievedReadingGoalState(
    val shouldPlayAnimation: Boolean,
    val shouldShowExtraCreditArticles: Boolean
)
