/*
 * Events for the comforting screen; Close is the only one.
 */
package com.solveren.moodlogging.domain.comforting

sealed interface Event {
    object Close : Event
}
