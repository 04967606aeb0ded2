/*
 * Sealed exception root for user tasks; every subclass must share this package and module.
 */
package com.solveren.usertasks

sealed class UserTaskException(message: String) : Exception(message)
