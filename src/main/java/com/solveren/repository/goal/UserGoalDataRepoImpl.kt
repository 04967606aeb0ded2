package com.solveren.repository.goal

import com.solveren.coroutines.mapToOneOrNull
import com.solveren.coroutines.toFlow
import com.solveren.datasync.DataSyncOperationRepo
import com.solveren.datasync.SyncedTable2
import com.solveren.datasync.model.CrudOperation
import com.solveren.goal.data.MINIMUM_WATER_GOAL
import com.solveren.goal.data.UserGoalData
import com.solveren.goal.data.UserGoalDataRepo
import com.solveren.goal.data.UserGoalSqlType
import com.solveren.goal.data.UserGoalStateData
import com.solveren.goal.data.UserGoalUuid
import com.solveren.logger.NoomLogger
import com.solveren.main.data.sql.UserGoal
import com.solveren.main.data.sql.UserGoalQueries
import com.solveren.model.datasync.operation.UserGoalDataSyncOperation
import com.solveren.program.ProgramId
import com.solveren.program.ProgramRepo
import com.solveren.repository.goal.mapper.toDataSyncOperation
import com.solveren.repository.goal.mapper.toData
import com.solveren.repository.goal.mapper.toSql
import com.solveren.repository.goal.mapper.toSqlType
import com.solveren.system.Clock
import com.squareup.moshi.Moshi
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject
import kotlin.collections.map
import kotlin.ranges.ClosedRange
import kotlin.reflect.KClass
import kotlin.reflect.full.safeCast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserGoalDataRepoImpl @Inject constructor(
    private val queries: UserGoalQueries,
    private val clock: Clock,
    internal val moshi: Moshi,
    private val programRepo: ProgramRepo,
    private val syncQueue: DataSyncOperationRepo
) : SyncedTable2<UserGoalDataSyncOperation.Payload>(UserGoalDataSyncOperation::class.java),
    UserGoalDataRepo {

    /**
     * Payloads arriving through sync are written directly, with no water-goal check and no new
     * sync operation queued.
     */
    override fun storeInternal(payload: UserGoalDataSyncOperation.Payload) {
        storeToDatabase(payload.toSql(moshi))
    }

    private fun logInvalidWaterGoals(userGoalData: UserGoalData) {
        val water = (userGoalData as? UserGoalData.Water) ?: return
        if (water.liters < MINIMUM_WATER_GOAL) {
            NoomLogger.log(StoringInvalidWaterGoalException(water.liters))
        }
    }

    /**
     * The range bounds are passed end first, then start. Emits null when no row of this type falls
     * in the range.
     */
    private fun queryUserGoalSqlByType(
        type: UserGoalSqlType,
        inRange: ClosedRange<LocalDate>
    ): Flow<UserGoal?> = queries
        .getLatestByType(inRange.endInclusive, inRange.start, type)
        .toFlow()
        .mapToOneOrNull()

    private fun storeToDatabase(userGoalSql: UserGoal) {
        queries.upsert(
            userGoalSql.uuid,
            userGoalSql.programUuid,
            userGoalSql.date,
            userGoalSql.type,
            userGoalSql.payload,
            userGoalSql.timeCreated,
            userGoalSql.timeCreatedUtc,
            userGoalSql.timeCreatedOffset,
            userGoalSql.timeUpdated,
            userGoalSql.timeUpdatedUtc,
            userGoalSql.timeUpdatedOffset,
            userGoalSql.isActive,
        )
    }

    override suspend fun clear() {
        queries.clear()
    }

    override suspend fun deleteGoal(uuid: UUID) {
        queries.delete(listOf(UserGoalUuid(uuid)))
        // The delete is queued with a null payload so the removal reaches sync after the local row
        // is gone.
        syncQueue.insert(UserGoalDataSyncOperation(uuid, CrudOperation.DELETE, clock.zonedDateTime, null))
    }

    override fun deleteInternal(uuids: List<UUID>) {
        // Removes rows without queuing a sync operation.
        queries.delete(uuids.map { UserGoalUuid(it) })
    }

    override suspend fun set(userGoalData: UserGoalData, isActive: Boolean, forDate: LocalDate) {
        // Throws IllegalStateException when there is no current program.
        setForProgram(userGoalData, isActive, forDate, checkNotNull(programRepo.programId()).value)
    }

    override suspend fun setForProgram(
        userGoalData: UserGoalData,
        isActive: Boolean,
        forDate: LocalDate,
        programId: UUID,
    ) {
        val goal = userGoalData
            .toSql(moshi, programId, forDate, clock.zonedDateTime, isActive)
        // Water goals below the minimum are only logged and are still stored as given; reads clamp
        // them.
        logInvalidWaterGoals(userGoalData)
        storeToDatabase(goal)
        syncQueue.insert(goal.toDataSyncOperation(moshi, CrudOperation.UPSERT, userGoalData))
    }

    override fun <Data : UserGoalData> userGoalStateData(
        ofType: KClass<Data>,
        inRange: ClosedRange<LocalDate>
    ): Flow<UserGoalStateData<Data>?> = queryUserGoalSqlByType(
        type = ofType.toSqlType(),
        inRange = inRange,
    ).map {
        val userGoalData = it
            ?.toData(moshi)
            ?.let(ofType::safeCast)
            ?.let { data ->
                if (data is UserGoalData.Water && data.liters < MINIMUM_WATER_GOAL) {
                    // This cast holds because data is both Data and Water, and copy keeps the
                    // Water type.
                    @Suppress("UNCHECKED_CAST")
                    data.copy(MINIMUM_WATER_GOAL) as Data
                } else data
            }

        if (it != null && userGoalData != null) {
            UserGoalStateData(it.uuid, it.date, userGoalData, it.isActive)
        } else null
    }
}
