/*
 * Thrown when there is no account; its message is always "Account not present".
 */
package com.solveren.account

public class NoAccountException : Exception() {
    override val message: String = "Account not present"
}
