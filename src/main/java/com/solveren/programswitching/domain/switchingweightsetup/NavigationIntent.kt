/*
 * The two targets that a NavigationRequested event or a State can point to.
 */
package com.solveren.programswitching.domain.switchingweightsetup

sealed interface NavigationIntent {

    object SetStartingWeight : NavigationIntent
    object SetHeight : NavigationIntent
}
