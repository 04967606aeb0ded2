/*
 * Outcome of starting a database update: either None or Error.
 */
package com.solveren.foodlogging.fooddbdownloader

sealed interface InitiateDbUpdateError {
    data object None : InitiateDbUpdateError
    data object Error : InitiateDbUpdateError
}
