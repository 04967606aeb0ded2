/*
 * Sets the ten-second wait that DataSyncSchedulerImpl adds to the clock's instant.
 */
package com.solveren.datasync

import kotlin.time.Duration.Companion.seconds

internal val dataSyncDelay = 10.seconds
