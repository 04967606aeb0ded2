/*
 * Defines a long parameter whose default is twelve hours expressed in seconds, which is 43200.
 */
package com.solveren.usermodel

import com.solveren.parameters.LongParameterKey
import kotlin.time.Duration.Companion.hours

val userModelRefreshMinTimeElapsed = LongParameterKey(
    "userModelRefreshMinTimeElapsed",
    12.hours.inWholeSeconds
)
