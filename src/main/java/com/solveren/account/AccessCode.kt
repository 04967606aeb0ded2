/*
 * Value type wrapping an account's access code string.
 */
package com.solveren.account

data class AccessCode(val value: String)
