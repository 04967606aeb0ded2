/*
 * Receives ActionEvent values; EventFragment requires its host context to implement this.
 */
package com.solveren.architecture.ui

interface ActionEventConsumer {
    fun consume(event: ActionEvent)
}
