package com.solveren.ui.architecture.ui

/**
 * Thrown when an event doesn't match any handled case. The message
 * gives more info about what was the event and what was the class.
 */
data class EventNotHandledException(val event: Any, val clazz: Class<*>) :
    IllegalArgumentException(
        "Event $event not handled in class: ${clazz.simpleName}."
    )
