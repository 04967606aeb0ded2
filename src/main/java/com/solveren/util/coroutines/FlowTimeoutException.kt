/*
 * Unchecked exception with only a message, visible within this module.
 */
package com.solveren.util.coroutines

internal class FlowTimeoutException(message: String) : RuntimeException(message)
