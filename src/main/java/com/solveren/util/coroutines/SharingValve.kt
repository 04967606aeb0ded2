/*
 * Sharing strategy that starts and stops a shared flow only through manual open and close calls.
 */
package com.solveren.util.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

class SharingValve(initiallyOpen: Boolean = false) : SharingStarted {
    /**
     * A StateFlow drops equal values, so repeated open or close calls send no duplicate command.
     */
    private val commands = MutableStateFlow(if (initiallyOpen) SharingCommand.START else SharingCommand.STOP)
    fun open() {
        commands.value = SharingCommand.START
    }
    fun close() {
        commands.value = SharingCommand.STOP
    }
    /**
     * The subscriber count is ignored, so commands follow open and close alone.
     */
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = commands
}
