/*
 * Receives each ActionEvent that an EventFragment emits to its host.
 */
package com.solveren.ui.architecture.ui

interface ActionEventConsumer {
    fun consume(event: ActionEvent)
}
