/*
 * Holds one row of the in-app message table. Its nested Adapter bundles the converters that map
 * the id, type, first-shown and expiration columns to stored String or Long values.
 */
package com.solveren.inappmessages.data.sql

import com.solveren.inappmessages.InAppMessageId
import com.solveren.inappmessages.data.MessageType
import com.squareup.sqldelight.ColumnAdapter
import java.time.Instant
import kotlin.time.Duration

/**
 * Class for the SQL table with in-app message data.
 */
public data class InAppMessage(
    val id: InAppMessageId,
    val type: MessageType,
    val firstShownMillis: Instant?,
    val expirationMillis: Duration?,
    val priority: Int,
    val jsonString: String
) {

    /**
     * Prints each field on its own line; trimMargin removes the leading text up to and including
     * each '|' marker.
     */
    override fun toString(): String {
        return """
      |InAppMessage [
      |  id: $id
      |  type: $type
      |  firstShownMillis: $firstShownMillis
      |  expirationMillis: $expirationMillis
      |  priority: $priority
      |  jsonString: $jsonString
      |]
    """.trimMargin()
    }

    /**
     * Priority and jsonString have no adapter because their Int and String types are stored as
     * they are.
     */
    public class Adapter(
        val idAdapter: ColumnAdapter<InAppMessageId, String>,
        val typeAdapter: ColumnAdapter<MessageType, String>,
        val firstShownMillisAdapter: ColumnAdapter<Instant, Long>,
        val expirationMillisAdapter: ColumnAdapter<Duration, Long>
    )
}
