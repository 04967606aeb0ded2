/*
 * Throttle interval, in milliseconds, for capture upload progress updates.
 */
package com.solveren.bodyscan.userflow

internal const val UPLOAD_THROTTLE_INTERVAL_MILLIS = 500L
