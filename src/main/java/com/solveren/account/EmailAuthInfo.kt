/*
 * Pairs an email with a password and is Serializable for stream writing.
 */
package com.solveren.account

import java.io.Serializable

data class EmailAuthInfo(val email: Email, val password: Password) : Serializable
