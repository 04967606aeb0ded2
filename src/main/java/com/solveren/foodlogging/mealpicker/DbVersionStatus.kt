/*
 * A closed set of five singleton states, so an exhaustive when over them needs no else branch.
 */
package com.solveren.foodlogging.mealpicker

sealed interface DbVersionStatus {
    data object None : DbVersionStatus
    data object Error : DbVersionStatus
    data object Loading : DbVersionStatus
    data object UpToDate : DbVersionStatus
    data object UpdateAvailable : DbVersionStatus
}
