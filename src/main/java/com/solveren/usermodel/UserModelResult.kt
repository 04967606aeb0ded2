/*
 * Outcome of a user model operation: unsupported, success, or failure with its exception.
 */
package com.solveren.usermodel

sealed class UserModelResult{
    data object Unsupported : UserModelResult()
    data object Success : UserModelResult()
    data class Failure(val exception: Throwable) : UserModelResult()
}
