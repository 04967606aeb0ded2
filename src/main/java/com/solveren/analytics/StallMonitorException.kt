/*
 * An unchecked exception that carries only a message and is visible only inside this module.
 */
package com.solveren.analytics

internal class StallMonitorException(message: String) : RuntimeException(message)
