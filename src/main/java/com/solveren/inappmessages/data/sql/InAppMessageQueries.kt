/*
 * Declares the typed operations on the in-app message table: fetch by id or by timestamp, upsert,
 * record the first display, and delete. It extends Transacter so callers can group these
 * operations in a transaction. Each fetch has two forms: one takes a mapper, and the other yields
 * InAppMessage rows.
 */
package com.solveren.inappmessages.data.sql

import com.solveren.inappmessages.InAppMessageId
import com.solveren.inappmessages.data.MessageType
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import java.time.Instant
import kotlin.time.Duration

public interface InAppMessageQueries : Transacter {
    /**
     * The mapper gets the six columns in table order, already in their Kotlin types, and must
     * return a non-null T.
     */
    public fun <T : Any> message(messageId: InAppMessageId, mapper: (
        id: InAppMessageId,
        type: MessageType,
        first_shown_millis: Instant?,
        expiration_millis: Duration?,
        priority: Int,
        json_string: String
    ) -> T): Query<T>

    public fun message(messageId: InAppMessageId): Query<InAppMessage>

    public fun upsert(
        id: InAppMessageId,
        type: MessageType,
        firstShownMillis: Instant?,
        expirationMillis: Duration?,
        priority: Int,
        jsonString: String
    )

    public fun <T : Any> getAtMillis(timestampMillis: Long?, mapper: (
        id: InAppMessageId,
        type: MessageType,
        first_shown_millis: Instant?,
        expiration_millis: Duration?,
        priority: Int,
        json_string: String
    ) -> T): Query<T>

    public fun getAtMillis(timestampMillis: Long?): Query<InAppMessage>

    /**
     * The new first-shown time comes before the id, and it may be null.
     */
    public fun messageShown(firstShownMillis: Instant?, messageId: InAppMessageId)

    public fun delete(messageId: InAppMessageId)
}
