/*
 * Reports an event of any type that the named class does not handle.
 */
package com.solveren.architecture.ui

data class EventNotHandledException(val event: Any, val clazz: Class<*>) : IllegalArgumentException("Event $event not handled in class: ${clazz.simpleName}.")
