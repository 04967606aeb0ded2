/*
 * Keeps the last reached graduation as one JSON setting. The setter packs the ids and time into a
 * ReachedGraduationRecord, serializes it with Moshi and writes it under LAST_REACHED_GRADUATION.
 * The reader loads that setting, parses it back and converts it to the domain type.
 */
package com.solveren.programprogress.modular

import com.solveren.datasync.model.setting.Setting
import com.solveren.datasync.settings.SettingsTable
import com.solveren.moshi.toJson
import com.solveren.moshi.toMoshiType
import com.solveren.program.ProgramId
import com.solveren.program.partition.ProgramModuleId
import com.squareup.moshi.Moshi
import java.io.IOException
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlin.reflect.typeOf

class ModularProgramProgressSettingsRepoImpl @Inject constructor(
    private val settingsTable: SettingsTable,
    private val moshi: Moshi,
) : ModularProgramProgressSettingsRepo {

    @Throws(IOException::class)
    private fun record(): ReachedGraduationRecord? {
        // A missing setting, or one with a null value, yields null without calling Moshi.
        return settingsTable.getByName(Setting.SettingName.LAST_REACHED_GRADUATION)?.value?.let {
            moshi.adapter<ReachedGraduationRecord>(typeOf<ReachedGraduationRecord>().toMoshiType())
                .fromJson(it)!!
        }
    }

    private fun ReachedGraduationRecord.toJson(): String {
        return moshi.toJson(this)
    }

    @Throws(IOException::class)
    override suspend fun lastReachedGraduation(): ReachedGraduation? {
        return record()?.toReachedGraduation()
    }

    override suspend fun setLastReachedGraduation(
        programId: ProgramId,
        moduleId: ProgramModuleId?,
        time: ZonedDateTime,
    ) {
        // Ids are unwrapped to their raw values, and a null moduleId is stored as null.
        val record = ReachedGraduationRecord(
            programId = programId.value,
            dateTime = time,
            moduleId = moduleId?.value,
        )
        settingsTable.storeSettingWithName(
            Setting.SettingName.LAST_REACHED_GRADUATION,
            record.toJson()
        )
    }
}

/**
 * A record without a module converts to null, so lastReachedGraduation returns null for a
 * graduation saved with a null moduleId.
 */
private fun ReachedGraduationRecord.toReachedGraduation(): ReachedGraduation? {
    return moduleId?.let {
        ReachedGraduation(
            programId = ProgramId(programId),
            time = dateTime,
            moduleId = ProgramModuleId(it),
        )
    }
}
