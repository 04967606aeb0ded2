/*
 * A two-case flag telling whether data is still loading or has finished loading.
 */
package com.solveren.foodlogging.review

sealed interface DataState {
    data object Loaded : DataState

    data object Loading : DataState
}
