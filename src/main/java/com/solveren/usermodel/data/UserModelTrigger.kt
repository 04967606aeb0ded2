/*
 * Carries the instant at which the user model was updated.
 */
package com.solveren.usermodel.data

import java.time.Instant

data class UserModelTrigger(
    val timeUpdated: Instant
)
