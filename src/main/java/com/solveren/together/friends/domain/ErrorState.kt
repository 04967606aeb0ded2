/*
 * Wraps a Throwable so a failure can be held as state.
 */
package com.solveren.together.friends.domain

data class ErrorState(val throwable: Throwable)
