/*
 * Round-trips a medication assignment through JsonUtils: read from a curriculum day's JSON, then
 * written and read back.
 */
package com.solveren.android.experiments.curriculum.models

import com.solveren.common.utils.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Test

/** A curriculum day's assignments as the curriculum JSON carries them and as they are written back. */
class AssignmentDefinitionTest {

    @Test
    fun medicationAssignmentKeepsItsTypeAndName() {
        val json = """{"assignments":[{"type":"MEDICATION","name":"Metformin","title":"Take your medication"}]}"""
        val read = JsonUtils.fromJson(json, CurriculumDefinition.CurriculumDayDefinition::class.java).assignments.single()
        assertEquals("Metformin", (read as MedicationAssignmentDefinition).name)

        val written = JsonUtils.toJson(read)
        // The written JSON must still carry its "type" tag, and reading it as the base
        // AssignmentDefinition must again give the medication subtype with its name.
        assertEquals("MEDICATION", JsonUtils.fromJson(written, Map::class.java)["type"])
        assertEquals("Metformin", (JsonUtils.fromJson(written, AssignmentDefinition::class.java) as MedicationAssignmentDefinition).name)
    }
}
