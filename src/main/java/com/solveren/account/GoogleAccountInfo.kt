/*
 * Holds a Google account's id, token and email together as one value.
 */
package com.solveren.account

data class GoogleAccountInfo(
    val id: GoogleAccountId,
    val token: GoogleAccountToken,
    val email: Email
)
