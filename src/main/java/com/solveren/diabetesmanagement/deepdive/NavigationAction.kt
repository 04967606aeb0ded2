/*
 * A closed set of navigation requests, so a when over it needs no else. None means stay put.
 */
package com.solveren.diabetesmanagement.deepdive

import java.time.LocalDateTime

sealed interface NavigationAction {
    data class GoToManualLogger(val forDate: LocalDateTime) : NavigationAction

    data class OpenAlertArticle(val url: String) : NavigationAction

    data object OpenAlertSettings : NavigationAction

    data object GoBack : NavigationAction

    data object None : NavigationAction
}
