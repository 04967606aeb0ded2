/*
 * Unchecked exception that carries only a message, with no cause attached.
 */
package com.solveren.exception

class DeveloperException(message: String) : RuntimeException(message)
