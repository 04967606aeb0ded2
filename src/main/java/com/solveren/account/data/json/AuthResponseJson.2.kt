package com.solveren.account.data.json

/**
 * One day, in seconds.
 */
private const val ONE_DAY_IN_SECONDS = 24 * 60 * 60
