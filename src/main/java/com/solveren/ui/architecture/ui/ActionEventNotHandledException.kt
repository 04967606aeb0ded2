/*
 * Reports an ActionEvent left unhandled, with the event and class named in the message; the
 * companion invoke takes the class from a reified type argument.
 */
package com.solveren.ui.architecture.ui

data class ActionEventNotHandledException(val event: ActionEvent, val clazz: Class<*>) :
    IllegalArgumentException(
        "Action event ($event) not handled in class: ${clazz.simpleName}."
    ) {

    companion object {
        inline operator fun <reified T : Any> invoke(event: ActionEvent): ActionEventNotHandledException {
            return ActionEventNotHandledException(event, T::class.java)
        }
    }
}
