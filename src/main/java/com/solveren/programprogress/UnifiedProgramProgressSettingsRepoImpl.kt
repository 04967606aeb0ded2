/*
 * Stores and reads back the last module the user reached in their latest started program, as a
 * JSON record held in the settings table. Writing saves the module id together with a timestamp in
 * ISO zoned form. Reading loads the latest started program, decodes the saved record and keeps it
 * only if its date is on or after the program's start date and its timestamp is strictly later
 * than the program's latest applied curriculum reset. A read returns null when there is no started
 * program, no saved setting, or a record that fails either check.
 */
package com.solveren.programprogress

import com.solveren.curriculum.AppliedReset
import com.solveren.curriculum.CurriculumResetRepo
import com.solveren.datasync.model.setting.Setting
import com.solveren.datasync.settings.SettingsTable
import com.solveren.moshi.toJson
import com.solveren.moshi.toMoshiType
import com.solveren.program.ProgramRepo
import com.solveren.program.latestStartedProgram
import com.solveren.program.partition.ProgramModuleId
import com.solveren.util.time.toCurrentLocalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.firstOrNull

class UnifiedProgramProgressSettingsRepoImpl @Inject constructor(
    private val settingsTable: SettingsTable,
    private val programRepo: ProgramRepo,
    private val curriculumResetRepo: CurriculumResetRepo,
    private val moshi: Moshi,
) : ProgramProgressSettingsRepo {

    @JsonClass(generateAdapter = true)
    data class ModuleReachedRecord(val moduleId: String, val dateTime: String)

    override suspend fun lastReachedModuleId(): ProgramModuleId? {
        /**
         * Without a started program there is nothing to measure the record against, so nothing is
         * returned.
         */
        val program = programRepo.latestStartedProgram().firstOrNull() ?: return null
        val createdOn = program.startedOn.toCurrentLocalDate()
        /**
         * Because the date check uses >=, a record written on the same day the program started
         * still counts.
         */
        val moduleReachedRecord = moduleReachedRecord(createdOn) ?: return null
        val lastApplied = curriculumResetRepo.latestApplied(programId = program.id).firstOrNull()
        return if (moduleReachedRecord.isValid(lastApplied)) {
            ProgramModuleId(moduleReachedRecord.moduleId)
        } else {
            null
        }
    }

    override suspend fun setLastReachedModuleId(moduleId: ProgramModuleId, time: ZonedDateTime) {
        settingsTable.storeSettingWithName(
            Setting.SettingName.LAST_REACHED_MODULE,
            ModuleReachedRecord(moduleId.value, time.encode()).toJson()
        )
    }

    private suspend fun moduleReachedRecord(after: LocalDate): ModuleReachedRecord? {
        val json = settingsTable.getByName(Setting.SettingName.LAST_REACHED_MODULE)?.value
            ?: return null
        // Only Moshi's `fromJson` is used here, so a record with a missing field throws instead of
        // returning null.
        val adapter: JsonAdapter<ModuleReachedRecord> = moshi.adapter(typeOf<ModuleReachedRecord>().toMoshiType())
        val record = adapter.fromJson(json)!!
        // The stored timestamp is reduced to a date in its own zone before it is compared with the
        // program's start date.
        val recordDate = decodeTime(record.dateTime).toLocalDate()
        return if (recordDate >= after) {
            record
        } else {
            null
        }
    }

    // A record only counts if it was written after the latest curriculum reset.
    private fun ModuleReachedRecord.isValid(lastApplied: AppliedReset?): Boolean {
        // With no reset ever applied, only the start-date check made while loading the record
        // applies.
        if (lastApplied == null) return true
        val date = decodeTime(dateTime)
        // The comparison is strict, so a record with exactly the reset's timestamp is rejected.
        return lastApplied.appliedOn < date
    }

    private fun ModuleReachedRecord.toJson() = moshi.toJson(this)
}

/**
 * An unparseable stored string throws `DateTimeParseException` up to `lastReachedModuleId`.
 */
private fun decodeTime(time: String): ZonedDateTime =
    ZonedDateTime.parse(time, DateTimeFormatter.ISO_ZONED_DATE_TIME)

/**
 * Uses the same formatter as `decodeTime`, so a written value can always be read back.
 */
private fun ZonedDateTime.encode(): String = format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
