/*
 * Carries a preloaded-database failure as a throwable, using failure.toString() as its message.
 */
package com.solveren.repository.database

import com.solveren.wlc.databases.PreloadedDatabaseFailure

class PreloadedDatabaseException(val failure: PreloadedDatabaseFailure) : Exception(failure.toString())
