/*
 * Base fragment that sends ActionEvents to its host: onAttach casts the context to
 * ActionEventConsumer or throws, and emit passes events to that consumer.
 */
package com.solveren.architecture.ui

import android.content.Context

abstract class EventFragment: ViewModelFragment() {
    private lateinit var consumer : ActionEventConsumer

    /**
     * Calling this before onAttach throws, because consumer is lateinit and not yet set.
     */
    protected fun emit(event: ActionEvent) {
        consumer.consume(event)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        consumer = context as? ActionEventConsumer ?: throw FailedToAttachException(context, this)
    }

    private class FailedToAttachException(context: Context, fragment: EventFragment) :
        IllegalAccessException("Failed to attach ${fragment::class.java.simpleName} to ${context::class.java.simpleName}." +
                " ${context::class.java.simpleName} must implement ActionEventConsumer interface")
}
