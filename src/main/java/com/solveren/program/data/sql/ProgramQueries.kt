/*
 * Declares the queries for the program table. Reads return the stored ProgramProto values rather
 * than whole rows, and the other calls clear the table, delete rows by id or insert one row.
 */
package com.solveren.program.data.sql

import com.solveren.contracts.android.backend.program.model.ProgramProto
import com.solveren.program.ProgramId
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import java.time.Instant

interface ProgramQueries : Transacter {
    /**
     * Selects rows by comparing each row's stored first enrollment time with the given Instant.
     */
    fun get(firstEnrolledBefore: Instant): Query<ProgramProto>

    fun all(): Query<ProgramProto>

    fun clear()

    fun delete(ids: Collection<ProgramId>)

    fun insert(
        id: ProgramId,
        state: ProgramProto.State.Value,
        firstEnrollmentStarted: Instant,
        jsonString: ProgramProto
    )
}
