/*
 * Destinations the feedback screen can finish toward.
 */
package com.solveren.moodlogging.domain.feedback

sealed interface NavigationTarget {
    object Intervention : NavigationTarget
    object Graph : NavigationTarget
}
