/*
 * Converts goals between the typed UserGoalData model and the UserGoal SQL row, in which the goal
 * kind is stored as a UserGoalSqlType and the goal body as a JSON payload string. When saving,
 * toSql uses the instance-based toSqlType to tag the row and serialises the instance itself with
 * Moshi. When loading, toData reads the tag and decodes the payload with an adapter for the
 * matching concrete class. The class-to-type mapping, the instance-to-type mapping and the
 * branches in toData must all list the same kinds, or a row written by one cannot be read by the
 * others.
 */
package com.solveren.repository.goal.mapper

import com.solveren.exception.DeveloperException
import com.solveren.goal.data.UserGoalData
import com.solveren.goal.data.UserGoalSqlType
import com.solveren.goal.data.UserGoalUuid
import com.solveren.main.data.sql.UserGoal
import com.solveren.moshi.fromJsonOrNull
import com.solveren.moshi.toJson
import com.solveren.moshi.toMoshiType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.time.LocalDate
import java.time.ZonedDateTime
import com.solveren.program.ProgramId
import java.util.UUID
import kotlin.reflect.KClass
import kotlin.reflect.typeOf

/**
 * Matches by exact class identity rather than `is`, so only the six listed classes map. Any other
 * class, including a subclass of one of them, reaches the else branch and throws
 * DeveloperException. For example, UserGoalData.Water::class gives Known(Water).
 */
fun KClass<out UserGoalData>.toSqlType(): UserGoalSqlType =
    when (this) {
        UserGoalData.Reading::class -> UserGoalSqlType.Known(UserGoalSqlType.Known.Type.ArticleReading)
        UserGoalData.Water::class -> UserGoalSqlType.Known(UserGoalSqlType.Known.Type.Water)
        UserGoalData.WeightLoss::class -> UserGoalSqlType.Known(UserGoalSqlType.Known.Type.WEIGHT_LOSS_GOAL)
        UserGoalData.CalorieAdjustment::class -> UserGoalSqlType.Known(UserGoalSqlType.Known.Type.CALORIE_BUDGET_GOAL)
        UserGoalData.Move::class -> UserGoalSqlType.Known(UserGoalSqlType.Known.Type.MOVE_GOAL)
        UserGoalData.MacroAdjustment::class -> UserGoalSqlType.Known(UserGoalSqlType.Known.Type.MACROS)
        else -> throw DeveloperException("Unknown data type: ${simpleName}")
    }

/**
 * Uses `is` checks and has no else branch, so the compiler requires a branch for every
 * UserGoalData subtype. Adding a new kind fails to compile until it is mapped here.
 */
private fun UserGoalData.toSqlType(): UserGoalSqlType =
    when (this) {
        is UserGoalData.Reading -> UserGoalSqlType.Known(UserGoalSqlType.Known.Type.ArticleReading)
        is UserGoalData.Water -> UserGoalSqlType.Known(UserGoalSqlType.Known.Type.Water)
        is UserGoalData.WeightLoss -> UserGoalSqlType.Known(UserGoalSqlType.Known.Type.WEIGHT_LOSS_GOAL)
        is UserGoalData.CalorieAdjustment -> UserGoalSqlType.Known(UserGoalSqlType.Known.Type.CALORIE_BUDGET_GOAL)
        is UserGoalData.Move -> UserGoalSqlType.Known(UserGoalSqlType.Known.Type.MOVE_GOAL)
        is UserGoalData.MacroAdjustment -> UserGoalSqlType.Known(UserGoalSqlType.Known.Type.MACROS)
    }

fun UserGoal.toData(moshi: Moshi): UserGoalData? {
    // A row whose type is not Known, such as one holding a type string this code has no mapping
    // for, gives null rather than an exception, so callers must handle a missing goal.
    if (type !is UserGoalSqlType.Known) {
        return null
    }
    // A type Moshi can't build an adapter for yields null instead of failing.
    return when (type.type) {
        UserGoalSqlType.Known.Type.ArticleReading -> {
            val adapter: JsonAdapter<UserGoalData.Reading>? = try {
                moshi.adapter(typeOf<UserGoalData.Reading>().toMoshiType())
            } catch (e: IllegalArgumentException) {
                null
            }
            // If no adapter could be built, the whole result is null. Otherwise the result is
            // whatever fromJsonOrNull returns for the stored payload.
            adapter?.fromJsonOrNull(payload)
        }
        UserGoalSqlType.Known.Type.Water -> {
            val adapter: JsonAdapter<UserGoalData.Water>? = try {
                moshi.adapter(typeOf<UserGoalData.Water>().toMoshiType())
            } catch (e: IllegalArgumentException) {
                null
            }
            adapter?.fromJsonOrNull(payload)
        }
        UserGoalSqlType.Known.Type.WEIGHT_LOSS_GOAL -> {
            val adapter: JsonAdapter<UserGoalData.WeightLoss>? = try {
                moshi.adapter(typeOf<UserGoalData.WeightLoss>().toMoshiType())
            } catch (e: IllegalArgumentException) {
                null
            }
            adapter?.fromJsonOrNull(payload)
        }
        UserGoalSqlType.Known.Type.CALORIE_BUDGET_GOAL -> {
            val adapter: JsonAdapter<UserGoalData.CalorieAdjustment>? = try {
                moshi.adapter(typeOf<UserGoalData.CalorieAdjustment>().toMoshiType())
            } catch (e: IllegalArgumentException) {
                null
            }
            adapter?.fromJsonOrNull(payload)
        }
        UserGoalSqlType.Known.Type.MOVE_GOAL -> {
            val adapter: JsonAdapter<UserGoalData.Move>? = try {
                moshi.adapter(typeOf<UserGoalData.Move>().toMoshiType())
            } catch (e: IllegalArgumentException) {
                null
            }
            adapter?.fromJsonOrNull(payload)
        }
        UserGoalSqlType.Known.Type.MACROS -> {
            val adapter: JsonAdapter<UserGoalData.MacroAdjustment>? = try {
                moshi.adapter(typeOf<UserGoalData.MacroAdjustment>().toMoshiType())
            } catch (e: IllegalArgumentException) {
                null
            }
            adapter?.fromJsonOrNull(payload)
        }
    }
}

fun UserGoalData.toSql(
    moshi: Moshi,
    programId: UUID,
    forDate: LocalDate,
    now: ZonedDateTime,
    isActive: Boolean
): UserGoal {
    // A fresh random id is generated on every call, so mapping the same data twice produces two
    // distinct rows.
    val uuid = UUID.randomUUID()
    return UserGoal(
        uuid = UserGoalUuid(uuid),
        programUuid = ProgramId(programId),
        date = forDate,
        type = toSqlType(),
        payload = moshi.toJson(this),
        timeCreated = now,
        timeCreatedUtc = now.toInstant(),
        timeCreatedOffset = now.offset,
        timeUpdated = now,
        timeUpdatedUtc = now.toInstant(),
        timeUpdatedOffset = now.offset,
        isActive=isActive
    )
}
