/*
 * Server path name and the 15-second reuse window for version check results.
 */
@file:JvmName("DbVersionCheckRepoImplKt")

package com.solveren.wlc.databases.dbversioncheck

internal const val NOOM_SERVER = "NoomServer"
internal const val MIN_TIME_BETWEEN_CHECK_ATTEMPTS_IN_MILLIS = 15_000L
