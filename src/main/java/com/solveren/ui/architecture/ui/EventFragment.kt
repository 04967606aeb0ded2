package com.solveren.ui.architecture.ui

import android.content.Context

/**
 * This will enforce that the host context will always be ActionEventConsumer and it will receive
 * all actions emitted by the fragment
 */
abstract class EventFragment : ViewModelFragment() {
    /**
     * Set in onAttach; calling emit before attachment throws UninitializedPropertyAccessException.
     */
    private lateinit var consumer: ActionEventConsumer
    fun emit(event: ActionEvent) {
        consumer.consume(event)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attachment fails at once when the host context does not implement ActionEventConsumer.
        consumer = context as? ActionEventConsumer
            ?: throw FailedToAttachException(context, this)
    }

    private class FailedToAttachException(context: Context, fragment: EventFragment) : IllegalAccessException(
        "Failed to attach ${fragment::class.java.simpleName} to ${context::class.java.simpleName}. " +
                "${context::class.java.simpleName} must implement ActionEventConsumer interface"
    )
}
