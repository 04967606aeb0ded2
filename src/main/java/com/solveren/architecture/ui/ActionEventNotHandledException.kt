/*
 * Exception for an ActionEvent that a class does not handle; the companion invoke lets callers
 * write ActionEventNotHandledException<SomeClass>(event), taking clazz from the reified type.
 */
package com.solveren.architecture.ui

data class ActionEventNotHandledException(val event: ActionEvent, val clazz: Class<*>) : IllegalArgumentException(
    "Action event ($event) not handled in class: ${clazz.simpleName}."
) {
    companion object {
        inline operator fun <reified T : Any> invoke(event: ActionEvent): ActionEventNotHandledException = ActionEventNotHandledException(event, T::class.java)
    }
}
