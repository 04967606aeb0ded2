/*
 * Holds one row of the program table: its id, state, first enrollment time and full proto. The
 * nested Adapter groups the column adapters that convert each Kotlin type to its stored form and
 * back.
 */
package com.solveren.program.data.sql

import com.solveren.contracts.android.backend.program.model.ProgramProto
import com.solveren.program.ProgramId
import com.squareup.sqldelight.ColumnAdapter
import java.time.Instant

data class Program(
    val id: ProgramId,
    val state: ProgramProto.State.Value,
    val firstEnrollmentStarted: Instant,
    val jsonString: ProgramProto
) {
    /**
     * The second type argument of each adapter is the stored form: the id as bytes, the state and
     * the proto as text, and the Instant as a Long.
     */
    class Adapter(
        val idAdapter: ColumnAdapter<ProgramId, ByteArray>,
        val stateAdapter: ColumnAdapter<ProgramProto.State.Value, String>,
        val firstEnrollmentStartedAdapter: ColumnAdapter<Instant, Long>,
        val jsonStringAdapter: ColumnAdapter<ProgramProto, String>,
    )
}
