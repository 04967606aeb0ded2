/*
 * Describes a goal row whose uuid is always present and whose other columns may be null, plus the
 * SQLDelight adapters needed to read and write it.
 */
package com.solveren.noomdb.data.sql

import com.squareup.sqldelight.ColumnAdapter
import com.lorbebex.noom.trainer.goals.Task
import java.time.LocalDateTime
import java.util.UUID

data class Goals(val uuid: UUID, val type: Task.TaskType?, val goalJsonString: String?, val time: LocalDateTime?, val score: Float?){
    override fun toString(): String = """
  |Goals [
  |  uuid: $uuid
  |  type: $type
  |  goalJsonString: $goalJsonString
  |  time: $time
  |  score: $score
  |]
  """.trimMargin()

    /**
     * Only uuid, type and time need adapters; goalJsonString and score map to native column types.
     */
    class Adapter(val uuidAdapter: ColumnAdapter<UUID, ByteArray>, val typeAdapter: ColumnAdapter<Task.TaskType, String>, val timeAdapter: ColumnAdapter<LocalDateTime, String>)
}
