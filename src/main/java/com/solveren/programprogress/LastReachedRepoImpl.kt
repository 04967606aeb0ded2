/*
 * Reads and writes the user's last reached program module through the user model baseline. It
 * converts between the stored engagement record and the LastReached model. Reads take the first
 * value from the engagement flow. Writes send a patch and map the service result into a Kotlin
 * Result.
 */
package com.solveren.programprogress

import com.solveren.program.ProgramId
import com.solveren.program.partition.ProgramModuleId
import com.solveren.usermodel.UserModelResult
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.baseline.engagement.LastReachedModule
import com.solveren.util.time.atCurrentZone
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

internal class LastReachedRepoImpl @Inject constructor(
    private val userModelService: UserModelService
) : LastReachedRepo {
    /**
     * Any exception, including one from UUID parsing in toLastReached, becomes a failure. A null
     * engagement, progress or module, or an empty flow, gives a successful null.
     */
    override suspend fun lastReached(): Result<LastReached?> = runCatching {
        userModelService.baseline(Baselined::engagement)
            .map { engagement -> engagement?.courseProgress?.lastReachedModule?.toLastReached() }
            .firstOrNull()
    }

    /**
     * Unsupported is reported as a failure with its own exception, not as success.
     */
    override suspend fun set(reached: LastReached): Result<Unit> = when (
        val result = userModelService.updateBaseline(
            LastReachedModulePatch(reached.toLastReachedModule())
        )
    ) {
        UserModelResult.Success -> Result.success(Unit)
        is UserModelResult.Failure -> Result.failure(result.exception)
        UserModelResult.Unsupported -> Result.failure(
            RuntimeException("Failed to update baseline because UserModel is not supported")
        )
    }
}

/**
 * The stored programId string must parse as a UUID. The timestamp becomes a date-time in the
 * current zone, and set converts it back to an instant.
 */
private fun LastReachedModule.toLastReached(): LastReached {
    return LastReached(
        programId = ProgramId(UUID.fromString(programId)),
        moduleId = ProgramModuleId(moduleId),
        dateTime = timestamp.atCurrentZone(),
        hasMigrated = hasMigrated
    )
}

private fun LastReached.toLastReachedModule(): LastReachedModule {
    return LastReachedModule(
        programId = programId.value.toString(),
        moduleId = moduleId.value,
        timestamp = dateTime.toInstant(),
        hasMigrated = hasMigrated
    )
}
