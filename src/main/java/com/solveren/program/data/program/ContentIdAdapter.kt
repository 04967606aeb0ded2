/*
 * Maps ContentId to a text column for SQLDelight by storing its value string and wrapping the
 * stored string back unchanged.
 */
package com.solveren.program.data.program

import com.solveren.program.curriculum.ContentId
import com.squareup.sqldelight.ColumnAdapter

object ContentIdAdapter : ColumnAdapter<ContentId, String> {
    override fun decode(databaseValue: String): ContentId {
        return ContentId(databaseValue)
    }

    override fun encode(value: ContentId): String {
        return value.value
    }
}
