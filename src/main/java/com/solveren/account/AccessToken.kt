/*
 * Token string paired with the local date-time at which it expires.
 */
package com.solveren.account

import java.time.LocalDateTime

data class AccessToken(val token: String, val expiresOn: LocalDateTime)
