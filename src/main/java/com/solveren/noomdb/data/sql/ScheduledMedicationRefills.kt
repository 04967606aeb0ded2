/*
 * Holds one scheduled medication refill row, with Adapter bundling the column converters that
 * store its UUID as bytes and its date and timestamps as strings.
 */
package com.solveren.noomdb.data.sql

import com.squareup.sqldelight.ColumnAdapter
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Only name and the two client timestamps may be null; id, uuid and date are always present.
 */
public data class ScheduledMedicationRefills(
  public val id: Long,
  public val uuid: UUID,
  public val name: String?,
  public val date: LocalDate,
  public val clientTimeCreated: ZonedDateTime?,
  public val clientTimeUpdated: ZonedDateTime?
) {
  override fun toString(): String = """
  |ScheduledMedicationRefills [
  |  id: $id
  |  uuid: $uuid
  |  name: $name
  |  date: $date
  |  clientTimeCreated: $clientTimeCreated
  |  clientTimeUpdated: $clientTimeUpdated
  |]
  """.trimMargin()

  public class Adapter(
    public val uuidAdapter: ColumnAdapter<UUID, ByteArray>,
    public val dateAdapter: ColumnAdapter<LocalDate, String>,
    public val clientTimeCreatedAdapter: ColumnAdapter<ZonedDateTime, String>,
    public val clientTimeUpdatedAdapter: ColumnAdapter<ZonedDateTime, String>
  )
}
