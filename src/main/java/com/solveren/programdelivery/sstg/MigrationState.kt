package com.solveren.programdelivery.sstg

import com.solveren.account.AccessCode
import kotlinx.coroutines.Deferred

/**
 * This class is used to store the internal state of existing user migration.
 * It provides a common way to check the currently running migration info.
 */
internal data class MigrationState(
    val accessCode: AccessCode? = null,
    val request: Deferred<Result<Unit>>? = null,
)
