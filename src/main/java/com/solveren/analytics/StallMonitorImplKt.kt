/*
 * A module-internal default timeout of ten seconds, held as a kotlin.time Duration.
 */
package com.solveren.analytics

import kotlin.time.Duration.Companion.seconds

internal val defaultTimeoutDuration = 10.seconds
