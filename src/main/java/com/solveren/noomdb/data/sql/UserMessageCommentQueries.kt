/*
 * Declares the database operations for comments on user messages: looking up the latest comment
 * UUID, inserting one comment row, and clearing, with transaction support inherited from
 * Transacter.
 */
package com.solveren.noomdb.data.sql

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import java.time.ZonedDateTime
import java.util.UUID

interface UserMessageCommentQueries : Transacter {
    fun <T : Any> getLatestUuid(mapper: (UUID?) -> T): Query<T>

    /**
     * Returns the generated GetLatestUuid row type instead of taking a mapper.
     */
    fun getLatestUuid(): Query<GetLatestUuid>

    fun insert(
        uuid: UUID?,
        userMessageUuid: UUID?,
        serverTimestamp: ZonedDateTime?,
        fromAccessCode: String?,
        isRead: Boolean?,
        message: String?,
    )

    fun clear()
}
